// Stand-in for the SFOnline channel SDK's application (no registry serves the SDK).
package com.snowfish.cn.ganga.helper;

import android.app.Application;
import android.util.Log;

public class SFOnlineApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("SFOnline", "application onCreate");
	}
}
