// Stand-in for cocos2d-android's CCBlink: toggles visibility a number of times, then restores it.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCBlink extends CCFiniteTimeAction {
    private final int blinks;
    private boolean wasVisible;

    private CCBlink(float duration, int blinks) {
        super(duration);
        this.blinks = blinks;
    }

    public static CCBlink action(float duration, int blinks) {
        return new CCBlink(duration, blinks);
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        wasVisible = target.getVisible();
    }

    @Override
    public void stop() {
        target.setVisible(wasVisible);
        super.stop();
    }

    /** Hidden in the first half of each blink, shown in the second. */
    @Override
    public void update(float t) {
        float slice = 1f / blinks;
        target.setVisible(t % slice > slice / 2);
    }
}
