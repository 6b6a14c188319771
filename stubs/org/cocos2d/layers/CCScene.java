// Stand-in for cocos2d-android's CCScene: the root node of a scene, the size of the logical screen.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGSize;

public class CCScene extends CCNode {
    protected CCScene() {
        CGSize size = CCDirector.sharedDirector().winSize();
        setContentSize(size.width, size.height);
        setAnchorPoint(0.5f, 0.5f);
        setRelativeAnchorPoint(false);
    }

    public static CCScene node() {
        return new CCScene();
    }
}
