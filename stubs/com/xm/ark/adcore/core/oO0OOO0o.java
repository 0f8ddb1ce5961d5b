// Stand-in for the ad SDK, which no registry serves: only what the app calls.
package com.xm.ark.adcore.core;

import android.util.Log;

public class oO0OOO0o {

    /** Hands a result back to the page; the stand-in logs it. */
    public static void oOo0oo0o(String key, String json) {
        Log.i("AdSdkStandIn", key + " " + json);
    }
}
