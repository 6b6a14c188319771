// Stand-in for cocos2d-android's CCLabelAtlas: keeps its text; renders nothing.
package org.cocos2d.nodes;

import org.cocos2d.types.ccColor3B;

/** Each character is one atlas tile; the content size is the text length times the tile size. */
public class CCLabelAtlas extends CCNode {
    private final int itemWidth;
    private final int itemHeight;
    private String text;
    private ccColor3B color = ccColor3B.ccWHITE;
    private int opacity = 255;

    private CCLabelAtlas(String text, int itemWidth, int itemHeight) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        setString(text);
    }

    /**
     * The atlas path and start character are ignored here; cocos2d-android maps characters to
     * tiles through them.
     */
    public static CCLabelAtlas label(String text, String atlasAssetPath, int itemWidth, int itemHeight, char startChar) {
        return new CCLabelAtlas(text, itemWidth, itemHeight);
    }

    public void setString(String text) {
        this.text = text;
        setContentSize(text.length() * itemWidth, itemHeight);
    }

    public String getString() {
        return text;
    }

    public void setColor(ccColor3B color) {
        this.color = color;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }
}
