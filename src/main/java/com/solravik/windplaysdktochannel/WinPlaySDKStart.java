/*
 * Application class that initializes the Yunva IM login library before the SFOnlineApplication
 * startup in super.onCreate runs.
 */
package com.solravik.windplaysdktochannel;

import android.app.Application;

import com.snowfish.cn.ganga.helper.SFOnlineApplication;
import com.yunva.im.sdk.lib.YvLoginInit;

public class WinPlaySDKStart extends SFOnlineApplication {
	@Override
	public void onCreate() {

		YvLoginInit.initApplicationOnCreate((Application) getApplicationContext(), "YOUR_YUNVA_APP_ID");
		super.onCreate();
	}
}
