// Stand-in for cocos2d-android's CCNode: node tree, transforms, lifecycle, actions; draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCNode {
    private CCNode parent;
    private final List<CCNode> children = new ArrayList<>();
    private final List<CCAction> actions = new ArrayList<>();
    private int tag = -1;
    private float x;
    private float y;
    private float anchorX;
    private float anchorY;
    private boolean relativeAnchorPoint = true;
    private float scale = 1;
    private float rotation;
    private float width;
    private float height;
    private boolean visible = true;
    private boolean running;
    private boolean paused = true;
    private boolean updateScheduled;

    protected CCNode() {
    }

    public static CCNode node() {
        return new CCNode();
    }

    public static CCNode node(float width, float height) {
        CCNode node = new CCNode();
        node.setContentSize(width, height);
        return node;
    }

    // ---- tree

    /**
     * A child that still has a parent is detached from it first, without cleanup; its running
     * state then follows this node's.
     */
    public CCNode addChild(CCNode child) {
        // cocos2d-android asserts that the child has no parent; this stub instead moves it over,
        // without cleanup.
        if (child.parent != null) {
            child.parent.children.remove(child);
        }
        children.add(child);
        child.parent = this;
        if (running && !child.running) {
            child.onEnter();
        } else if (!running && child.running) {
            child.onExit();
        }
        return this;
    }

    /** Does nothing when the node is not a child of this one. */
    public void removeChild(CCNode child, boolean cleanup) {
        if (child == null || child.parent != this) {
            return;
        }
        if (child.running) {
            child.onExit();
        }
        if (cleanup) {
            child.cleanup();
        }
        children.remove(child);
        child.parent = null;
    }

    public void removeAllChildren(boolean cleanup) {
        for (CCNode child : new ArrayList<>(children)) {
            removeChild(child, cleanup);
        }
    }

    public CCNode getParent() {
        return parent;
    }

    public List<CCNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public CCNode getChildByTag(int tag) {
        for (CCNode child : children) {
            if (child.tag == tag) {
                return child;
            }
        }
        return null;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    // ---- geometry

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public CGPoint getPosition() {
        return CGPoint.ccp(x, y);
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    /** Degrees, clockwise. */
    public void setRotation(float degrees) {
        rotation = degrees;
    }

    public float getRotation() {
        return rotation;
    }

    /** Keeps the position, so the picture moves. */
    public void setAnchorPoint(float x, float y) {
        anchorX = x;
        anchorY = y;
    }

    public void setRelativeAnchorPoint(boolean relative) {
        relativeAnchorPoint = relative;
    }

    public void setContentSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getVisible() {
        return visible;
    }

    /** The axis-aligned box around (0,0,contentSize) in the parent's coordinates. */
    public CGRect getBoundingBox() {
        float[] m = nodeToParent();
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (float[] c : new float[][] {{0, 0}, {width, 0}, {0, height}, {width, height}}) {
            float px = m[0] * c[0] + m[2] * c[1] + m[4];
            float py = m[1] * c[0] + m[3] * c[1] + m[5];
            minX = Math.min(minX, px);
            minY = Math.min(minY, py);
            maxX = Math.max(maxX, px);
            maxY = Math.max(maxY, py);
        }
        return CGRect.make(minX, minY, maxX - minX, maxY - minY);
    }

    /** World (GL) point to this node's coordinates. */
    public CGPoint convertToNodeSpace(float x, float y) {
        float[] m = nodeToWorld();
        float det = m[0] * m[3] - m[1] * m[2];
        float dx = x - m[4];
        float dy = y - m[5];
        return CGPoint.ccp((m[3] * dx - m[2] * dy) / det, (m[0] * dy - m[1] * dx) / det);
    }

    /** This node's coordinates to world (GL) point. */
    public CGPoint convertToWorldSpace(float x, float y) {
        float[] m = nodeToWorld();
        return CGPoint.ccp(m[0] * x + m[2] * y + m[4], m[1] * x + m[3] * y + m[5]);
    }

    /**
     * Affine {a, b, c, d, tx, ty} mapping (x, y) to (a*x + c*y + tx, b*x + d*y + ty):
     * translate to the position, rotate clockwise, scale, then shift by minus the anchor in points.
     * Without relative anchor point the position is not offset by the anchor.
     */
    private float[] nodeToParent() {
        double radians = Math.toRadians(rotation);
        float cos = (float) Math.cos(radians) * scale;
        float sin = (float) Math.sin(radians) * scale;
        float ax = anchorX * width;
        float ay = anchorY * height;
        float tx = x + (relativeAnchorPoint ? 0 : ax) - (cos * ax + sin * ay);
        float ty = y + (relativeAnchorPoint ? 0 : ay) - (-sin * ax + cos * ay);
        return new float[] {cos, -sin, sin, cos, tx, ty};
    }

    private float[] nodeToWorld() {
        float[] m = nodeToParent();
        for (CCNode p = parent; p != null; p = p.parent) {
            float[] o = p.nodeToParent();
            m = new float[] {
                o[0] * m[0] + o[2] * m[1], o[1] * m[0] + o[3] * m[1],
                o[0] * m[2] + o[2] * m[3], o[1] * m[2] + o[3] * m[3],
                o[0] * m[4] + o[2] * m[5] + o[4], o[1] * m[4] + o[3] * m[5] + o[5]};
        }
        return m;
    }

    // ---- lifecycle

    public boolean isRunning() {
        return running;
    }

    /** Enters the children, then resumes this node's update and actions. */
    public void onEnter() {
        running = true;
        for (CCNode child : new ArrayList<>(children)) {
            if (child.parent == this && !child.running) {
                child.onEnter();
            }
        }
        resumeSchedulerAndActions();
    }

    /** Exits the children and pauses this node's update and actions. */
    public void onExit() {
        running = false;
        for (CCNode child : new ArrayList<>(children)) {
            if (child.parent == this && child.running) {
                child.onExit();
            }
        }
        pauseSchedulerAndActions();
    }

    /** Stops all actions and the update of this node and its subtree. */
    public void cleanup() {
        stopAllActions();
        updateScheduled = false;
        for (CCNode child : new ArrayList<>(children)) {
            child.cleanup();
        }
    }

    public void draw(GL10 gl) {
    }

    // ---- actions and update

    /** Starts the action now; it advances each frame while this node runs and is not paused. */
    public CCAction runAction(CCAction action) {
        actions.add(action);
        action.start(this);
        CCDirector.sharedDirector().schedule(this);
        return action;
    }

    public void stopAllActions() {
        List<CCAction> stopped = new ArrayList<>(actions);
        actions.clear();
        for (CCAction action : stopped) {
            action.stop();
        }
    }

    public void scheduleUpdate() {
        updateScheduled = true;
        CCDirector.sharedDirector().schedule(this);
    }

    /** Called once a frame after scheduleUpdate while the node runs and is not paused. */
    public void update(float dt) {
    }

    /** This node only: its update and its actions. */
    public void pauseSchedulerAndActions() {
        paused = true;
    }

    public void resumeSchedulerAndActions() {
        paused = false;
    }

    boolean isIdle() {
        return actions.isEmpty() && !updateScheduled;
    }

    /**
     * One frame. Callbacks may stop, start or move things on this very node meanwhile: the list is
     * a snapshot, actions stopped meanwhile are skipped, finished ones are removed by identity, and
     * actions added meanwhile wait for the next frame.
     */
    void tick(float dt) {
        if (!running || paused) {
            return;
        }
        if (updateScheduled) {
            update(dt);
        }
        for (CCAction action : new ArrayList<>(actions)) {
            if (!running || paused) {
                return;
            }
            if (actions.contains(action)) {
                action.step(dt);
                if (action.isDone() && actions.remove(action)) {
                    action.stop();
                }
            }
        }
    }
}
