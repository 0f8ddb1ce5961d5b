// Stand-in for the ad SDK, which no registry serves: only what the app calls.
package com.xm.ark.base.common.ad;

public class SceneAdPath {

    private final String position;
    private final String name;

    public SceneAdPath(String position, String name) {
        this.position = position;
        this.name = name;
    }
}
