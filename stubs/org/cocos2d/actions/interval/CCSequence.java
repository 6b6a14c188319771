// Stand-in for cocos2d-android's CCSequence: runs its actions one after another.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

/**
 * Each action starts when reached (so one instance may appear several times) and ends with one
 * update(1), so instant actions run exactly once, first and last ones included. A callback that
 * stops this sequence ends the frame's work at once.
 */
public class CCSequence extends CCFiniteTimeAction {
    private final CCFiniteTimeAction[] actions;
    private int current;
    private float begin;

    private CCSequence(CCFiniteTimeAction[] actions) {
        super(total(actions));
        this.actions = actions;
    }

    public static CCSequence actions(CCFiniteTimeAction first, CCFiniteTimeAction... rest) {
        CCFiniteTimeAction[] all = new CCFiniteTimeAction[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return new CCSequence(all);
    }

    private static float total(CCFiniteTimeAction[] actions) {
        float sum = 0;
        for (CCFiniteTimeAction action : actions) {
            sum += action.getDuration();
        }
        return sum;
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        current = 0;
        begin = 0;
        actions[0].start(target);
    }

    @Override
    public void stop() {
        if (current < actions.length) {
            actions[current].stop();
        }
        super.stop();
    }

    @Override
    public void update(float t) {
        float now = t * getDuration();
        while (current < actions.length) {
            CCFiniteTimeAction action = actions[current];
            float end = begin + action.getDuration();
            if (now < end && t < 1) {
                action.update((now - begin) / action.getDuration());
                return;
            }
            action.update(1);
            if (target == null) {
                return;
            }
            action.stop();
            begin = end;
            current++;
            if (current < actions.length) {
                actions[current].start(target);
            }
        }
    }
}
