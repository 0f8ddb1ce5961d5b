// Stand-in for the ad SDK, which no registry serves: only what the app calls.
package com.xm.ark.adcore.core.launch;

import android.content.Intent;

import org.json.JSONObject;

public class o00Oo {

    public static void oO0OoO00(Intent intent, JSONObject params) {
    }

    public static void o00Oo(Intent intent, String key, String value) {
        intent.putExtra(key, value);
    }
}
