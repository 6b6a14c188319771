// Stand-in for cocos2d-android's CCLabel: keeps its text, sized by its dimensions; renders nothing.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/** The text is laid out within the dimensions, which are its content size. */
public class CCLabel extends CCSprite {
    public enum TextAlignment { LEFT, CENTER, RIGHT }

    private String text;
    private ccColor3B color = ccColor3B.ccWHITE;

    private CCLabel(String text, CGSize dimensions) {
        super(null);
        this.text = text;
        setContentSize(dimensions.width, dimensions.height);
    }

    /**
     * Alignment, font path, font size and style are ignored here; cocos2d-android renders the text
     * with them.
     */
    public static CCLabel makeLabel(String text, CGSize dimensions, TextAlignment alignment, String fontAssetPath, float fontSize) {
        return new CCLabel(text, dimensions);
    }

    public static CCLabel makeLabel(String text, CGSize dimensions, TextAlignment alignment, String fontAssetPath, float fontSize, int style) {
        return new CCLabel(text, dimensions);
    }

    public void setString(String text) {
        this.text = text;
    }

    public String getString() {
        return text;
    }

    public void setColor(ccColor3B color) {
        this.color = color;
    }
}
