// Stand-in for the Unity engine's player (not rebuilt): a message to the game is written to the log.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	/**
	 * In this stub the message is written to the log under the tag Unity as
	 * gameObject.method(arg), whereas Unity delivers it to that method on the named GameObject.
	 */
	public static void UnitySendMessage(String gameObject, String method, String arg) {
		Log.i("Unity", gameObject + "." + method + "(" + arg + ")");
	}
}
