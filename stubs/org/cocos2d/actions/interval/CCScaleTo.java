// Stand-in for cocos2d-android's CCScaleTo: scales the node from its scale to a scale.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCFiniteTimeAction {
    private final float endScale;
    private float startScale;

    private CCScaleTo(float duration, float scale) {
        super(duration);
        endScale = scale;
    }

    public static CCScaleTo action(float duration, float scale) {
        return new CCScaleTo(duration, scale);
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        // Uses one getScale() value; cocos2d-android tweens the x and y scales separately.
        startScale = target.getScale();
    }

    @Override
    public void update(float t) {
        target.setScale(startScale + (endScale - startScale) * t);
    }
}
