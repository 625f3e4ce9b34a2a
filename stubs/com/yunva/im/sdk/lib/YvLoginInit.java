// Stand-in for the Yunva voice IM SDK's setup (no registry serves it).
package com.yunva.im.sdk.lib;

import android.app.Application;
import android.util.Log;

public class YvLoginInit {
	public static void initApplicationOnCreate(Application application, String appId) {
		Log.i("Yunva", "initApplicationOnCreate " + appId);
	}
}
