// Stand-in for cocos2d-android's CCAnimation: a list of frame textures.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.cocos2d.opengl.CCTexture2D;

public class CCAnimation {
    private final List<CCTexture2D> frames = new ArrayList<>();

    private CCAnimation() {
    }

    /** The name is not kept: nothing looks animations up by name. */
    public static CCAnimation animation(String name) {
        return new CCAnimation();
    }

    /** An image under assets, through the texture cache. */
    public void addFrame(String assetPath) {
        frames.add(CCTextureCache.sharedTextureCache().addImage(assetPath));
    }

    public void addFrame(CCTexture2D texture) {
        frames.add(texture);
    }

    public List<CCTexture2D> frames() {
        return Collections.unmodifiableList(frames);
    }
}
