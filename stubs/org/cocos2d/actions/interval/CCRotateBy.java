// Stand-in for cocos2d-android's CCRotateBy: turns the node clockwise by an angle.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCRotateBy extends CCFiniteTimeAction {
    private final float degrees;
    private float startAngle;

    private CCRotateBy(float duration, float degrees) {
        super(duration);
        this.degrees = degrees;
    }

    public static CCRotateBy action(float duration, float degrees) {
        return new CCRotateBy(duration, degrees);
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        startAngle = target.getRotation();
    }

    @Override
    public void update(float t) {
        target.setRotation(startAngle + degrees * t);
    }
}
