// Stand-in for cocos2d-android's CGRect: an axis-aligned rectangle.
package org.cocos2d.types;

public class CGRect {
    public CGPoint origin;
    public CGSize size;

    private CGRect(float x, float y, float width, float height) {
        origin = CGPoint.ccp(x, y);
        size = CGSize.make(width, height);
    }

    public static CGRect make(float x, float y, float width, float height) {
        return new CGRect(x, y, width, height);
    }

    /** Inside when on the left or bottom edge, outside when on the right or top edge. */
    public boolean contains(float x, float y) {
        return x >= origin.x && x < origin.x + size.width && y >= origin.y && y < origin.y + size.height;
    }
}
