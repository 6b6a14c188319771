// Stand-in for cocos2d-android's CCFadeOut: takes a sprite or label from opacity 255 to 0.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCSprite;

/** Only sprites (and labels, which are sprites) have an opacity to fade here. */
public class CCFadeOut extends CCFiniteTimeAction {
    private CCFadeOut(float duration) {
        super(duration);
    }

    public static CCFadeOut action(float duration) {
        return new CCFadeOut(duration);
    }

    @Override
    public void update(float t) {
        // A CCColorLayer is not faded, unlike cocos2d.
        if (target instanceof CCSprite) {
            ((CCSprite) target).setOpacity(Math.round(255 * (1 - t)));
        }
    }
}
