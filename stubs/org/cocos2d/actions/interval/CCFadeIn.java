// Stand-in for cocos2d-android's CCFadeIn: takes a sprite or label from opacity 0 to 255.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCSprite;

/** Only sprites (and labels, which are sprites) have an opacity to fade here. */
public class CCFadeIn extends CCFiniteTimeAction {
    private CCFadeIn(float duration) {
        super(duration);
    }

    public static CCFadeIn action(float duration) {
        return new CCFadeIn(duration);
    }

    @Override
    public void update(float t) {
        // A CCColorLayer is not faded, unlike cocos2d.
        if (target instanceof CCSprite) {
            ((CCSprite) target).setOpacity(Math.round(255 * t));
        }
    }
}
