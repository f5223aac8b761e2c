/*
 * Wraps named private SharedPreferences files with typed getters and a single type-switching put.
 * One wrapper per profile name is cached in a static map, so repeated getInstance calls reuse it.
 */
package com.qm.core.compat;

import android.content.Context;
import android.content.SharedPreferences;

import com.qm.core.AppContext;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PreferenceStore {

	private SharedPreferences prefs = null;

	private static Map<String, PreferenceStore> profiles = new ConcurrentHashMap<String, PreferenceStore>();

	private PreferenceStore(String name) {
		// Needs AppContext to return an Application when the first instance for a name is built.
		prefs = AppContext.getApplication2().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public static PreferenceStore getInstance(String profileName) {
		PreferenceStore instance = profiles.get(profileName);
		if (null == instance) {
			instance = new PreferenceStore(profileName);
			profiles.put(profileName, instance);
		}
		return instance;
	}

	public static PreferenceStore getDefault() {
		return getInstance("LUDO_DEFAULT_PROFILE");
	}

	public int getInt(String name) {
		// A missing key reads as -1, so a stored -1 cannot be told apart from absence; getLong
		// uses the same default.
		return getIntOrDefault(name, -1);
	}

	public int getIntOrDefault(String name, int defaultValue) {
		return prefs.getInt(name, defaultValue);
	}

	public long getLong(String name) {
		return getLongOrDefault(name, -1);
	}

	public long getLongOrDefault(String name, long defaultValue) {
		return prefs.getLong(name, defaultValue);
	}

	public String getString(String name) {
		return getStringOrDefault(name, null);
	}

	public String getStringOrDefault(String name, String defaultValue) {
		return prefs.getString(name, defaultValue);
	}

	/**
	 * Writes with commit and returns its result. Sets use apply instead and return true before the
	 * write completes. Null, empty sets, sets whose first element is not a String, and other types
	 * return false without writing.
	 */
	@SuppressWarnings("unchecked")
	public boolean put(String name, Object value) {
		if (value == null) {
			return false;
		} else {
			SharedPreferences.Editor editor = prefs.edit();
			if (value instanceof String) {
				return editor.putString(name, (String) value).commit();
			} else if (value instanceof Integer) {
				return editor.putInt(name, (Integer) value).commit();
			} else if (value instanceof Boolean) {
				return editor.putBoolean(name, (Boolean) value).commit();
			} else if (value instanceof Float) {
				return editor.putFloat(name, (Float) value).commit();
			} else if (value instanceof Long) {
				return editor.putLong(name, (Long) value).commit();
			} else if (value instanceof Double) {
				// Doubles are stored as raw long bits, so they must be read back with getLong and
				// Double.longBitsToDouble.
				return editor.putLong(name, Double.doubleToRawLongBits((Double) value)).commit();
			} else {
				if (value instanceof Set) {
					Set<?> set = (Set<?>) value;
					if (!set.isEmpty() && set.iterator().next() instanceof String) {
						editor.putStringSet(name, (Set<String>) value).apply();
						return true;
					}
				}
				return false;
			}
		}
	}

	/**
	 * apply reports no result, so a failed removal goes unnoticed by the caller.
	 */
	public void remove2(String name) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove(name).apply(); // 异步的
	}
}
