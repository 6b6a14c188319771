// Stand-in for cocos2d-android's CCSpriteFrame: a sprite-sheet frame; this stand-in never makes one.
package org.cocos2d.nodes;

public class CCSpriteFrame {
    private CCSpriteFrame() {
    }
}
