/*
 * Runs the start end to end with no assertions, so it fails only if a step throws, and prints
 * every log line so the flow can be read.
 */
package com.solravik.windplaysdktochannel;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The start, run by the README: Android launches the app and its splash, then this plays Unity's
 * part on the channel activity and prints what went to the channel and back to Unity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void start() {
		// What the application logged when Android created it, then everything as it comes.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// These lines were logged while the application was created, before the stream below
			// is set, so they are printed by hand.
			System.out.println(item.tag + ": " + item.msg);
		}
		// From here each log call also prints as it happens.
		ShadowLog.stream = System.out;
		MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent next = shadowOf(splash).getNextStartedActivity();
		// Passing the splash's intent starts the activity as Android would.
		SolraVikSDKToChannel game = Robolectric.buildActivity(SolraVikSDKToChannel.class, next).setup().get();

		game.ShowLoginView_SDK();
		SolraVikSDKToChannelTest.press("player1", AlertDialog.BUTTON_POSITIVE);

		game.SetAccountUserInfo_SDK("r1", "Ann", "7", "s1", "Zone1");
		game.ShowReChargeView_SDK("g1", "cp1", "50", "s1", "r1", "Gem", "");
		game.Exit_SDK();
	}
}
