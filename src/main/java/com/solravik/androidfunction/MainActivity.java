/*
 * Posts a task to the main looper that fetches the vibrator service and plays one fixed vibration
 * pattern, so callers on any thread can trigger it.
 */
package com.solravik.androidfunction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;

public class MainActivity {
	private Vibrator mVibrator;
	@SuppressLint("NewApi")
	public void ClickShake(final Context context)
    {
		Handler mainHandler = new Handler(Looper.getMainLooper());  
    	mainHandler.post(new Runnable() {  
            @Override  
            public void run() {  
            	Log.i("ClickShake","ClickShake");  	
        		mVibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);    
        	      //Sets the pattern with mVibrator
        	    mVibrator.vibrate(new long[]{100,10,100,1000},-1);
            } 
        });  
  	
        
    }
}
