/*
 * Moves files between the app's private storage, its assets and its external files folder by plain
 * byte copies through the shared Copy helper. Each public method takes its context from
 * AppManager, so the main context must be set before any call, and every copy overwrites its
 * target.
 */
package com.vallenix.Framework;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.vallenix.Manager.AppManager;

import android.content.Context;

/*보안 파일 처리: 이 빌드의 파일은 암호화되어 있지 않으므로 그대로 복사한다*/
public final class FileSecurity {
	public static void Encrypt(String plainName, String secureName) throws IOException
	{
		Context c = AppManager.GetMainContext();
		Copy(c.openFileInput(plainName), c.openFileOutput(secureName, Context.MODE_PRIVATE));
	}

	public static void Decrypt(String secureName, String plainName) throws IOException
	{
		Context c = AppManager.GetMainContext();
		Copy(c.openFileInput(secureName), c.openFileOutput(plainName, Context.MODE_PRIVATE));
	}

	public static void DecryptFromAssetsFile(String assetPath) throws IOException
	{
		Context c = AppManager.GetMainContext();
		// The asset always lands in the same private file ._tmp_.dat, so each call replaces the
		// previous call's output.
		Copy(c.getAssets().open(assetPath), c.openFileOutput("._tmp_.dat", Context.MODE_PRIVATE));
	}

	public static String DecryptFromAssetsFileToSDRoot(String assetPath) throws IOException
	{
		return CopyAssetsFileToSDRoot(assetPath);
	}

	public static String CopyAssetsFileToSDRoot(String assetPath) throws IOException
	{
		Context c = AppManager.GetMainContext();
		// Only the last path segment is kept, so the assets "a/x.png" and "b/x.png" both map to
		// the same external file x.png.
		File file = new File(c.getExternalFilesDir(null), new File(assetPath).getName());
		Copy(c.getAssets().open(assetPath), new FileOutputStream(file));
		return file.getAbsolutePath();
	}

	/**
	 * Both streams are closed even when a read or write throws, so callers hand over ownership of
	 * both.
	 */
	static void Copy(InputStream in, OutputStream out) throws IOException
	{
		try {
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
		} finally {
			in.close();
			out.close();
		}
	}
}
