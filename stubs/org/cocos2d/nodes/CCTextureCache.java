// Stand-in for cocos2d-android's CCTextureCache: textures by asset path, sized from the image.
package org.cocos2d.nodes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
    private static final String TAG = "CCTextureCache";
    private static final CCTextureCache shared = new CCTextureCache();

    private final Map<String, CCTexture2D> textures = new HashMap<>();

    private CCTextureCache() {
    }

    public static CCTextureCache sharedTextureCache() {
        return shared;
    }

    /** Reads the asset's size once (through the attached view's context); a missing asset is 0x0. */
    public synchronized CCTexture2D addImage(String assetPath) {
        CCTexture2D texture = textures.get(assetPath);
        if (texture == null) {
            texture = load(assetPath);
            textures.put(assetPath, texture);
        }
        return texture;
    }

    /** Null if the key is not cached. */
    public synchronized CCTexture2D getImage(String key) {
        return textures.get(key);
    }

    synchronized CCTexture2D addImage(Bitmap bitmap, String key) {
        CCTexture2D texture = bitmap == null
                ? new CCTexture2D(key, 0, 0) : new CCTexture2D(key, bitmap.getWidth(), bitmap.getHeight());
        textures.put(key, texture);
        return texture;
    }

    private static CCTexture2D load(String assetPath) {
        Context context = CCDirector.sharedDirector().context();
        if (context == null) {
            Log.e(TAG, "no view attached to the director; cannot read " + assetPath);
            return new CCTexture2D(assetPath, 0, 0);
        }
        // Only the image bounds are decoded and no pixels are kept, unlike cocos2d-android, whose
        // texture cache loads the image into a GL texture.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(assetPath)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException e) {
            Log.e(TAG, "missing asset " + assetPath, e);
            return new CCTexture2D(assetPath, 0, 0);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            Log.e(TAG, "cannot decode asset " + assetPath);
            return new CCTexture2D(assetPath, 0, 0);
        }
        return new CCTexture2D(assetPath, bounds.outWidth, bounds.outHeight);
    }
}
