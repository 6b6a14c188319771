/*
 * Holds process-wide static settings and shared manager references that other classes read and
 * write directly; it has no methods. The MOVIE_* group is the input to ActivityMoviePlay, and
 * callers set it before launching that activity.
 */
package com.vallenix.Assist;

import com.vallenix.Framework.Listener;
import com.vallenix.Interface.SceneManager_Interface;
import com.vallenix.Manager.ActionManager;
import com.vallenix.Manager.EffectManager;
import com.vallenix.Manager.PopupManager;

public class AceHelper
{
	public static ActionManager m_ActionManager;
	public static SceneManager_Interface m_SceneManager;
	public static EffectManager m_EffectManager;
	public static PopupManager m_PopupManager; 

	/**
	 * Default design resolution, 480 by 800.
	 */
	public static float SCREEN_WIDTH  = 480f; 
	public static float SCREEN_HEIGHT = 800f; 
	
	public static boolean ALARM_ENABLE = false;

	public static String DOWNLOAD_DIR;
	
	public static boolean m_bLoadSaveFile = false;
	public static String m_sUID;
	
	public static boolean m_bMessageAlarm = true;

	public static boolean m_bSound = true;
	public static boolean m_bBGM = true;
	public static boolean m_bVibrate = true;
	
	public static int m_iSaveVer = 0;
	public static int m_iGameSpeed = 1;

	public static boolean m_bReview = false;
	public static boolean m_bShare = false;

	/**
	 * A value of -1 means no sound resource has been assigned.
	 */
	public static int m_iButtonSoundResID = -1;
	public static int m_iPopupSoundResID = -1;
	
	/**
	 * One-shot callback; ActivityMoviePlay nulls it after calling it.
	 */
	public static Listener MOVIE_FINISH_LISTENER;
	public static String MOVIE_FILENAME;
	public static int MOVIE_RESID;
	/**
	 * Takes one of the ActivityMoviePlay.TYPE_* values; the default 0 selects TYPE_RAW.
	 */
	public static int MOVIE_FILETYPE;
}
