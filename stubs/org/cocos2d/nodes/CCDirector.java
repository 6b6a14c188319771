// Stand-in for cocos2d-android's CCDirector: scene stack and frame ticks on the main Looper.
package org.cocos2d.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Each frame (Handler.postDelayed at the animation interval, so Robolectric's clock drives it)
 * advances the update and actions of every scheduled node, then switches to the scene that
 * runWithScene, pushScene or popScene chose. Frames, touches and the scene stack are serialised
 * on this object.
 */
public class CCDirector {
    private static final String TAG = "CCDirector";
    private static CCDirector shared;

    private final List<CCScene> scenes = new ArrayList<>();
    private final List<CCNode> scheduled = new ArrayList<>();
    private final Runnable frame = this::frame;
    private Handler handler;
    private View view;
    /**
     * This is a fixed default until setScreenSize is called, whereas cocos2d takes the size from
     * the attached view.
     */
    private CGSize winSize = CGSize.make(480, 800);
    private long intervalMillis = 17;
    private long lastFrame = -1;
    private boolean paused;
    private CCScene runningScene;
    private CCScene nextScene;

    private CCDirector() {
    }

    public static synchronized CCDirector sharedDirector() {
        if (shared == null) {
            shared = new CCDirector();
        }
        return shared;
    }

    public void attachInView(View view) {
        this.view = view;
    }

    Context context() {
        return view == null ? null : view.getContext();
    }

    /** The logical resolution, independent of the view's size in pixels. */
    public void setScreenSize(float width, float height) {
        winSize = CGSize.make(width, height);
    }

    public CGSize winSize() {
        return CGSize.make(winSize.width, winSize.height);
    }

    public void setLandscape(boolean landscape) {
        if (landscape) {
            Log.w(TAG, "landscape is not supported by this stand-in; staying portrait");
        }
    }

    /** Nothing is drawn, so there is no frame counter to show. */
    public void setDisplayFPS(boolean display) {
    }

    public void setAnimationInterval(double seconds) {
        intervalMillis = Math.max(1, Math.round(seconds * 1000));
    }

    // ---- scenes

    public CCScene getRunningScene() {
        return runningScene;
    }

    /** Starts with this scene as the only one on the stack. */
    public synchronized void runWithScene(CCScene scene) {
        scenes.clear();
        pushScene(scene);
        startFrames();
    }

    /** The pushed scene enters at the next frame; the current one exits then. */
    public synchronized void pushScene(CCScene scene) {
        scenes.add(scene);
        nextScene = scene;
    }

    /** The scene below enters at the next frame; an empty stack ends the director. */
    public synchronized void popScene() {
        if (scenes.isEmpty()) {
            return;
        }
        scenes.remove(scenes.size() - 1);
        if (scenes.isEmpty()) {
            end();
        } else {
            nextScene = scenes.get(scenes.size() - 1);
        }
    }

    private void switchScene() {
        CCScene old = runningScene;
        runningScene = nextScene;
        nextScene = null;
        if (old != null) {
            if (old.isRunning()) {
                old.onExit();
            }
            if (!scenes.contains(old)) {
                old.cleanup();
            }
        }
        runningScene.onEnter();
    }

    // ---- coordinates

    /** View pixels (y down) to the logical screen (y up). */
    public CGPoint convertToGL(CGPoint uiPoint) {
        float viewWidth = view == null ? 0 : view.getWidth();
        float viewHeight = view == null ? 0 : view.getHeight();
        if (viewWidth <= 0 || viewHeight <= 0) {
            viewWidth = winSize.width;
            viewHeight = winSize.height;
        }
        return CGPoint.ccp(uiPoint.x * winSize.width / viewWidth,
                winSize.height - uiPoint.y * winSize.height / viewHeight);
    }

    /** Flips y back to top-down, in logical units. */
    public CGPoint convertToUI(CGPoint glPoint) {
        return CGPoint.ccp(glPoint.x, winSize.height - glPoint.y);
    }

    // ---- frames

    public synchronized void pause() {
        paused = true;
        if (handler != null) {
            handler.removeCallbacks(frame);
        }
    }

    /** Restarts the frames; the first one after a pause counts as one interval. */
    public synchronized void resume() {
        if (paused) {
            paused = false;
            startFrames();
        }
    }

    public synchronized void end() {
        if (handler != null) {
            handler.removeCallbacks(frame);
        }
        if (runningScene != null) {
            if (runningScene.isRunning()) {
                runningScene.onExit();
            }
            runningScene.cleanup();
        }
        runningScene = null;
        nextScene = null;
        scenes.clear();
        scheduled.clear();
    }

    void schedule(CCNode node) {
        if (!scheduled.contains(node)) {
            scheduled.add(node);
        }
    }

    private void startFrames() {
        if (handler == null) {
            // Frames run on the main thread here, whereas cocos2d runs them on its GL render
            // thread.
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(frame);
        lastFrame = -1;
        if (!paused) {
            handler.postDelayed(frame, intervalMillis);
        }
    }

    private synchronized void frame() {
        handler.postDelayed(frame, intervalMillis);
        long now = SystemClock.uptimeMillis();
        float dt = lastFrame < 0 ? intervalMillis / 1000f : (now - lastFrame) / 1000f;
        lastFrame = now;
        for (CCNode node : new ArrayList<>(scheduled)) {
            node.tick(dt);
        }
        for (Iterator<CCNode> it = scheduled.iterator(); it.hasNext(); ) {
            if (it.next().isIdle()) {
                it.remove();
            }
        }
        if (nextScene != null) {
            switchScene();
        }
    }
}
