/*
 * Splash screen with a white background. When the splash stops, it starts SolraVikSDKToChannel and
 * finishes itself so Back doesn't return to the splash.
 */
package com.solravik.windplaysdktochannel;

import android.content.Intent;
import android.graphics.Color;

import com.snowfish.cn.ganga.helper.SFOnlineSplashActivity;

public class MySplashActivity extends SFOnlineSplashActivity {
	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}

	@Override
	public void onSplashStop() {
	     Intent intent = new Intent(MySplashActivity.this, SolraVikSDKToChannel.class);  
         startActivity(intent);   
         finish();
	} 
	
}
