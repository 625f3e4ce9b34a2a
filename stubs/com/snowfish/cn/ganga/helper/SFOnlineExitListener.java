// Stand-in for the SFOnline channel SDK's exit listener (no registry serves the SDK).
package com.snowfish.cn.ganga.helper;

public interface SFOnlineExitListener {
	void onNoExiterProvide();

	void onSDKExit(boolean result);
}
