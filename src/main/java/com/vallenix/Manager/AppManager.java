/*
 * Holds process-wide static state: the activity and context that other helpers read, and device
 * facts filled in by DeviceInfoSet. SetMainActivity sets both the activity and the context.
 * SetContext can later replace only the context.
 */
package com.vallenix.Manager;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

public class AppManager 
{	
	public static long MAX_HEAP;
	public static String MODEL;
	public static String OS_VER;
	
	public static int LCD_WIDTH;
	public static int LCD_HEIGHT;
	
	public static int DPI;
	public static boolean MDPI;
	public static boolean HDPI;
	
	private static Context m_Context;
	private static Activity m_startActivity;
	
	// 만약 이 변수가 null 일 때 함수를 호출하면 Exception이 발생한다.
	public static void Destroy()
	{
		m_startActivity = null;
	}
	
	public static void SetMainActivity(Activity activity)
	{	
		m_startActivity = activity;
		m_Context = activity;
	}
	
	public static void SetContext(Context context)
	{
		m_Context = context;
	}
	
	public static Context GetMainContext()
	{
		return m_Context;
	}
	
	public static Activity GetMainActivity()
	{	
		return m_startActivity;
	}
	
	public static void DeviceInfoSet()
	{
		MODEL = Build.MODEL;
		OS_VER = Build.VERSION.RELEASE;
				
		// Orders the two ResourcesManager dimensions so LCD_WIDTH is the shorter side whatever the
		// current orientation; for example, a landscape 1280x720 screen gives LCD_WIDTH 720 and
		// LCD_HEIGHT 1280.
		if (ResourcesManager.GetInstance().GetLCDWidth() < ResourcesManager.GetInstance().GetLCDHeight())
		{
			LCD_WIDTH = ResourcesManager.GetInstance().GetLCDWidth();
			LCD_HEIGHT = ResourcesManager.GetInstance().GetLCDHeight();
		}
		else
		{
			LCD_WIDTH = ResourcesManager.GetInstance().GetLCDHeight();
			LCD_HEIGHT = ResourcesManager.GetInstance().GetLCDWidth();
		}
		
		DPI = ResourcesManager.GetInstance().GetDensityDpi();
		
		if (DPI == DisplayMetrics.DENSITY_HIGH)
		{
			HDPI = true;
			MDPI = false;
		}
		else // TODO : 기타 다른 DPI는 고려하지 않는다.
		{
			HDPI = false;
			MDPI = true;
		}
				
		MAX_HEAP = Runtime.getRuntime().maxMemory();
	}
}
