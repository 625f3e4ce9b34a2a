/*
 * Drives SolravikAndroidPlayer under Robolectric with the Skynet SDK classes and checks its work
 * through the log, using the channel test's log and press helpers. Each test gets a fresh activity
 * taken through create and resume. Robolectric clears the log between tests, so a tag's lines
 * belong to one test.
 */
package com.solravik.androidplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.solravik.windplaysdktochannel.SolraVikSDKToChannelTest.log;
import static com.solravik.windplaysdktochannel.SolraVikSDKToChannelTest.press;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class SolravikAndroidPlayerTest {
	private SolravikAndroidPlayer player;

	@Before
	public void setUp() {
		player = Robolectric.buildActivity(SolravikAndroidPlayer.class).setup().get();
	}

	@Test
	public void createSetsUpSkynetAndResumeHandsItTheActivity() {
		assertEquals("initialize YOUR_SKYNET_APP_KEY\ncurrent activity SolravikAndroidPlayer\n", log("Skynet"));
	}

	@Test
	public void skynetLoginSendsOpenIdAndKeepsUserName() {
		// The text null before any login relies on initialize clearing the static Skynet user
		// whenever setUp builds the activity.
		assertEquals("null", SolravikAndroidPlayer.GetUserName());
		SolravikAndroidPlayer.ShowSkynetLoginView(player);
		press("sky1", AlertDialog.BUTTON_POSITIVE);
		assertEquals("SkynetMsgReceiver.OnLoginFinish(sky1)\n", log("Unity"));
		assertEquals("sky1", SolravikAndroidPlayer.GetUserName());
	}

	@Test
	public void switchAccountSendsNullWithoutOpenIdAndReportsCancel() {
		player.switchAccount();
		// A blank account leaves open_id out of the bundle, so Unity gets null, and the cancel
		// then reports null too.
		press("", AlertDialog.BUTTON_POSITIVE);
		player.switchAccount();
		press(null, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("SkynetMsgReceiver.OnLoginFinish(null)\nSkynetMsgReceiver.OnLoginCanceled(null)\n", log("Unity"));
	}

	@Test
	public void chargeViewChargesOnceAndFinishes() {
		// Set to false first, so the once=true in the log shows that ShowChargeView turns it on
		// itself.
		player.setChargeOnce(false);
		player.ShowChargeView(6f, "p1", "Gems", "cp1");
		// endsWith skips the setup lines; the charge always ends unpaid and calls
		// onChargePageFinished, which the player logs.
		assertTrue(log("Skynet").endsWith("charge 6.0 p1 Gems cp1 once=true: unpaid\n"));
		assertTrue(log("SolravikAndroidPlayer").endsWith("onChargePageFinished()\n"));
	}

	@Test
	public void floatViewIsShownAndHidden() {
		ViewGroup content = player.findViewById(android.R.id.content);
		int before = content.getChildCount();
		player.ShowFloatView();
		assertEquals(before + 1, content.getChildCount());
		player.HideFloatView();
		assertEquals(before, content.getChildCount());
	}

	@Test
	public void installApkViewsFileAsPackageArchive() {
		SolravikAndroidPlayer.InstallApk(player, "/sdcard/game.apk");
		Intent intent = shadowOf(player).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("file:///sdcard/game.apk", intent.getDataString());
		assertEquals("application/vnd.android.package-archive", intent.getType());
	}

	@Test
	public void spaceIsCountedInMegabytes() {
		// Robolectric's StatFs counts 4096-byte blocks, given as total, free and available.
		// 1000000 blocks are 3906.25 MB, cut to 3906, and 256000 available blocks are exactly 1000
		// MB, so busy is 3906 - 1000 = 2906.
		ShadowStatFs.registerStats(Environment.getRootDirectory(), 1000000, 0, 256000);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2560, 0, 512);
		assertEquals(3906, SolravikAndroidPlayer.totalSpace(false));
		assertEquals(1000, SolravikAndroidPlayer.freeSpace(false));
		assertEquals(2906, SolravikAndroidPlayer.busySpace(false));
		// true reads external storage: 2560 blocks make 10 MB and 512 make 2 MB. Free uses the
		// available count, since free blocks are registered as 0.
		assertEquals(10, SolravikAndroidPlayer.totalSpace(true));
		assertEquals(2, SolravikAndroidPlayer.freeSpace(true));
		assertEquals(8, SolravikAndroidPlayer.busySpace(true));
	}

	@Test
	public void alertsReportThePressToUnity() {
		player.ShowAlertWindow("Title", "Desc", "OK", "Cancel");
		// Even the negative button reports OnAlertClick(Alert).
		press(null, AlertDialog.BUTTON_NEGATIVE);
		new alert(player).showAlert("Title", "Msg", "Obj", "Meth");
		// Idling lets a dialog posted to the main looper exist before press takes the latest one.
		shadowOf(Looper.getMainLooper()).idle();
		press(null, AlertDialog.BUTTON_POSITIVE);
		assertEquals("ClientAPP.OnAlertClick(Alert)\nObj.Meth()\n", log("Unity"));
	}

	@Test
	public void alertWindowFromUnityThreadIsShown() throws Exception {
		// Called off the main thread, so the dialog is expected only once the main looper idles.
		Thread unity = new Thread(() -> player.ShowAlertWindow("Title", "Desc", "OK", "Cancel"));
		unity.start();
		unity.join();
		shadowOf(Looper.getMainLooper()).idle();
		press(null, AlertDialog.BUTTON_POSITIVE);
		assertEquals("ClientAPP.OnAlertClick(Alert)\n", log("Unity"));
	}
}
