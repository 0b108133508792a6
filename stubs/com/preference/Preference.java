/*
 * Replacement for PowerPreference (served only on JitPack): the handle of one preference file,
 * opened by name on the context PowerPreference was last initialised with. Reads fall back to the
 * default when nothing, or a value of another type, is stored under the key; writes are committed
 * before they return.
 */
package com.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

public class Preference {
    private final String fileName;

    Preference(String fileName) {
        this.fileName = fileName;
    }

    private SharedPreferences preferences() {
        return PowerPreference.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        try {
            return preferences().getString(key, defaultValue);
        } catch (ClassCastException e) {
            return typeMismatch(key, "String", defaultValue);
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            return preferences().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return typeMismatch(key, "Boolean", defaultValue);
        }
    }

    public int getInt(String key, int defaultValue) {
        try {
            return preferences().getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return typeMismatch(key, "Int", defaultValue);
        }
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).commit();
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).commit();
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).commit();
    }

    /** Everything stored in this file, by key. */
    public Map<String, ?> getData() {
        return preferences().getAll();
    }

    private static <T> T typeMismatch(String key, String type, T defaultValue) {
        Log.e("PowerPreference", "The value stored under '" + key + "' is not of type " + type);
        return defaultValue;
    }
}
