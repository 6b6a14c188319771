// Stand-in for cocos2d-android's CCLayer: a screen-sized node that can receive touches.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGSize;

/** While touch-enabled and running in the running scene, it gets each touch from CCGLSurfaceView. */
public class CCLayer extends CCNode {
    private boolean touchEnabled;

    public CCLayer() {
        CGSize size = CCDirector.sharedDirector().winSize();
        setContentSize(size.width, size.height);
        setAnchorPoint(0.5f, 0.5f);
        setRelativeAnchorPoint(false);
    }

    public static CCLayer node() {
        return new CCLayer();
    }

    public void setIsTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /** The ccTouches methods return whether the layer handled the event; this base ignores it. */
    public boolean ccTouchesBegan(MotionEvent event) {
        return false;
    }

    public boolean ccTouchesMoved(MotionEvent event) {
        return false;
    }

    public boolean ccTouchesEnded(MotionEvent event) {
        return false;
    }
}
