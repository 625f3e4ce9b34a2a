// Stand-in for the SFOnline channel SDK (no registry serves it): sign-in is a plain account dialog,
// role data goes to the log, pay always answers unpaid and there is no exit dialog.
package com.snowfish.cn.ganga.helper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import standin.AccountDialog;

public class SFOnlineHelper {
	private static final String TAG = "SFOnline";
	static SFOnlineLoginListener loginListener;

	public static void onCreate(Activity activity) {
		Log.i(TAG, "onCreate");
	}

	public static void onRestart(Activity activity) {
		Log.i(TAG, "onRestart");
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public static void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public static void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
		loginListener = listener;
	}

	public static void login(Activity activity, final Object ext) {
		AccountDialog.show(activity, "Channel login", new AccountDialog.Answer() {
			public void onAccount(String account) {
				if (account.isEmpty()) {
					loginListener.onLoginFailed("no account", ext);
				} else {
					loginListener.onLoginSuccess(new SFOnlineUser(account), ext);
				}
			}

			public void onCancel() {
				loginListener.onLoginFailed("canceled", ext);
			}
		});
	}

	public static void logout(Activity activity, Object ext) {
		loginListener.onLogout(ext);
	}

	public static void setData(Context context, String key, Object value) {
		Log.i(TAG, "setData " + key + " " + value);
	}

	public static void setRoleData(Context context, String roleId, String roleName, String roleLevel, String zoneId, String zoneName) {
		Log.i(TAG, "setRoleData " + roleId + " " + roleName + " " + roleLevel + " " + zoneId + " " + zoneName);
	}

	public static void pay(Context context, int unitPrice, String unitName, int count, String callBackInfo, String callBackUrl, SFOnlinePayResultListener listener) {
		Log.i(TAG, "pay " + unitPrice + " " + unitName + " x" + count + " " + callBackInfo + " " + callBackUrl + ": unpaid");
		listener.onFailed("unpaid");
	}

	public static void exit(Activity activity, SFOnlineExitListener listener) {
		listener.onNoExiterProvide();
	}
}
