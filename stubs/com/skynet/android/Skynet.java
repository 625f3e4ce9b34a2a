// Stand-in for the Skynet SDK (sign-in, charging, float view; no registry serves it). Sign-in is a
// plain account dialog and charging always answers unpaid.
package com.skynet.android;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import standin.AccountDialog;

public class Skynet {
	public interface LoginListener {
		void onUserLoggedIn(Bundle bundle);
		void onLoginCanceled();
	}

	public interface ChargeCallback {
		void onChargePageFinished();
		void onOrderCreated(String skOrderId, String skProductId, String cpOrderId);
	}

	static SkynetUser user;
	static boolean chargeOnce;
	static View floatView;

	public static void initialize(Activity activity, SkynetSettings skynetSettings) {
		user = null;
		Log.i("Skynet", "initialize " + skynetSettings.appKey);
	}

	public static void setCurrentActivity(Activity activity) {
		Log.i("Skynet", "current activity " + activity.getClass().getSimpleName());
	}

	public static void showLoginView(Activity activity, String channel, LoginListener listener) {
		login(activity, "Skynet login (" + channel + ")", listener);
	}

	public static void switchAccount(Activity activity, String extraInfo, LoginListener listener) {
		login(activity, "Skynet switch account", listener);
	}

	private static void login(Activity activity, String title, final LoginListener listener) {
		AccountDialog.show(activity, title, new AccountDialog.Answer() {
			public void onAccount(String account) {
				user = new SkynetUser(account);
				Bundle bundle = new Bundle();
				if (!account.isEmpty()) {
					bundle.putString("open_id", account);
				}
				listener.onUserLoggedIn(bundle);
			}

			public void onCancel() {
				listener.onLoginCanceled();
			}
		});
	}

	public static SkynetUser getSkynetUser() {
		return user;
	}

	public static void setCharegeOnce(boolean once) {
		chargeOnce = once;
	}

	public static void showChargePage(float price, String productId, String productName, String cpOrderId, ChargeCallback callback) {
		Log.i("Skynet", "charge " + price + " " + productId + " " + productName + " " + cpOrderId + " once=" + chargeOnce + ": unpaid");
		callback.onChargePageFinished();
	}

	public static void showFloatView(Activity activity) {
		hideFloatView(activity);
		floatView = new View(activity);
		floatView.setBackgroundColor(Color.rgb(0x1e, 0x88, 0xe5));
		activity.addContentView(floatView, new ViewGroup.LayoutParams(96, 96));
	}

	public static void hideFloatView(Activity activity) {
		if (floatView != null && floatView.getParent() != null) {
			((ViewGroup) floatView.getParent()).removeView(floatView);
		}
		floatView = null;
	}
}
