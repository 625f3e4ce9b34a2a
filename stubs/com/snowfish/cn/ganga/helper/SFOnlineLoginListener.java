// Stand-in for the SFOnline channel SDK's login listener (no registry serves the SDK).
package com.snowfish.cn.ganga.helper;

public interface SFOnlineLoginListener {
	void onLoginSuccess(SFOnlineUser user, Object ext);

	void onLoginFailed(String msg, Object ext);

	void onLogout(Object ext);
}
