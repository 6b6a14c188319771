// Stand-in for cocos2d-android's CCMoveBy: moves the node by an offset from where it is.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveBy extends CCFiniteTimeAction {
    private final float deltaX;
    private final float deltaY;
    private float startX;
    private float startY;

    private CCMoveBy(float duration, float deltaX, float deltaY) {
        super(duration);
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    public static CCMoveBy action(float duration, CGPoint delta) {
        return new CCMoveBy(duration, delta.x, delta.y);
    }

    /** The same move with the offset negated. */
    public CCMoveBy reverse() {
        return new CCMoveBy(getDuration(), -deltaX, -deltaY);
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
        target.setPosition(startX + deltaX * t, startY + deltaY * t);
    }
}
