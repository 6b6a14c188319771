// Stand-in for cocos2d-android's CCTexture2D: an image's path and pixel size, no pixels.
package org.cocos2d.opengl;

public class CCTexture2D {
    private final String path;
    private final float width;
    private final float height;

    public CCTexture2D(String path, float width, float height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    /** The asset path (or cache key) the texture was made from. */
    public String getPath() {
        return path;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
