// Stand-in for the Skynet SDK's settings (no registry serves the SDK).
package com.skynet.android;

public class SkynetSettings {
	final String appKey;

	public SkynetSettings(String appKey, String appSecret) {
		this.appKey = appKey;
	}
}
