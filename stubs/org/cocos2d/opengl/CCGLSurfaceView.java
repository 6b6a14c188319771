// Stand-in for cocos2d-android's CCGLSurfaceView: no renderer; hands touches to the running scene.
package org.cocos2d.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

/**
 * No renderer is set, so no GL thread starts. Each touch goes once to every touch-enabled layer
 * running in the running scene: down to ccTouchesBegan, move to ccTouchesMoved, up to
 * ccTouchesEnded.
 */
public class CCGLSurfaceView extends GLSurfaceView {
    public CCGLSurfaceView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CCDirector director = CCDirector.sharedDirector();
        synchronized (director) {
            List<CCLayer> layers = new ArrayList<>();
            collectTouchLayers(director.getRunningScene(), layers);
            for (CCLayer layer : layers) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        layer.ccTouchesBegan(event);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        layer.ccTouchesMoved(event);
                        break;
                    case MotionEvent.ACTION_UP:
                        layer.ccTouchesEnded(event);
                        break;
                    // Cancel and extra-pointer events are dropped here; cocos2d-android's touch
                    // dispatcher also passes them on.
                    default:
                        break;
                }
            }
        }
        return true;
    }

    private static void collectTouchLayers(CCNode node, List<CCLayer> layers) {
        if (node == null || !node.isRunning()) {
            return;
        }
        if (node instanceof CCLayer && ((CCLayer) node).isTouchEnabled()) {
            layers.add((CCLayer) node);
        }
        for (CCNode child : node.getChildren()) {
            collectTouchLayers(child, layers);
        }
    }
}
