// Stand-in for cocos2d-android's CCDelayTime: does nothing for its duration.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public class CCDelayTime extends CCFiniteTimeAction {
    private CCDelayTime(float duration) {
        super(duration);
    }

    public static CCDelayTime action(float duration) {
        return new CCDelayTime(duration);
    }

    /** Waiting is all it does. */
    @Override
    public void update(float t) {
    }
}
