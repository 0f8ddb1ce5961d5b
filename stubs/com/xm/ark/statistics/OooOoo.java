// Stand-in for the ad SDK, which no registry serves: only what the app calls.
package com.xm.ark.statistics;

import com.xm.ark.base.common.ad.SceneAdPath;

public class OooOoo {

    public static String oO0OoO00(String url, SceneAdPath sceneAdPath) {
        return url;
    }
}
