/*
 * Wraps the app's single private SharedPreferences file in a lazily created singleton, so any
 * component can call getInstance. Every getter supplies a fixed default instead of null. Each put
 * opens and finishes its own editor, so no two writes are ever batched into one.
 */
package com.rennevio.driver.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference file. A missing string reads as "" and a missing number or flag as 0 or
 * false. The put*2 forms write synchronously (commit); the others write in the background (apply).
 * Doubles are kept as their text, so a coordinate can also be read back with getString.
 */
public class PrefsCache {

    private static final String PREFS_NAME = "rennevio_driver";
    private static PrefsCache instance;
    private final SharedPreferences preferences;

    private PrefsCache(Context context) {
        // The application context is used so the singleton does not keep the first caller's
        // Activity alive.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PrefsCache getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsCache(context);
        }
        return instance;
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Same as getString; set below likewise only forwards to putString.
     */
    public String get(String key) {
        return getString(key);
    }

    /**
     * A missing key reads as "", so a missing key matches only an empty value.
     */
    public boolean matchesIgnoreCase(String key, String value) {
        return getString(key).equalsIgnoreCase(value);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * commit blocks until the write is on disk, so this form suits a value that must survive an
     * immediate exit of the process.
     */
    public void putString2(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public void set(String key, String value) {
        putString(key, value);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putBoolean2(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putInt2(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    /**
     * There is no apply-based putLong; longs are written only through putLong2.
     */
    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public void putLong2(String key, long value) {
        preferences.edit().putLong(key, value).commit();
    }

    public float getFloat(String key) {
        return preferences.getFloat(key, 0f);
    }

    public void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public void putFloat2(String key, float value) {
        preferences.edit().putFloat(key, value).commit();
    }

    /**
     * 0 when nothing is stored under key.
     */
    public double getDouble(String key) {
        // A value stored by putDouble, such as 23.78, comes back as the text "23.78" and parses to
        // 23.78; any other non-numeric text makes parseDouble throw NumberFormatException.
        String value = getString(key);
        return value.isEmpty() ? 0.0 : Double.parseDouble(value);
    }

    /**
     * Stored as text because SharedPreferences has no double type, and a float would cut
     * 90.123456789 to about seven significant digits.
     */
    public void putDouble(String key, double value) {
        preferences.edit().putString(key, String.valueOf(value)).apply();
    }

    public void clear() {
        // Removes every key, including the language that LocaleHelper reads, and waits for the
        // write to finish.
        preferences.edit().clear().commit();
    }
}
