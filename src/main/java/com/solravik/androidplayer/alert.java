/*
 * Wraps an activity so Unity code can show a one-button alert dialog. Pressing OK calls back into
 * a Unity object and method that the caller chooses.
 */
package com.solravik.androidplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class alert {
	private Activity mActivity;
	public alert(Activity currentActivity) {
		Log.i("Alert", "Constructor called with currentActivity = " + currentActivity);
		mActivity = currentActivity;
	}

	public void showAlert(final String title, final String msg, final String objectName, final String methodName) {
		// The dialog is built inside runOnUiThread because dialogs must be created on the UI
		// thread. The activity given to the constructor must be non-null.
		mActivity.runOnUiThread(new Runnable() {
            public void run() {
          
        		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        		builder.setTitle(title);
        		builder.setMessage(msg);
        		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
        			@Override
        			public void onClick(DialogInterface dialog, int which) {
        				// The Unity method receives an empty string as its argument.
        				UnityPlayer.UnitySendMessage(objectName, methodName, "");  
        				       }
        			});               
        		builder.create().show();
              	}
      		});
    }
}
