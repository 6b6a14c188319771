// Stand-in for cocos2d-android's CCRepeatForever: restarts its action forever.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCFiniteTimeAction {
    private final CCFiniteTimeAction action;

    private CCRepeatForever(CCFiniteTimeAction action) {
        super(action.getDuration());
        this.action = action;
    }

    public static CCRepeatForever action(CCFiniteTimeAction action) {
        return new CCRepeatForever(action);
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        action.start(target);
    }

    @Override
    public void stop() {
        action.stop();
        super.stop();
    }

    @Override
    public boolean isDone() {
        return false;
    }

    /** Completes and restarts the inner action as often as dt covers; an instant one once a frame. */
    @Override
    public void step(float dt) {
        elapsed += dt;
        while (elapsed >= getDuration()) {
            update(1);
            if (target == null) {
                return;
            }
            action.stop();
            action.start(target);
            if (getDuration() <= 0) {
                elapsed = 0;
                return;
            }
            elapsed -= getDuration();
        }
        update(elapsed / getDuration());
    }

    /** Progress of the current pass. */
    @Override
    public void update(float t) {
        action.update(t);
    }
}
