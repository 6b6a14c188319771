// Stand-in for cocos2d-android's CCAnimate: steps a sprite's texture through animation frames.
package org.cocos2d.actions.interval;

import java.util.List;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;

/** The duration is shared evenly by the frames; the target must be a CCSprite. */
public class CCAnimate extends CCFiniteTimeAction {
    private final CCAnimation animation;
    private final boolean restoreOriginalFrame;
    private CCTexture2D original;

    private CCAnimate(float duration, CCAnimation animation, boolean restoreOriginalFrame) {
        super(duration);
        this.animation = animation;
        this.restoreOriginalFrame = restoreOriginalFrame;
    }

    public static CCAnimate action(float duration, CCAnimation animation, boolean restoreOriginalFrame) {
        return new CCAnimate(duration, animation, restoreOriginalFrame);
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        original = ((CCSprite) target).getTexture();
    }

    /** With restoreOriginalFrame, puts back the texture the sprite had at start. */
    @Override
    public void stop() {
        if (restoreOriginalFrame && original != null) {
            ((CCSprite) target).setTexture(original);
        }
        super.stop();
    }

    @Override
    public void update(float t) {
        List<CCTexture2D> frames = animation.frames();
        if (!frames.isEmpty()) {
            int index = Math.min(frames.size() - 1, (int) (t * frames.size()));
            ((CCSprite) target).setTexture(frames.get(index));
        }
    }
}
