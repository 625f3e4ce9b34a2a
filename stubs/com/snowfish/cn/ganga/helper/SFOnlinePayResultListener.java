// Stand-in for the SFOnline channel SDK's pay listener (no registry serves the SDK).
package com.snowfish.cn.ganga.helper;

public interface SFOnlinePayResultListener {
	void onOderNo(String orderNo);

	void onFailed(String msg);

	void onSuccess(String msg);
}
