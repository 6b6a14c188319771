/*
 * Maps game events to sound-effect resources and plays them through Sound.PlayEffect, and it also
 * stores the popup and button resource IDs into static fields on AceHelper. Most event methods
 * accept n유저구분 but play the same sound whatever its value. Several events share one resource: the
 * three dan methods use e_dan, fn_따닥 and fn_자뻑 use e_fanfare, fn_총통 and fn_승 use e_win, and
 * fn_패돌리기 and fn_패이동 use e_move.
 */
package com.lanralor.Manager;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Sound;

import kr.lanralor.gostop_mission.R;

public final class SoundPlayManager 
{
	public static int VIBRATE_TIME = 100;
	
	/**
	 * Writes R.raw.e_popup into AceHelper.m_iPopupSoundResID, the same resource that fn_팝업 plays
	 * directly.
	 */
	public static void SetPopupResID()
	{
		AceHelper.m_iPopupSoundResID = R.raw.e_popup;
	}
	
	public static void SetButtonResID()
	{
		AceHelper.m_iButtonSoundResID = R.raw.e_button;
	}
	
	public static boolean isPlayBgm()
	{
		return Sound.isPlayBgm();
	}
	
	/**
	 * Only n유저구분 == 1 plays e_go, any other value plays e_othergo, and n고 does not change the
	 * sound.
	 */
	public static void fn_고(int n유저구분,int n고) 
	{
		if(n유저구분 == 1)
		{
			Sound.PlayEffect(R.raw.e_go);
		}
		else 
		{
			Sound.PlayEffect(R.raw.e_othergo);
		}
	}
	
	public static void fn_고도리(int n유저구분) 
    {
		Sound.PlayEffect(R.raw.e_godori);
	}
	
	public static void fn_뻑(int n유저구분) 
	{
		Sound.PlayEffect(R.raw.e_bbuk);
	}
	
	public static void fn_폭탄(int n유저구분) 
	{
		Sound.PlayEffect(R.raw.e_bomb);
	}
	
	public static void fn_따닥(int n유저구분) 
	{
		Sound.PlayEffect(R.raw.e_fanfare);
	}
	
	public static void fn_자뻑(int n유저구분) 
	{
		Sound.PlayEffect(R.raw.e_fanfare);
	}
	
	public static void fn_바닥보너스패뒤집기(int n유저구분) 
	{
	}
	
	public static void fn_손패보너스패내기(int n유저구분) 
	{		
	}		
	
	public static void fn_총통(int n유저구분) 
	{
		Sound.PlayEffect(R.raw.e_win); 
	}

	public static void fn_쪽(int n유저구분) 
	{	
		Sound.PlayEffect(R.raw.e_jjok); 
	}
	
	/**
	 * Only n광 == 2 selects e_bgwang; every other count, including 3 or more, plays e_gwang.
	 */
	public static void fn_광(int n유저구분,int n광) 
	{
		if(n광 == 2)
		{
			Sound.PlayEffect(R.raw.e_bgwang); 
		}
		else 
		{
			Sound.PlayEffect(R.raw.e_gwang); 
		}
	}
	
	public static void fn_홍단(int n유저구분) 
	{
		Sound.PlayEffect(R.raw.e_dan); 
	}
	
	public static void fn_청단(int n유저구분) 
	{
		Sound.PlayEffect(R.raw.e_dan); 
	}
	
	public static void fn_초단(int n유저구분) 
	{
		Sound.PlayEffect(R.raw.e_dan); 
	}
	
	public static void fn_나가리(int n유저구분) 
    {	
		Sound.PlayEffect(R.raw.e_nagari); 
	}
	
	public static void fn_흔들기(int n유저구분) 
	{		
		Sound.PlayEffect(R.raw.e_shake); 
	}
	
	public static void fn_싹쓸(int n유저구분) 
	{	
		Sound.PlayEffect(R.raw.e_ssakssl); 
	}	
	
	public static void fn_못먹음(int n유저구분) 
	{
	}	
		
	public static void fn_스톱(int n유저구분) 
    {
		Sound.PlayEffect(R.raw.e_stop); 
	}
	
	public static void fn_피뺏기(int n유저구분,int n개수) 
	{			
	}
	
	public static void fn_승() 
	{
		Sound.PlayEffect(R.raw.e_win);
	}	
	
	public static void fn_패() 
	{		
		Sound.PlayEffect(R.raw.e_lose);
	}
	
	public static void fn_게임시작() 
	{
	}
	
	public static void fn_내턴() 
	{
		Sound.PlayEffect(R.raw.e_myturn);
	}
	
	public static void fn_비상() 
	{
		Sound.PlayEffect(R.raw.e_bisang);
	}	

	public static void fn_패_기본() 
	{
		Sound.PlayEffect(R.raw.e_basic);
	}
	
	public static void fn_패_강함() 
	{
		Sound.PlayEffect(R.raw.e_strong); 
	}
	
	public static void fn_패_빈곳() 
	{
		Sound.PlayEffect(R.raw.e_empty); 
	}
	
	public static void fn_고스톱팝업()
	{
	}
	
	public static void fn_패돌리기() 
	{
		Sound.PlayEffect(R.raw.e_move);
	}
	
	public static void fn_패이동() 
	{
		Sound.PlayEffect(R.raw.e_move);
	}
	
	public static void fn_패뒤집기() 
	{
	}

	public static void fn_레벨업() 
	{
		Sound.PlayEffect(R.raw.e_levelup);
	}
	
	public static void fn_점수플러스() 
	{
		Sound.PlayEffect(R.raw.e_plus);
	}
	
	public static void fn_버튼클릭() 
	{
		Sound.PlayEffect(R.raw.e_button);
	}
	
	public static void fn_팝업() 
	{
		Sound.PlayEffect(R.raw.e_popup);
	}
	
	public static void fn_도장() 
	{
		Sound.PlayEffect(R.raw.e_stamp);
	}
	
	// 배경음악
	public static void PlayBGM() {}
	public static void StopBGM() {}
}
