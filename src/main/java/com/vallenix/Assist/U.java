/*
 * A grab bag of app-wide helpers reached through one lazily created instance. It covers
 * millisecond arithmetic and calendar-based times and labels, random numbers and shuffling, file
 * and web downloads, package and device checks, touch-drag thresholds and Korean-unit number
 * formatting. Most methods hold no state and read the clock, the platform, or the context from
 * AppManager on each call. The only instance state is the progress dialog reference. Some helpers
 * build on others: ArrayShuffle uses GetRandom, CheckRootingPhone uses FileExists,
 * GetRemainTimeMillisInMonth uses GetCurrentYear and GetCurrentMonth, and every GetNumString
 * overload ends in the string version.
 */
package com.vallenix.Assist;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.vallenix.Framework.NetworkStatus;
import com.vallenix.Manager.AppManager;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public final class U
{
	/**
	 * Created on first GetInstance call. Destroy only clears this reference, so the next
	 * GetInstance builds a fresh object and any dialog held by the old one is no longer tracked.
	 */
	private static U 				m_instance		= null;
	/**
	 * Set only by ShowProgressDialog and cleared by HideProgressDialog. Each Show replaces it, so
	 * Hide reaches only the dialog from the latest Show.
	 */
	private ProgressDialog	 		m_ProgressDlg	= null;

	public static U GetInstance()
	{
		if(m_instance == null)
		{
			m_instance = new U();
		}
		return m_instance;
	}
	public void Destroy()	{ m_instance = null; }

	/**
	 * These converters split a millisecond span with integer division. The L variants give the
	 * whole span in that unit, and the S variants give the remainder within the next larger unit.
	 * Example for 90061001 ms (1 day, 1 h, 1 min, 1 s, 1 ms): GetDay 1, GetHour 25, GetHourS 1,
	 * GetMinuteL 1501, GetMinuteS 1, GetSecondS 1, GetMSecond 0.
	 */
	public int GetDay(long time)			{ return (int)(time / 1000 / 60 / 60 / 24); }
	public int GetHour(long time)			{ return (int)(time / 1000 / 60 / 60); }
	public int GetHourS(long time)			{ return (int)(time / 1000 / 60 / 60 % 24); }
	public int GetMinuteL(long time)		{ return (int)(time / 1000 / 60); }
	public int GetMinuteS(long time)		{ return (int)(time / 1000 / 60 % 60); }
	public int GetSecondL(long time)		{ return (int)(time / 1000); }
	public int GetSecondS(long time)		{ return (int)(time / 1000 % 60); }
	public int GetMSecond(long time)		{ return (int)(time % 1000 / 10); }		// 미세초 1/100단위
	public int GetMSecondL(long time)		{ return (int)(time % 1000); }			// 미세초 1/1000단위

	/**
	 * The 1000L literal makes the product a long. Without it, 25 days would give 2,160,000,000,
	 * which is past the int limit of 2,147,483,647.
	 */
	public long GetDayTimeMillis(int day)	{ return 1000L * 60 * 60 * 24 * day; }
	public long GetHourTimeMillis(int hour)	{ return 1000L * 60 * 60 * hour; }
	public long GetMinuteTimeMillis(int min){ return 1000L * 60 * min; }
	/**
	 * Returns today at nexthour:00:00 only when the current hour is earlier and is not 0;
	 * otherwise it returns tomorrow. With nexthour 9: at 07:30 the result is today 09:00, while at
	 * 09:10, 10:00 or 00:30 it is tomorrow 09:00. The millisecond field is left as read from the
	 * clock.
	 */
	public long GetNextHourTimeInMillis(int nexthour)
	{
		Calendar cal = Calendar.getInstance();
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		// 현재 시간이 nexthour보다 이전이면 nexthour로 설정 (단, 0시이면 다음날 nexthour로 맞춰준다)
		if(hour < nexthour && hour != 0)
		{
			cal.set(Calendar.HOUR_OF_DAY, nexthour);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
		}
		else
		{
			cal.add(Calendar.DAY_OF_MONTH, 1);
			cal.set(Calendar.HOUR_OF_DAY, nexthour);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
		}
		return cal.getTimeInMillis();
	}
	public long GetNextHourTimeInMillis(int nexthour, int nextmin)
	{
		Calendar cal = Calendar.getInstance();
		int		hour	= cal.get(Calendar.HOUR_OF_DAY);
		int		min		= cal.get(Calendar.MINUTE);
		boolean bNextDay= false;
		
		// The target counts as passed once its exact minute has begun. For a 09:30 target, a call
		// at 09:30:15 schedules tomorrow, while 09:29 schedules today.
		if(hour > nexthour)										bNextDay = true;
		if(hour == nexthour && min >= nextmin)							bNextDay = true;
		
		if(bNextDay)
		{
			cal.add(Calendar.DAY_OF_MONTH, 1);
			cal.set(Calendar.HOUR_OF_DAY, nexthour);
			cal.set(Calendar.MINUTE, nextmin);
			cal.set(Calendar.SECOND, 0);
		}
		else
		{
			cal.set(Calendar.HOUR_OF_DAY, nexthour);
			cal.set(Calendar.MINUTE, nextmin);
			cal.set(Calendar.SECOND, 0);
		}

		return cal.getTimeInMillis();
	}

	/**
	 * Counts the milliseconds from now to midnight starting the next month. December rolls over to
	 * January of the next year.
	 */
	public long GetRemainTimeMillisInMonth()
	{
		int year = GetCurrentYear();
		int month = GetCurrentMonth();
		if(month == 12)
		{
			year++;
			month = 1;
		}
		else
		{
			month++;
		}

		Calendar thisMonthCal = Calendar.getInstance();
		Calendar nextMonthCal = Calendar.getInstance();
		// Calendar months are zero-based, so the one-based month from GetCurrentMonth is reduced
		// by one here.
		nextMonthCal.set(year, month-1, 1, 0, 0, 0);

		long thisTimeMill = thisMonthCal.getTimeInMillis();
		long nextTimeMill = nextMonthCal.getTimeInMillis();

		return (nextTimeMill - thisTimeMill);
	}

	public String GetCurrentTimeString()
	{
		Calendar cal = Calendar.getInstance();

		return String.format("%04d-%02d-%02d %02d:%02d:%02d",
		cal.get(Calendar.YEAR),
		cal.get(Calendar.MONTH) + 1,
		cal.get(Calendar.DATE),
		cal.get(Calendar.HOUR_OF_DAY),
		cal.get(Calendar.MINUTE),
		cal.get(Calendar.SECOND));
	}

	public String GetTimeStringHMS()
	{
		Calendar cal = Calendar.getInstance();

		return String.format("%02d:%02d:%02d",
		cal.get(Calendar.HOUR_OF_DAY),
		cal.get(Calendar.MINUTE),
		cal.get(Calendar.SECOND));
	}

	public String GetTimeStringHM()
	{
		Calendar cal = Calendar.getInstance();

		return String.format("%02d:%02d",
		cal.get(Calendar.HOUR_OF_DAY),
		cal.get(Calendar.MINUTE));
	}

	/**
	 * Calendar.HOUR runs 0 to 11, so five past noon prints as 오후 0:05, and hours have no zero
	 * padding.
	 */
	public String GetTimeStringAMPMHM()
	{
		Calendar cal = Calendar.getInstance();
		String time = "";
		if(cal.get(Calendar.AM_PM) == Calendar.AM)
		{
			time =
			String.format("오전 %d:%02d",
			cal.get(Calendar.HOUR),
			cal.get(Calendar.MINUTE));
		}
		else
		{
			time =
			String.format("오후 %d:%02d",
			cal.get(Calendar.HOUR),
			cal.get(Calendar.MINUTE));
		}
		return time;
	}

	public String GetDayStringHan()
	{
		Calendar cal = Calendar.getInstance();
		return String.format(
		"%d년 %d월 %d일",
		cal.get(Calendar.YEAR),
		cal.get(Calendar.MONTH) + 1,
		cal.get(Calendar.DAY_OF_MONTH));
	}

	public int GetCurrentYear()		{ return Calendar.getInstance().get(Calendar.YEAR); }
	public int GetCurrentMonth()	{ return Calendar.getInstance().get(Calendar.MONTH) + 1; }
	public int GetCurrentDay()		{ return Calendar.getInstance().get(Calendar.DAY_OF_MONTH); }
	public int GetCurrentHour()		{ return Calendar.getInstance().get(Calendar.HOUR_OF_DAY); }

	/**
	 * Packs the date as the integer yyyymmdd, so later days compare as larger numbers.
	 * Zero-padding keeps month and day at two digits each.
	 */
	public int GetCurrentDayInt()
	{
		Calendar cal = Calendar.getInstance();
		return Integer.parseInt(String.format("%04d%02d%02d", cal.get(Calendar.YEAR),	cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE)));
	}

	public int GetYesterDayInt()
	{
		Calendar cal = Calendar.getInstance();
		// Subtracting through Calendar.add rolls month and year back as needed, so the first of a
		// month gives the last day of the previous month.
		cal.add(Calendar.DAY_OF_MONTH, -1);
		return Integer.parseInt(String.format("%04d%02d%02d", cal.get(Calendar.YEAR),	cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE)));
	}

	/**
	 * Gives a value from min to max inclusive when max >= min. A draw in 0..99998 is folded into
	 * the span with modulo. Example with min 1 and max 6: a draw of 14 gives 14 % 6 + 1 = 3.
	 */
	public int GetRandom(int min, int max)
	{
		Random generator = new Random();
		return (generator.nextInt(99999) % (max-min+1)) + min;
	}

	public void CallActivity(Class<?> cls)
	{
		Intent intent = new Intent(AppManager.GetMainContext(), cls);
		// SINGLE_TOP reuses the target activity when it is already at the top of the task, instead
		// of stacking a second copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		AppManager.GetMainContext().startActivity(intent);
	}

	public boolean RectContainCheck(int left, int top, int right, int bottom, int x, int y)
	{
		// Android's Rect.contains includes the left and top edges but excludes the right and
		// bottom ones, and it is false for an empty rectangle.
		return new Rect(left, top, right, bottom).contains(x, y);
	}

	public boolean FileExists(String path)
	{
		return new File(path).exists();
	}

	public long GetFileSize(String path)
	{
		return new File(path).length();
	}

	public void MakeDir(String path)
	{
		// mkdir creates only the last path level; its boolean result is ignored, so a missing
		// parent or an existing directory fails silently.
		new File(path).mkdir();
	}

    public boolean SDCardMountedCheck()
    {
        // Only the MEDIA_MOUNTED state counts here, which means storage that is mounted with read
        // and write access.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public String GetSDCardPath()
    {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

	/**
	 * Returns null when the URL, connection or read throws, or when BitmapFactory cannot decode
	 * the bytes.
	 */
	public Bitmap GetImageFromURL(String strImageURL)
	{
		Bitmap 			imgBitmap	= null;
		BufferedInputStream bis;
		try
		{
			URL				url		= new URL(strImageURL);
			URLConnection	conn	= url.openConnection();

			conn.connect();
			bis 		= new BufferedInputStream(conn.getInputStream());
			imgBitmap 	= BitmapFactory.decodeStream(bis);
			bis.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return imgBitmap;
	}

	// [*] 파일 다운로드 함수
	public boolean DownloadFile(String Url, String FileName, boolean bSDCardSave)
	{
		// Becomes true only after the whole body is copied and both streams are closed. Any
		// exception leaves it false.
		boolean bRet = false;
		FileOutputStream fos;

		try
		{
			 // [1] url, conn 생성
			URL url = new URL(Url);
			URLConnection conn = url.openConnection();
			conn.connect();

			 // [2] 수신
			byte[] raster = new byte[4096];
			InputStream is = conn.getInputStream();

			 // [3] 파일생성
			if(bSDCardSave)
			{
				File file = new File(FileName);
				fos = new FileOutputStream(file);
			}
			else
			{
				fos = AppManager.GetMainContext().openFileOutput(FileName, Context.MODE_PRIVATE);
			}
			int read;
			// Copies in 4096-byte chunks until read returns -1 at the end of the stream.
			while ((read = is.read(raster)) > 0)
			{
				fos.write(raster, 0, read);
			}
			fos.close();
			is.close();
			bRet = true;
		}
		catch (MalformedURLException e)			{	e.printStackTrace();						}
		catch (ProtocolException e)				{	e.printStackTrace();						}
		catch(FileNotFoundException  e)			{	e.printStackTrace();						}
		catch(IOException  e)					{	e.printStackTrace();						}
		catch(Exception e)						{	e.printStackTrace();						}
		return bRet;
	}
	// [*] 파일 다운로드 스레드 함수
	public void DownloadFileByThread(final String Url, final String FileName, final boolean bSDCardSave)
	{
		// The download runs in the background and reports nothing back, so callers learn of
		// success only by checking the file afterwards, for example with FileExists.
		Runnable run = new Runnable()
		{
			public void run()
			{
				DownloadFile(Url, FileName, bSDCardSave);
			}
		};
		Thread thread = new Thread(run);
		thread.start();
	}

	public String DownloadHtml(String addr)
	{
		StringBuilder	html = new StringBuilder();
		try
		{
			URL url = new URL(addr);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			if(conn != null)
            {
				// Only the connect timeout is set to 10 seconds. Non-200 responses and any
				// exception yield an empty or partly filled string rather than an error.
				conn.setConnectTimeout(10000);
				conn.setUseCaches(false);

				if (conn.getResponseCode() == HttpURLConnection.HTTP_OK)
				{
					// InputStreamReader decodes with the platform default charset. readLine strips
					// line endings, which is why each line is appended with its own newline.
					BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
					while (true)
					{
			        	String line = br.readLine();
			        	if (line == null) break;
						html.append(line + '\n');
					}
					br.close();
				 }
				conn.disconnect();
			}
		}
		catch (Exception e) {}
		return html.toString();
	}

	public void DownloadHtmlByThread(Context context, final String addr)
	{
		// When NetworkStatus reports no connection, no thread is started at all.
		if(NetworkStatus.isConnected(context))
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					DownloadHtml(addr);
				}
			};
			Thread thread = new Thread(run);
			thread.start();
		}
	}

	public void CallWebBrowser(String strURL)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strURL));
		AppManager.GetMainContext().startActivity(intent);
	}

	public void ViewLogMemory()
	{
		Log.d("palways", "TOTAL MEMORY : "			+ Runtime.getRuntime().totalMemory() / 1048576 + "MB");
		Log.d("palways", "MAX MEMORY : "			+ Runtime.getRuntime().maxMemory() / 1048576 + "MB");
		Log.d("palways", "FREE MEMORY : "			+ Runtime.getRuntime().freeMemory() / 1048576 + "MB");
		// 1048576 bytes is one MiB, and integer division truncates every figure. Allocated memory
		// is total minus free within the current heap.
		Log.d("palways", "ALLOCATION MEMORY : "	+ (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1048576 + "MB");
	}

	/**
	 * Scales a coordinate from the LCD_WIDTH reference space to the actual screen. For example,
	 * with SCREEN_WIDTH 1080 and LCD_WIDTH 720, x 360 maps to 540.
	 */
	public int Convert_X(int x)			{ return (int)(x * AceHelper.SCREEN_WIDTH / AppManager.LCD_WIDTH); }
	public int Convert_Y(int y)			{ return (int)(y * AceHelper.SCREEN_HEIGHT / AppManager.LCD_HEIGHT); }

    public boolean CheckInstallPackageLauncherApp(String packagename)
	{
		boolean bExist = false;
		PackageManager pkgManager = AppManager.GetMainContext().getPackageManager();
		Intent intent = new Intent(Intent.ACTION_MAIN, null);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);

		// Only apps with a launcher activity are listed. The match is by substring, so "abc" also
		// matches a package such as "com.abc.game".
		List<ResolveInfo> appList = pkgManager.queryIntentActivities(intent, 0);
		for (int i = 0; i < appList.size(); i++)
		{
			if(appList.get(i).activityInfo.packageName.contains(packagename))
			{
				bExist = true;
				break;
			}
		}
		if(!appList.isEmpty()) appList.clear();

		return bExist;
	}

	public boolean CheckInstallPackage(String packagename)
	{
		PackageManager packageManager = AppManager.GetMainContext().getPackageManager();
        boolean bApp = true;
        try
        {
            // Unlike CheckInstallPackageLauncherApp, this needs the exact package name but also
            // finds apps with no launcher icon. A NameNotFoundException means the package is not
            // installed.
            packageManager.getApplicationInfo(packagename, PackageManager.GET_META_DATA);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            bApp = false;
        }
        return bApp;
	}

	public boolean IsRunService(String packagename)
	{
		boolean bRun = false;

		try
		{
			ActivityManager am = (ActivityManager)AppManager.GetMainActivity().getSystemService(Context.ACTIVITY_SERVICE);
			// Asks for at most 100 running services and compares package names exactly. Any
			// exception leaves the result false.
			final List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(100);

			final int size = services.size();
			for(int i=0;i<size;++i)
			{
				if( services.get(i).service.getPackageName().equals(packagename) )
				{
					bRun = true;
					break;
				}
			}

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return bRun;
	}

	public void GetPackageList()
	{
		PackageManager	pkgManager	= AppManager.GetMainContext().getPackageManager();
		Intent			intent		= new Intent(Intent.ACTION_MAIN, null);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);

		List<ResolveInfo> appList = pkgManager.queryIntentActivities(intent, 0);

		String[] arrPkgName		= new String[appList.size()];
		String[] arrLabelName	= new String[appList.size()];
		try
		{
			Collections.sort(appList, new ResolveInfo.DisplayNameComparator(pkgManager));
			for (int i = 0; i < appList.size(); i++)
			{
				arrPkgName[i]	= appList.get(i).activityInfo.packageName;
				arrLabelName[i]	= appList.get(i).activityInfo.loadLabel(pkgManager).toString();
			}
		}
		catch(Exception e)
		{
			return;
		}
		finally
		{
			if(!appList.isEmpty()) appList.clear();
		}
	}

	public boolean CheckGameCIH()
	{
		boolean bExist = false;
		PackageManager pkgManager = AppManager.GetMainContext().getPackageManager();
		Intent intent = new Intent(Intent.ACTION_MAIN, null);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);

		// Scans launcher apps for any package name containing one of the fixed fragments below.
		// The first hit ends the scan with true.
		List<ResolveInfo> appList = pkgManager.queryIntentActivities(intent, 0);
		for (int i = 0; i < appList.size(); i++)
		{
			if(appList.get(i).activityInfo.packageName.contains("fuckingdetect"))
			{
				bExist = true;
				break;
			}
			if(appList.get(i).activityInfo.packageName.contains("fucckengine"))
			{
				bExist = true;
				break;
			}
			if(appList.get(i).activityInfo.packageName.contains("gamechi"))
			{
				bExist = true;
				break;
			}
			if(appList.get(i).activityInfo.packageName.contains("game_cih"))
			{
				bExist = true;
				break;
			}
			if(appList.get(i).activityInfo.packageName.contains("gamekiller"))
			{
				bExist = true;
				break;
			}
			if(appList.get(i).activityInfo.packageName.contains("bulldog"))
			{
				bExist = true;
				break;
			}
			if(appList.get(i).activityInfo.packageName.contains("com.cih."))
			{
				bExist = true;
				break;
			}
			if(appList.get(i).activityInfo.packageName.contains("com.chi."))
			{
				bExist = true;
				break;
			}
			if(appList.get(i).activityInfo.packageName.contains("tuba.tools"))
			{
				bExist = true;
				break;
			}
			if(appList.get(i).activityInfo.packageName.contains("net.dinglisch.android.tasker"))
			{
				bExist = true;
				break;
			}
			if(appList.get(i).activityInfo.packageName.contains("cc.cz.madkite"))
			{
				bExist = true;
				break;
			}
		}
		if(!appList.isEmpty()) appList.clear();

		return bExist;
	}

	public boolean CheckRootingPhone()
	{
		boolean bExist = false;

		// Each later path is checked only while nothing has been found yet, so the first existing
		// path decides the result.
		bExist	= FileExists("/system/bin/su");
		if(!bExist)			bExist	= FileExists("/system/xbin/su");
		if(!bExist)			bExist	= FileExists("/system/app/Superuser.apk");
		if(!bExist)			bExist	= FileExists("/data/data/com.noshufou.android.su");

		return bExist;
	}

	public boolean CheckVerticalDrag(int iDownY, int iUpY)
	{
		// A vertical drag needs a distance over 30 pixels in either direction, and exactly 30 is
		// not enough. Example: down 100, up 60 gives 40, so this is true, while CheckUpDrag, which
		// needs over 80, stays false.
		return (iDownY > iUpY ? (iDownY - iUpY > 3*10)
				: (iUpY - iDownY > 3*10));
	}

	public boolean CheckHorizontalDrag(int iDownX, int iUpX)
	{
		// The horizontal threshold is lower than the vertical one: the distance must be over 20
		// pixels in either direction.
		return (iDownX > iUpX ? (iDownX - iUpX > 2*10)
				: (iUpX - iDownX > 2*10));
	}

	public boolean CheckLeftDrag(int iDownX, int iUpX)
	{
		// The directional checks need over 80 pixels and the right sign: Left means the finger
		// ended at a smaller x, Up at a smaller y, and Right and Down at larger values.
		return (iDownX > iUpX ? (iDownX - iUpX > 8*10) : false);
	}

	public boolean CheckRightDrag(int iDownX, int iUpX)
	{
		return (iUpX > iDownX ? (iUpX - iDownX > 8*10) : false);
	}

	public boolean CheckUpDrag(int iDownY, int iUpY)
	{
		return (iDownY > iUpY ? (iDownY - iUpY > 8*10) : false);
	}

	public boolean CheckDownDrag(int iDownY, int iUpY)
	{
		return (iUpY > iDownY ? (iUpY - iDownY > 8*10) : false);
	}

	public void ShowProgressDialog(Context context, String title, String content)
	{
		m_ProgressDlg = ProgressDialog.show(context, title, content);
	}

	public void HideProgressDialog()
	{
		if(m_ProgressDlg != null)	m_ProgressDlg.dismiss();
		m_ProgressDlg = null;
	}

	public boolean isShowProgressDialog()
	{
		// Reflects only the stored reference. A dialog dismissed by other means still reads as
		// showing until HideProgressDialog runs.
		return m_ProgressDlg != null;
	}

	public boolean IsStringEmptyOrNull(String value)
	{
		// Whitespace-only input counts as empty because of trim, so "  " returns true.
		return (value == null || value.trim().length() == 0);
	}

	public String StringSimpleEncrypt(String str)
	{
		if(str == null || str.length() < 1)
		{
			return "";
		}
		// Uppercases, then adds 35 to each byte of the default-charset encoding, wrapping within
		// the byte range. Example: "ab" becomes "AB", and bytes 65 and 66 become 100 and 101,
		// giving "de".
		byte[] pbstr = str.toUpperCase().getBytes();
		for(int i=0;i<pbstr.length;++i)
		{
			pbstr[i] += 35;
		}
		return new String(pbstr);
	}

	public void Share(Activity activity, String title, String msg)
	{
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
		sendIntent.setType("text/plain");
		// Wraps the plain-text send in a chooser titled with title, so the user picks the
		// receiving app each time.
		activity.startActivity(Intent.createChooser(sendIntent, title));
	}

	public void	CallHome(Activity activity)
	{
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_MAIN);
		// Starting the home category brings up the launcher and sends this app to the background
		// without finishing it.
		intent.addCategory(Intent.CATEGORY_HOME);
		activity.startActivity(intent);
	}

	/**
	 * A random version-4 UUID in its 36-character hyphenated form.
	 */
	public String GetUUID(){ return UUID.randomUUID().toString();	}

	public String GetNumString(String 숫자스트링, int 표현단위수)
	{
		// Treats the number as negative when any "-" is present and strips the first character.
		// Inputs shorter than 5 digits come back unchanged.
		boolean bPlus = !숫자스트링.contains("-");
		String Format = bPlus ? "" : "-";
		if(!bPlus)		숫자스트링 = 숫자스트링.substring(1);

		int 문자열길이 = 숫자스트링.length();
		if(문자열길이 < 5)
		{
			Format += 숫자스트링;
		}
		else
		{
			// Splits the digits into groups of four from the right. The leftmost group takes the
			// remainder, or 4 when the length divides evenly. arrNum[5] holds the ones group,
			// arrNum[4] the 만 group (10^4), and so on up to arrNum[0] for 해 (10^20). Example:
			// "123456789" has length 9, so the first group is 1 digit, giving arrNum[3]=1,
			// arrNum[4]=2345 and arrNum[5]=6789.
			int 시작길이 = 문자열길이 % 4;
			if(시작길이 == 0)	시작길이 = 4;

			int arrNum[] = new int[6];

			int iStartIndex	= 0;
			int iCopyLen	= 시작길이;
			// Beyond 24 digits, every group shows 9999.
			if(문자열길이 > 24)		Arrays.fill(arrNum, 9999);
			else
			{
				// Each condition fills one group only when the number is long enough to reach it.
				// Shorter numbers leave the higher groups at 0, and later steps always take 4
				// digits.
				if(문자열길이 > 20)		{ arrNum[0] = Integer.parseInt(숫자스트링.substring(iStartIndex,iStartIndex + iCopyLen));	iStartIndex += iCopyLen;	iCopyLen=4; }
				if(문자열길이 > 16)		{ arrNum[1] = Integer.parseInt(숫자스트링.substring(iStartIndex,iStartIndex + iCopyLen));	iStartIndex += iCopyLen;	iCopyLen=4; }
				if(문자열길이 > 12)		{ arrNum[2] = Integer.parseInt(숫자스트링.substring(iStartIndex,iStartIndex + iCopyLen));	iStartIndex += iCopyLen;	iCopyLen=4; }
				if(문자열길이 > 8)		{ arrNum[3] = Integer.parseInt(숫자스트링.substring(iStartIndex,iStartIndex + iCopyLen));	iStartIndex += iCopyLen;	iCopyLen=4; }
				if(문자열길이 > 4)		{ arrNum[4] = Integer.parseInt(숫자스트링.substring(iStartIndex,iStartIndex + iCopyLen));	iStartIndex += iCopyLen;	iCopyLen=4; }
				arrNum[5] = Integer.parseInt(숫자스트링.substring(iStartIndex,iStartIndex + iCopyLen));
			}

			int i표현길이 = 0;

			// Units are emitted from largest to smallest, and zero groups are skipped. 표현단위수 caps
			// how many nonzero units are printed. Example: 123456789 with 2 gives "1억 2345만", with
			// 3 it gives "1억 2345만 6789", and 100000000 gives just "1억".
			if(i표현길이 < 표현단위수)
			{
				if(arrNum[0] > 0)
				{
					Format += String.format("%d해", (arrNum[0]));
					i표현길이++;
				}
			}
			if(i표현길이 < 표현단위수)
			{
				if(arrNum[1] > 0)
				{
					if(i표현길이 > 0)	Format += " ";
					Format += String.format("%d경", (arrNum[1]));
					i표현길이++;
				}
			}
			if(i표현길이 < 표현단위수)
			{
				if(arrNum[2] > 0)
				{
					if(i표현길이 > 0)	Format += " ";
					Format += String.format("%d조", (arrNum[2]));
					i표현길이++;
				}
			}
			if(i표현길이 < 표현단위수)
			{
				if(arrNum[3] > 0)
				{
					if(i표현길이 > 0)	Format += " ";
					Format += String.format("%d억", (arrNum[3]));
					i표현길이++;
				}
			}
			if(i표현길이 < 표현단위수)
			{
				if(arrNum[4] > 0)
				{
					if(i표현길이 > 0)	Format += " ";
					Format += String.format("%d만", (arrNum[4]));
					i표현길이++;
				}
			}
			if(i표현길이 < 표현단위수)
			{
				if(arrNum[5] > 0)
				{
					if(i표현길이 > 0)	Format += " ";
					Format += String.format("%d", (arrNum[5]));
				}
			}
		}
		return Format;
	}

	public String GetNumString(BigInteger 숫자, int 표현단위수)
	{
		// These overloads turn the value into its decimal string and reuse the string version,
		// including its handling of the minus sign.
		return GetNumString(숫자.toString(), 표현단위수);
	}

	public String GetNumString(long 숫자, int 표현단위수)
	{
		return GetNumString(Long.toString(숫자), 표현단위수);
	}

	public String GetNumString(int 숫자, int 표현단위수)
	{
		return GetNumString(Integer.toString(숫자), 표현단위수);
	}

	public int[] ArrayShuffle(int[] result)
	{
		int temp = 0, j = 0;
		// Swaps each position with a random index in the whole array, in place, and returns the
		// same array it was given. An empty array is left as it is.
		for(int i = 0; i < result.length; i++)
		{
			j = GetRandom(0,result.length-1);
			temp = result[i];
			result[i] = result[j];
			result[j] = temp;
		}
		return result;
	}

	/**
	 * Returns the text between the first startKey and the next endKey after it, or null when
	 * either is absent.
	 */
	public String StringBufferFindKeyValue(String buffer, String startKey, String endKey)
	{
		String strReturn = null;
		int iStartIdx = buffer.indexOf(startKey);
		if(iStartIdx == -1)		return strReturn;	// 시작문자 -1이면 없는것

		// The search for endKey starts after startKey, so an endKey inside startKey is not
		// matched. Example: buffer "a<x>1</x>" with keys "<x>" and "</x>" gives "1", and adjacent
		// keys give "".
		iStartIdx += startKey.length();
		int iEndIdx = buffer.indexOf(endKey, iStartIdx);
		if(iEndIdx == -1)		return strReturn;
		strReturn = buffer.substring(iStartIdx, iEndIdx);

		return strReturn;
	}

	public void ShowMarketSearch(Activity activity, String searchKey)
	{
		// Builds a market search URI limited to the publisher given by searchKey.
		Uri uri = Uri.parse("market://search?q=pub:" + searchKey);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
	}

	public boolean isNumber(String str)
	{
		boolean bRet = false;
		try
		{
			// Double.parseDouble also accepts surrounding whitespace, exponents such as "1e5", and
			// "NaN" or "Infinity". A null string throws and is caught, so it returns false.
			double dummy = Double.parseDouble(str);
			bRet = true;
		}
		catch(Exception e)
		{
			bRet = false;
		}
		return bRet;
	}


}
