// Stand-in for cocos2d-android's CCSpriteFrameCache: sprite sheets are not supported; holds no frames.
package org.cocos2d.nodes;

import android.util.Log;

public class CCSpriteFrameCache {
    private static final CCSpriteFrameCache shared = new CCSpriteFrameCache();

    private CCSpriteFrameCache() {
    }

    public static CCSpriteFrameCache sharedSpriteFrameCache() {
        return shared;
    }

    public void addSpriteFrames(String plistAssetPath) {
        // cocos2d-android loads these frames; this only logs.
        Log.w("CCSpriteFrameCache", "sprite sheets are not supported by this stand-in: " + plistAssetPath);
    }

    /** Always null: no frames are ever loaded. */
    public CCSpriteFrame getSpriteFrame(String name) {
        return null;
    }
}
