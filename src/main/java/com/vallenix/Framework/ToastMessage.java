/*
 * Shows short Android toast messages from any thread by posting each one to the main activity's UI
 * thread with runOnUiThread, because a toast has to be built and shown there. The variants differ
 * only in gravity, vertical offset, duration, which context builds the toast, or whether an image
 * is shown instead of text. Every variant reads AppManager.GetMainActivity, so
 * AppManager.SetMainActivity must already have been called.
 */
package com.vallenix.Framework;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.Toast;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Manager.AppManager;

public class ToastMessage
{
	// 아랫쪽에 짧게 표시한다.
	public static void Show(final String message)
	{
		AppManager.GetMainActivity().runOnUiThread(new Runnable()
		{
			public void run()
			{
				Toast.makeText(AppManager.GetMainContext(), message, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	// 화면 중앙에 표시한다.
	public static void ShowCenter(final String message)
	{
		AppManager.GetMainActivity().runOnUiThread(new Runnable()
		{
			public void run()
			{
				Toast toast = Toast.makeText(AppManager.GetMainContext(), message, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		});
	}

	// 화면 위쪽에 표시한다.
	public static void ShowTop(final String message)
	{
		AppManager.GetMainActivity().runOnUiThread(new Runnable()
		{
			public void run()
			{
				Toast toast = Toast.makeText(AppManager.GetMainContext(), message, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.TOP, 0, 80);
				toast.show();
			}
		});
	}
		
	/**
	 * Scales a y value by the ratio of AppManager.LCD_HEIGHT to AceHelper.SCREEN_HEIGHT and
	 * truncates toward zero; for example, with 1280 and 800, y = 100 gives 160.
	 */
	public static int convertY(float y)
	{
		return (int)(AppManager.LCD_HEIGHT*y/AceHelper.SCREEN_HEIGHT);
	}
	
	// 화면 중앙에서 세로로 지정한 만큼 떨어진 곳에 표시한다.
	public static void ShowCenter(final String message, int centerY)
	{
		// The offset is computed on the calling thread before posting, so the Runnable captures a
		// final int rather than the raw centerY.
		final int offset = convertY(centerY);
		
		AppManager.GetMainActivity().runOnUiThread(new Runnable()
		{
			public void run()
			{
				Toast toast = Toast.makeText(AppManager.GetMainContext(), message, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, offset);
				toast.show();
			}
		});
	}
	
	
	
	// 아랫쪽에 지정한 시간 동안 표시한다.
	public static void Show(final String message, final int duration)
	{
		AppManager.GetMainActivity().runOnUiThread(new Runnable()
		{
			public void run()
			{
				// duration goes straight to makeText, which expects Toast.LENGTH_SHORT or
				// Toast.LENGTH_LONG.
				Toast.makeText(AppManager.GetMainContext(), message, duration).show();
			}
		});
	}

	// 아랫쪽에 짧게 표시한다.
	public static void Show(final Context context, final String message)
	{
		AppManager.GetMainActivity().runOnUiThread(new Runnable()
		{
			public void run()
			{
				// The toast is built with the caller's context, but it is still posted through the
				// main activity's UI thread.
				Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	// 이미지를 표시한다.
	public static void ShowImage(final int resid, final boolean top)
	{
		AppManager.GetMainActivity().runOnUiThread(new Runnable() 
		{
			public void run()
			{
				// A Toast built with its constructor has no text layout; setView supplies the
				// ImageView, and when top is false the toast keeps its default gravity.
				Toast toast = new Toast(AppManager.GetMainContext());
				ImageView imageView = new ImageView(AppManager.GetMainContext());
				imageView.setImageResource(resid);
				toast.setView(imageView);
				
				if (top)
					toast.setGravity(Gravity.TOP, 0, 26);
				
				toast.show();
			}
		});
	}
}
