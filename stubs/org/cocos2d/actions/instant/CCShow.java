// Stand-in for cocos2d-android's CCShow: makes the node visible.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public class CCShow extends CCFiniteTimeAction {
    private CCShow() {
        super(0);
    }

    public static CCShow action() {
        return new CCShow();
    }

    @Override
    public void update(float t) {
        target.setVisible(true);
    }
}
