// Stand-in for cocos2d-android's CCSprite: a node sized by its texture, with opacity; draws nothing.
package org.cocos2d.nodes;

import android.graphics.Bitmap;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.ccBlendFunc;

/** Anchored at its centre; its content size is its texture's size. */
public class CCSprite extends CCNode {
    private CCTexture2D texture;
    private int opacity = 255;
    private boolean flipY;
    private ccBlendFunc blendFunc;

    protected CCSprite(CCTexture2D texture) {
        setAnchorPoint(0.5f, 0.5f);
        if (texture != null) {
            setTexture(texture);
        }
    }

    /** An image under assets, loaded once through the texture cache. */
    public static CCSprite sprite(String assetPath) {
        return new CCSprite(CCTextureCache.sharedTextureCache().addImage(assetPath));
    }

    public static CCSprite sprite(CCTexture2D texture) {
        return new CCSprite(texture);
    }

    /** Sprite-sheet frames are not loaded by this stand-in (see CCSpriteFrameCache): no texture. */
    public static CCSprite sprite(CCSpriteFrame frame) {
        return new CCSprite(null);
    }

    /** A texture of the bitmap's size, cached under the key; a null bitmap gives size 0x0. */
    public static CCSprite sprite(Bitmap bitmap, String key) {
        return new CCSprite(CCTextureCache.sharedTextureCache().addImage(bitmap, key));
    }

    /** Also resets the content size to the texture's size. */
    public void setTexture(CCTexture2D texture) {
        this.texture = texture;
        setContentSize(texture.getWidth(), texture.getHeight());
    }

    public CCTexture2D getTexture() {
        return texture;
    }

    /** 0 (transparent) to 255 (opaque). */
    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setFlipY(boolean flipY) {
        this.flipY = flipY;
    }

    public void setBlendFunc(ccBlendFunc blendFunc) {
        this.blendFunc = blendFunc;
    }
}
