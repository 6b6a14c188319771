/*
 * Builds cocos2d sprites from image assets that are stored encrypted. sprite() first looks the
 * filename up in the shared texture cache. Only on a cache miss does it call GetEncryptedBitmap,
 * which has FileSecurity decrypt the asset into the app-private file "._tmp_.dat" and decodes that
 * file as an ARGB_8888 bitmap. Every call writes and reads the same temporary name, so each
 * decrypt must be read back before the next decrypt starts.
 */
package com.vallenix.Framework;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.vallenix.Manager.AppManager;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;

public class CCSpriteEncrypt {

	public static CCSprite sprite(String filename) {
		CCSprite sprite = null;
		
		// Reuse a cached texture if present, otherwise decrypt the asset into a bitmap
		CCTexture2D texture = CCTextureCache.sharedTextureCache().getImage(filename);
		// A cache hit skips decryption and file I/O entirely.
		if (texture != null) {
			sprite = CCSprite.sprite(texture);
		} else {
			sprite = CCSprite.sprite(GetEncryptedBitmap(filename), filename);
		}

		return sprite;		
	}
	
	public static Bitmap GetEncryptedBitmap(String filename) {
		
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
		
		Bitmap bitmap = null;
		
		InputStream fdata = null;
		try {
			// Decryption writes to the fixed temporary file that openFileInput reads on the next
			// line, so these two steps must stay in this order.
			FileSecurity.DecryptFromAssetsFile(filename);
			
			fdata = AppManager.GetMainActivity().openFileInput("._tmp_.dat");

			// Any exception from decrypting, opening or decoding is printed and null is returned;
			// decodeStream also yields null for data it cannot decode.
			bitmap = BitmapFactory.decodeStream(fdata, null, bitmapOptions);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// fdata stays null if decryption or opening failed, so close is attempted only on a
			// stream that was actually opened.
			if (fdata != null) {
				try {
					fdata.close();
				} catch (IOException e) {
				}
			}
		}
		
		return bitmap;
	}
}
