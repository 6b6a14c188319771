// Stand-in for cocos2d-android's CCFiniteTimeAction: an action with a duration, interpolated over it.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

/** Zero-duration (instant) actions complete on their first frame. */
public abstract class CCFiniteTimeAction extends CCAction {
    private final float duration;
    protected float elapsed;

    protected CCFiniteTimeAction(float duration) {
        this.duration = duration;
    }

    public float getDuration() {
        return duration;
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        elapsed = 0;
    }

    @Override
    public boolean isDone() {
        return elapsed >= duration;
    }

    @Override
    public void step(float dt) {
        elapsed += dt;
        update(duration > 0 ? Math.min(1, elapsed / duration) : 1);
    }

    /**
     * Sets the target to progress t (0 to 1) from its state at start. Each run ends with exactly
     * one update(1); instant actions do their work there.
     */
    public abstract void update(float t);
}
