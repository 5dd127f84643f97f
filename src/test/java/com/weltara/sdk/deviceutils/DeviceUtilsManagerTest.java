/*
 * Checks under Robolectric that DeviceUtilsManager.GetValue returns device values only once an
 * activity is set up, and that debug logging follows the flag.
 */
package com.weltara.sdk.deviceutils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsManagerTest {
	@Test
	public void getValueNeedsResumedActivity() {
		// Before any activity is created, an empty string is expected.
		assertEquals("", DeviceUtilsManager.GetValue("getModel"));
		Robolectric.buildActivity(Activity.class).setup();
		assertEquals(Build.MODEL, DeviceUtilsManager.GetValue("getModel"));
		assertEquals(Build.VERSION.RELEASE, DeviceUtilsManager.GetValue("getOSVersion"));
		// An unrecognized name also yields an empty string.
		assertEquals("", DeviceUtilsManager.GetValue("getNothing"));
	}

	@Test
	public void setDebugLogs() {
		Robolectric.buildActivity(Activity.class).setup();
		// Debug is on for the first pass only, so only that pass should log.
		for (boolean bDebug : new boolean[] {true, false}) {
			DeviceUtilsManager.setDebug(bDebug);
			DeviceUtilsManager.GetValue("getNothing");
			DeviceUtilsManager.GetValue("getModel");
		}
		assertEquals(1, ShadowLog.getLogsForTag("DeviceUtilsManager").size());
		assertEquals(1, ShadowLog.getLogsForTag("ShareDeviceUtils").size());
	}
}
