// Stand-in for cocos2d-android's CCMoveTo: moves the node from where it is to a position.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCFiniteTimeAction {
    private final float endX;
    private final float endY;
    private float startX;
    private float startY;

    private CCMoveTo(float duration, CGPoint position) {
        super(duration);
        endX = position.x;
        endY = position.y;
    }

    public static CCMoveTo action(float duration, CGPoint position) {
        return new CCMoveTo(duration, position);
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        CGPoint position = target.getPosition();
        startX = position.x;
        startY = position.y;
    }

    @Override
    public void update(float t) {
        target.setPosition(startX + (endX - startX) * t, startY + (endY - startY) * t);
    }
}
