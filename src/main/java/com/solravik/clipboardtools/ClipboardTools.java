/*
 * Copies text to the system clipboard and reads plain text back, sharing one static
 * ClipboardManager that the copy step sets on the main thread.
 */
package com.solravik.clipboardtools;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ClipboardTools {
	/**
	 * Static, so it is shared across instances. It stays null until a posted copy has run, and
	 * getTextFromClipboard returns null until then.
	 */
	public static ClipboardManager clipboard = null;
	@SuppressLint("NewApi")
	public void copyTextToClipboard(final Context context, final String text) {// 复制当前字符串到粘贴板
		Handler mainHandler = new Handler(Looper.getMainLooper());  
    	mainHandler.post(new Runnable() {  
            @Override  
            public void run() {  
            	Log.v("ClipboardTools", "粘贴板");				
    			clipboard = (ClipboardManager) context
    					.getSystemService(Context.CLIPBOARD_SERVICE);
    			ClipData clip = ClipData.newPlainText("data", text); // 字条串
    			clipboard.setPrimaryClip(clip);
            } 
        });  

	}
	@SuppressLint("NewApi")
	public String getTextFromClipboard() {// 取得粘板贴里面的字符串
		if (clipboard != null) {
			if (clipboard.hasPrimaryClip()
					&& clipboard.getPrimaryClipDescription().hasMimeType(
							ClipDescription.MIMETYPE_TEXT_PLAIN)) {
				ClipData clipnow = clipboard.getPrimaryClip();
				// Only the first item of the primary clip is read. A clip without the plain text
				// MIME type also yields null.
				ClipData.Item item = clipnow.getItemAt(0);
				return item.getText().toString();
			}
		}
		return null;
	}
}
