/*
 * Returns the device model and OS release from Build through one shared instance; logValue logs
 * each value under ShareDeviceUtils only while the static debug flag is on.
 */
package com.weltara.sdk.deviceutils;

import android.os.Build;
import android.util.Log;

public class ShareDeviceUtils {
	private static final String TAG = "ShareDeviceUtils";
	private static final ShareDeviceUtils mInstance = new ShareDeviceUtils();
	/**
	 * Static, so setDebug changes logging for every caller.
	 */
	private static boolean mDebug = false;

	public static ShareDeviceUtils getInstance() {
		return mInstance;
	}

	public static void setDebug(boolean bDebug) {
		mDebug = bDebug;
	}

	public String getModel() {
		return logValue("getModel", Build.MODEL);
	}

	public String getOSVersion() {
		return logValue("getOSVersion", Build.VERSION.RELEASE);
	}

	private String logValue(String funcName, String value) {
		if (mDebug) {
			Log.d(TAG, funcName + ": " + value);
		}
		return value;
	}
}
