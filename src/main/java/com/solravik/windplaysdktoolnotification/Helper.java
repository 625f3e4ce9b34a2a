/*
 * Reads one string value from the application's manifest meta-data, giving null when the package
 * lookup fails, the manifest has no meta-data or the name is absent.
 */
package com.solravik.windplaysdktoolnotification;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class Helper {
	/**
	 * Returns the string meta-data of that name from the application's manifest, or null.
	 */
	public static String get_META_DATA_By_Name(String name, Context context) {
		try {
			// Without GET_META_DATA the returned info leaves metaData null.
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			return info.metaData == null ? null : info.metaData.getString(name);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("Helper", "no application info", e);
			return null;
		}
	}
}
