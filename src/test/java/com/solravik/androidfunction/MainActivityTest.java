/*
 * Checks, under Robolectric, that MainActivity.ClickShake vibrates once with a fixed pattern.
 */
package com.solravik.androidfunction;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void clickShakePlaysPatternOnce() {
		Context context = RuntimeEnvironment.getApplication();
		new MainActivity().ClickShake(context);
		// Runs anything ClickShake posted to the main looper before the vibrator is read.
		shadowOf(Looper.getMainLooper()).idle();
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// Android reads the pattern as alternating off and on times: wait 100 ms, buzz 10, pause
		// 100, buzz 1000. A repeat of -1 means the pattern plays once.
		assertArrayEquals(new long[] {100, 10, 100, 1000}, shadowOf(vibrator).getPattern());
		assertEquals(-1, shadowOf(vibrator).getRepeat());
	}
}
