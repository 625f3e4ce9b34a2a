/*
 * Each *_SDK method here writes its arguments, space-separated, to the verbose log and does
 * nothing else. Each callback is a single UnitySendMessage to the GameObject ClientAPP, naming a
 * Unity method spelled like the Java one and passing either the user id or an empty argument.
 */
package com.solravik.windplaysdktoolnotification;

import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;

/**
 * The game activity that Unity calls. Each SDK call here only logs; a channel's activity overrides
 * them to do the channel's work and answers Unity through the callbacks below.
 */
public class windplaynotification extends UnityPlayerNativeActivity {
	/**
	 * Protected so subclasses log under the same tag.
	 */
	protected static final String TAG = "windplaynotification";

	public void CreateRole_SDK(String rId, String rName, String sId, String sName) {
		Log.v(TAG, "CreateRole_SDK " + rId + " " + rName + " " + sId + " " + sName);
	}

	public void PlayerLevelUp_SDK(String rId, String rName, String Level, String sId, String sName) {
		Log.v(TAG, "PlayerLevelUp_SDK " + rId + " " + rName + " " + Level + " " + sId + " " + sName);
	}

	public void SetAccountUserInfo_SDK(String rId, String rName, String rLevel, String sId, String sName) {
		Log.v(TAG, "SetAccountUserInfo_SDK " + rId + " " + rName + " " + rLevel + " " + sId + " " + sName);
	}

	public void Logout_SDK() {
		Log.v(TAG, "Logout_SDK");
	}

	public void ShowLoginView_SDK() {
		Log.v(TAG, "ShowLoginView_SDK");
	}

	/**
	 * The amount arrives as a string like every other value, and nothing is parsed here.
	 */
	public void ShowReChargeView_SDK(String GoodId, String CpOrder, String Amount, String ServerId, String RoleId, String GoodName, String UnitName) {
		Log.v(TAG, "ShowReChargeView_SDK " + GoodId + " " + CpOrder + " " + Amount + " " + ServerId + " " + RoleId + " " + GoodName + " " + UnitName);
	}

	public void Exit_SDK() {
		Log.v(TAG, "Exit_SDK");
	}

	// The answers go to the GameObject "ClientAPP", each to the method of its own name.
	public void SDK_LoginSuccess_CallBack(String userId) {
		UnityPlayer.UnitySendMessage("ClientAPP", "SDK_LoginSuccess_CallBack", userId);
	}

	public void SDK_LoginDefeat_CallBack() {
		UnityPlayer.UnitySendMessage("ClientAPP", "SDK_LoginDefeat_CallBack", "");
	}

	/**
	 * The channel tests also expect this report when a different user signs in.
	 */
	public void SDKLogoutCallBack() {
		UnityPlayer.UnitySendMessage("ClientAPP", "SDKLogoutCallBack", "");
	}

	// The game's own exit flow, for a channel with no exit dialog.
	public void SDK_GameExit() {
		UnityPlayer.UnitySendMessage("ClientAPP", "SDK_GameExit", "");
	}
}
