/*
 * Checks that ClipboardTools reads back copied text and gives null before any copy.
 */
package com.solravik.clipboardtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClipboardToolsTest {
	@Test
	public void copiedTextIsReadBackAndNullBeforeFirstCopy() {
		// The field is static, so it is cleared to make the before-copy read null whatever ran
		// earlier.
		ClipboardTools.clipboard = null;
		ClipboardTools tools = new ClipboardTools();
		assertNull(tools.getTextFromClipboard());
		tools.copyTextToClipboard(RuntimeEnvironment.getApplication(), "hello");
		// Lets a copy posted to the main looper finish before the read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("hello", tools.getTextFromClipboard());
	}
}
