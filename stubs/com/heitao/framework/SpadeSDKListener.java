// Stand-in for the platform SDK's listener: the real SDK can't be had here.
package com.heitao.framework;

import java.util.Map;

/**
 * Gets the SDK's answers: an action code of SPlatformWrapper and its result.
 */
public interface SpadeSDKListener {
	void onCallBack(int action, Map<String, String> result);
}
