/*
 * Drives SolraVikSDKToChannel under Robolectric as Unity would: it calls the *_SDK methods,
 * answers the SFOnline account dialog through press, and compares what reached Unity or the SDK as
 * read back with log. Both helpers are public static so the player tests reuse them.
 */
package com.solravik.windplaysdktochannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SolraVikSDKToChannelTest {
	private SolraVikSDKToChannel channel;

	@Before
	public void setUp() {
		// Static, so it would carry an earlier test's user into the user-change checks.
		SolraVikSDKToChannel.lastUseId = "";
		channel = Robolectric.buildActivity(SolraVikSDKToChannel.class).setup().get();
	}

	/** The messages logged under the tag (all of them for null), a line each. */
	public static String log(String tag) {
		StringBuilder out = new StringBuilder();
		// A null tag reads every tag in logging order.
		for (ShadowLog.LogItem item : tag == null ? ShadowLog.getLogs() : ShadowLog.getLogsForTag(tag)) {
			out.append(item.msg).append('\n');
		}
		return out.toString();
	}

	/** Types the account (unless null) into the latest dialog and presses the button. */
	public static void press(String account, int button) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		if (account != null) {
			((EditText) shadowOf(dialog).getView()).setText(account);
		}
		// Idling after the click runs any work the listener posted before the caller reads the
		// log.
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void login(String account) {
		channel.ShowLoginView_SDK();
		press(account, AlertDialog.BUTTON_POSITIVE);
	}

	@Test
	public void applicationSetsUpYunvaBeforeSFOnline() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof WinPlaySDKStart);
		// The two lines must be adjacent: Yunva is set up just before the SFOnline application's
		// onCreate.
		assertTrue(log(null).contains("initApplicationOnCreate YOUR_YUNVA_APP_ID\napplication onCreate\n"));
	}

	@Test
	public void splashOpensChannelActivityAndFinishes() {
		MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
		// One second covers the splash's 500 ms delay before onSplashStop.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(SolraVikSDKToChannel.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void loginReportsSuccessUserChangeAndFailure() {
		// Six logins give six messages. Moving from u1 to u2 brings one logout report, and there
		// is just one u2 success over the two u2 logins. The blank account fails, and u3 after
		// that failure succeeds with no logout.
		login("u1");
		login("u1");
		login("u2");
		login("u2");
		login("");
		login("u3");
		assertEquals("ClientAPP.SDK_LoginSuccess_CallBack(u1)\nClientAPP.SDK_LoginSuccess_CallBack(u1)\n"
				+ "ClientAPP.SDKLogoutCallBack()\nClientAPP.SDK_LoginSuccess_CallBack(u2)\n"
				+ "ClientAPP.SDK_LoginDefeat_CallBack()\nClientAPP.SDK_LoginSuccess_CallBack(u3)\n", log("Unity"));
	}

	@Test
	public void logoutReportsAndForgetsUser() {
		login("u1");
		// After logout, u2 signs in with no further logout report.
		channel.Logout_SDK();
		login("u2");
		assertEquals("ClientAPP.SDK_LoginSuccess_CallBack(u1)\nClientAPP.SDKLogoutCallBack()\n"
				+ "ClientAPP.SDK_LoginSuccess_CallBack(u2)\n", log("Unity"));
	}

	@Test
	public void roleDataGoesToChannel() {
		channel.CreateRole_SDK("r1", "Ann", "s1", "Zone1");
		channel.PlayerLevelUp_SDK("r1", "Ann", "7", "s1", "Zone1");
		channel.SetAccountUserInfo_SDK("r1", "Ann", "7", "s1", "Zone1");
		// CreateRole sends level 1 as a number. replace turns "roleLevel":1, into "roleLevel":"7",
		// for the level-up and enter-server data, and the key order is compared exactly.
		String role = "{\"roleId\":\"r1\",\"roleName\":\"Ann\",\"roleLevel\":1,\"zoneId\":\"s1\",\"zoneName\":\"Zone1\"}\n";
		String level7 = role.replace(":1,", ":\"7\",");
		assertTrue(log("SFOnline").endsWith("setData createrole " + role + "setData levelup " + level7
				+ "setRoleData r1 Ann 7 s1 Zone1\nsetData enterServer " + level7));
	}

	@Test
	public void uploadDataSendsByDataType() {
		String[] sent = new String[4];
		for (int type = 0; type < 4; type++) {
			// Cleared each round so sent[type] holds only that type's output.
			ShadowLog.clear();
			channel.uploadData("Ann", "r1", "s1", "Zone1", "7", "100", "2", "party", "1700000000", type);
			sent[type] = log("SFOnline");
		}
		assertTrue(sent[0], sent[0].startsWith("setData createrole {\"roleId\":\"r1\",\"roleName\":\"Ann\",\"roleLevel\":\"7\""));
		// The given party name is dropped for a fixed one, and the creation time goes as a number.
		assertTrue(sent[0].contains("\"vip\":\"2\",\"partyName\":\"无帮派\",\"roleCTime\":1700000000"));
		assertTrue(sent[1].startsWith("setData levelup {"));
		// Type 2 sends nothing; type 3 sets role data and then enters the server.
		assertEquals("", sent[2]);
		assertTrue(sent[3].startsWith("setRoleData r1 Ann 7 s1 Zone1\nsetData enterServer {"));
	}

	@Test
	public void rechargePaysAmountTimesHundredToManifestAddress() {
		// Amount 50 becomes unit price 5000 and count 1, with the server id as callback info. An
		// empty unit name sends the goods name, while Gems sends a different name.
		channel.ShowReChargeView_SDK("g1", "cp1", "50", "s1", "r1", "Gem", "");
		channel.ShowReChargeView_SDK("g1", "cp1", "50", "s1", "r1", "Gem", "Gems");
		assertTrue(log("SFOnline").endsWith("pay 5000 Gem x1 s1 http://localhost:8080/notify: unpaid\n"
				+ "pay 5000 宝石 x1 s1 http://localhost:8080/notify: unpaid\n"));
	}

	@Test
	public void rechargeRefusesLargeAmountForOnePackage() {
		// Makes the context report a package name for which this amount is refused, by setting its
		// private package info.
		ReflectionHelpers.setField(ReflectionHelpers.getField(channel.getBaseContext(), "mPackageInfo"), "mPackageName", "com.xyxy.dhwl.lenovo");
		channel.ShowReChargeView_SDK("g1", "cp1", "20000", "s1", "r1", "Gem", "");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("充值金额应小于20000，请重新输入！", ShadowToast.getTextOfLatestToast());
		assertTrue(!log("SFOnline").contains("pay"));
	}

	@Test
	public void exitRunsGameExitWithoutChannelDialog() {
		// The SDK exit here offers no dialog, so onNoExiterProvide leads to the game's own exit.
		channel.Exit_SDK();
		assertEquals("ClientAPP.SDK_GameExit()\n", log("Unity"));
	}

	@Test
	public void packageStringIsPackageName() {
		// The argument plays no part in the asserted result.
		assertEquals("com.solravik.sjh.qiren", channel.getPackageString("any"));
	}
}
