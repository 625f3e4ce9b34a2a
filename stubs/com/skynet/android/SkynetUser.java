// Stand-in for the Skynet SDK's logged-in user (no registry serves the SDK).
package com.skynet.android;

public class SkynetUser {
	public String username;

	SkynetUser(String username) {
		this.username = username;
	}
}
