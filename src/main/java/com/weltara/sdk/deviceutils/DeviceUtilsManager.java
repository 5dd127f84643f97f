/*
 * Reads device values by name from ShareDeviceUtils through reflection and returns them as
 * strings. GetValue needs a current activity, then builds or reuses one shared ShareDeviceUtils
 * object and calls the named no-argument method on it, returning an empty string instead of
 * throwing on failure. setDebug turns logging on here and in ShareDeviceUtils.
 */
package com.weltara.sdk.deviceutils;

import android.app.Activity;
import android.util.Log;

import com.weltara.sdk.tools.ActivityUtil;

import java.lang.reflect.Method;

public class DeviceUtilsManager {
	private static final String TAG = "DeviceUtilsManager";
	/**
	 * Cached receiver, set on the first successful lookup and reused by later calls.
	 */
	private static Object ShareDeviceUtilsObj = null;
	private static boolean mDebug = false;
	public static void Init() {
	}

	public static String GetValue(String funcName) {
		Activity activity = null;
		try {
			activity = ActivityUtil.getInstance().getCurrentActivity();
		} catch (Throwable e) {
			Log.e(TAG, "GetValue, activity, Throwable: " + e.toString());
		}
		// Only the activity's presence matters; it is not used afterwards.
		if (activity == null) {
			return "";
		}
		String strRet = "";
		try {
			final String csPackageName = "com.weltara.sdk.deviceutils";
			final String csShareClassName = "ShareDeviceUtils";
			Class shareClass = Class.forName(csPackageName + "." + csShareClassName);
			if (shareClass != null) {
				if (ShareDeviceUtilsObj == null) {
					Method methodGetInstance = shareClass.getDeclaredMethod("getInstance");
					if (methodGetInstance != null) {
						ShareDeviceUtilsObj = methodGetInstance.invoke(shareClass);
					}
					if (ShareDeviceUtilsObj == null) {
						// Fallback to the no-argument constructor when getInstance yields null.
						ShareDeviceUtilsObj = shareClass.newInstance();	
					}
				}
				if (ShareDeviceUtilsObj != null) {
					// getDeclaredMethod finds only methods declared on ShareDeviceUtils itself,
					// not inherited ones.
					Method method = shareClass.getDeclaredMethod(funcName);
					if (method != null) {
						Object obj = method.invoke(ShareDeviceUtilsObj);
						if (obj != null) {
							strRet = obj.toString();
						}
					}
				}
			}
		} catch (Throwable e) {
            if (mDebug) {
                Log.e(TAG, "GetValue, funcName: " + funcName + ", Throwable: " + e.toString());
            }
		}
		// A null result from toString still becomes an empty string.
		if (strRet == null) {
            if (mDebug) {
                Log.w(TAG, "GetValue, funcName: " + funcName + ", value is null");
            }
			strRet = "";
		}
		return strRet;
	}
    
    public static void setDebug(boolean bDebug) {
        mDebug = bDebug;
        ShareDeviceUtils.setDebug(mDebug);
    }
}
