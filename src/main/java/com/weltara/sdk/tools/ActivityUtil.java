/*
 * Finds the foreground activity by reflectively reading private ActivityThread fields: the
 * activity record map, then each record's paused flag and activity.
 */
package com.weltara.sdk.tools;

import android.app.Activity;
import android.app.ActivityThread;

import java.lang.reflect.Field;
import java.util.Map;

public class ActivityUtil {
	private static final ActivityUtil mInstance = new ActivityUtil();

	public static ActivityUtil getInstance() {
		return mInstance;
	}

	/**
	 * The activity whose ActivityThread record is not paused, or null.
	 */
	public Activity getCurrentActivity() throws Exception {
		Map records = (Map) read(ActivityThread.currentActivityThread(), "mActivities");
		// The first unpaused record in map iteration order wins; an empty or all-paused map yields
		// null.
		for (Object record : records.values()) {
			if (!(Boolean) read(record, "paused")) {
				return (Activity) read(record, "activity");
			}
		}
		return null;
	}

	private static Object read(Object owner, String fieldName) throws Exception {
		// getDeclaredField searches only the runtime class itself, not its superclasses.
		Field field = owner.getClass().getDeclaredField(fieldName);
		field.setAccessible(true);
		return field.get(owner);
	}
}
