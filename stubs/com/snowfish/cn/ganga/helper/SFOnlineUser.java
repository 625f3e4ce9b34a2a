// Stand-in for the SFOnline channel SDK's user (no registry serves the SDK).
package com.snowfish.cn.ganga.helper;

public class SFOnlineUser {
	private final String channelUserId;

	SFOnlineUser(String channelUserId) {
		this.channelUserId = channelUserId;
	}

	public String getChannelUserId() {
		return channelUserId;
	}
}
