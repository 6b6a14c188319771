// Stand-in for cocos2d-android's CCSpawn: runs its actions side by side, as long as the longest.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSpawn extends CCFiniteTimeAction {
    private final CCFiniteTimeAction[] actions;
    private boolean[] finished;

    private CCSpawn(CCFiniteTimeAction[] actions) {
        super(longest(actions));
        this.actions = actions;
    }

    public static CCSpawn actions(CCFiniteTimeAction first, CCFiniteTimeAction... rest) {
        CCFiniteTimeAction[] all = new CCFiniteTimeAction[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return new CCSpawn(all);
    }

    private static float longest(CCFiniteTimeAction[] actions) {
        float max = 0;
        for (CCFiniteTimeAction action : actions) {
            max = Math.max(max, action.getDuration());
        }
        return max;
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        finished = new boolean[actions.length];
        for (CCFiniteTimeAction action : actions) {
            action.start(target);
        }
    }

    @Override
    public void stop() {
        for (int i = 0; i < actions.length; i++) {
            if (!finished[i]) {
                actions[i].stop();
            }
        }
        super.stop();
    }

    /** Each action ends with one update(1) when its own duration is over. */
    @Override
    public void update(float t) {
        float now = t * getDuration();
        for (int i = 0; i < actions.length; i++) {
            if (finished[i]) {
                continue;
            }
            CCFiniteTimeAction action = actions[i];
            if (now < action.getDuration() && t < 1) {
                action.update(now / action.getDuration());
            } else {
                action.update(1);
                if (target != null) {
                    action.stop();
                    finished[i] = true;
                }
            }
            if (target == null) {
                return;
            }
        }
    }
}
