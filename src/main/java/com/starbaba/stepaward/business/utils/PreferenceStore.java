/*
 * Reads and writes ints in one private SharedPreferences file, looked up through CommonApp's
 * Context on every call, so that Context must be set first.
 */
package com.starbaba.stepaward.business.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.starbaba.stepaward.base.utils.CommonApp;

public class PreferenceStore {

    private static final String FILE = "step_xmiles";

    private static SharedPreferences preferences() {
        return CommonApp.getInstance().getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int def) {
        return preferences().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        // apply saves in the background, but a later getInt already sees the new value.
        preferences().edit().putInt(key, value).apply();
    }
}
