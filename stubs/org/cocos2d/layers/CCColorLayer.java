// Stand-in for cocos2d-android's CCColorLayer: a layer filled with one colour; draws nothing.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer {
    private ccColor3B color;
    private int opacity;

    protected CCColorLayer(ccColor4B color, float width, float height) {
        this.color = ccColor3B.ccc3(color.r, color.g, color.b);
        opacity = color.a;
        setContentSize(width, height);
    }

    /** The size of the logical screen. */
    public static CCColorLayer node(ccColor4B color) {
        CGSize size = CCDirector.sharedDirector().winSize();
        return new CCColorLayer(color, size.width, size.height);
    }

    public static CCColorLayer node(ccColor4B color, float width, float height) {
        return new CCColorLayer(color, width, height);
    }

    /** Replaces the alpha the colour came with. */
    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    /** Keeps the opacity. */
    public void setColor(ccColor3B color) {
        this.color = color;
    }
}
