// Stand-in for cocos2d-android's CCRotateTo: turns the node to an angle along the shorter arc.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCRotateTo extends CCFiniteTimeAction {
    private final float endAngle;
    private float startAngle;
    private float delta;

    private CCRotateTo(float duration, float degrees) {
        super(duration);
        endAngle = degrees;
    }

    public static CCRotateTo action(float duration, float degrees) {
        return new CCRotateTo(duration, degrees);
    }

    /** delta is the difference brought into [-180, 180). */
    @Override
    public void start(CCNode target) {
        super.start(target);
        startAngle = target.getRotation() % 360;
        delta = ((endAngle - startAngle) % 360 + 540) % 360 - 180;
    }

    @Override
    public void update(float t) {
        target.setRotation(startAngle + delta * t);
    }
}
