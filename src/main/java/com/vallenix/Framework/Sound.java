/*
 * Wraps the cocos2d SoundEngine in static calls that use the main activity as context. Effects and
 * background music are gated by the AceHelper user setting flags. m_bLostAudioFocus additionally
 * silences effects only. Background music is tracked by m_bMainBGM so that only one loop is
 * started, and pause, resume and stop act only while that flag is set. Vibration goes through the
 * system Vibrator service.
 */
package com.vallenix.Framework;

import android.content.Context;
import android.os.Vibrator;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Manager.AppManager;

import org.cocos2d.sound.SoundEngine;

//===================================================================================================
// Sound
//===================================================================================================
public class Sound
{
	/**
	 * Set when PlayBgm starts a loop and cleared only by StopBgm; PauseBgm leaves it set so that
	 * ResumeBgm can continue.
	 */
	private static boolean m_bMainBGM = false;

	/**
	 * Public and set from outside; while true, both effect methods return without playing, but
	 * background music calls are not affected.
	 */
	public static boolean m_bLostAudioFocus = false;

	//================================================================================================
	// Effect 사운드
	//================================================================================================
	//------------------------------------------------------------------------------------------------
	// 해당 효과음을 미리 버퍼에 로딩한다.
	//------------------------------------------------------------------------------------------------
	public static void PreloadEffect(int idx)
	{
		SoundEngine.sharedEngine().preloadEffect(AppManager.GetMainActivity(), idx);
	}

	//------------------------------------------------------------------------------------------------
	// 해당 배경음을 미리 버퍼에 로딩한다.
	//------------------------------------------------------------------------------------------------
	public static void PreloadBgm(int idx)
	{
		SoundEngine.sharedEngine().preloadSound(AppManager.GetMainActivity(), idx);
	}

	//------------------------------------------------------------------------------------------------
	// 해당 효과음을 사용한다.
	//------------------------------------------------------------------------------------------------
	public static void PlayEffect(int idx)
	{
		if (m_bLostAudioFocus == true)
			return;

		if (AceHelper.m_bSound == false)
			return;

		// 사운드를 사용한다.
		SoundEngine.sharedEngine().playEffect(AppManager.GetMainActivity(), idx);
	}

	//------------------------------------------------------------------------------------------------
	// 해당 효과음을 사용한다.
	//------------------------------------------------------------------------------------------------
	public static void PlayEffectForce(int idx)
	{
		// Plays even when the user turned effects off in AceHelper.m_bSound, but still respects
		// lost audio focus.
		if (m_bLostAudioFocus == true)
			return;

		// 사운드를 사용한다.
		SoundEngine.sharedEngine().playEffect(AppManager.GetMainActivity(), idx);
	}

	//------------------------------------------------------------------------------------------------
	// 해당 효과음을 멈춘다.
	//------------------------------------------------------------------------------------------------
	public static void StopEffect(int idx)
	{
		SoundEngine.sharedEngine().stopEffect(AppManager.GetMainActivity(), idx);
	}

	//================================================================================================
	// 배경음 사운드
	//================================================================================================
	//------------------------------------------------------------------------------------------------
	// 배경음이 플레이 되고 있는가?
	//------------------------------------------------------------------------------------------------
	public static boolean isPlayBgm()
	{
		return m_bMainBGM;
	}

	//------------------------------------------------------------------------------------------------
	// 해당 배경음를 사용한다.
	//------------------------------------------------------------------------------------------------
	public static void PlayBgm(int idx)
	{
		if (AceHelper.m_bBGM == false)
			return;

		// While a loop is marked as playing, further calls do nothing, even with a different idx;
		// StopBgm must run first to switch tracks.
		if (m_bMainBGM == false)
		{
			SoundEngine.sharedEngine().playSound(AppManager.GetMainActivity(), idx, true);
			m_bMainBGM = true;
		}
	}

	//------------------------------------------------------------------------------------------------
	// 해당 배경음를 멈춘다.
	//------------------------------------------------------------------------------------------------
	public static void StopBgm()
	{
		if (m_bMainBGM == true)
		{
			// Pauses and then releases all sounds; clearing the flag lets the next PlayBgm start a
			// fresh loop.
			SoundEngine.sharedEngine().pauseSound();
			SoundEngine.sharedEngine().realesAllSounds();
			m_bMainBGM = false;
		}
	}

	//------------------------------------------------------------------------------------------------
	// 해당 배경음를 일시정지한다.
	//------------------------------------------------------------------------------------------------
	public static void PauseBgm()
	{
		if (m_bMainBGM == true)
		{
			// 배경 사운드 일시정지.
			SoundEngine.sharedEngine().pauseSound();
		}
	}

	//------------------------------------------------------------------------------------------------
	// 해당 배경음를 다시 재생한다.
	//------------------------------------------------------------------------------------------------
	public static void ResumeBgm()
	{
		if (m_bMainBGM == true)
		{
			// 배경 사운드 다시 플레이
			SoundEngine.sharedEngine().resumeSound();
		}
	}

	//================================================================================================
	// 진동
	//================================================================================================
	//------------------------------------------------------------------------------------------------
	// 진동을 작동한다.
	//------------------------------------------------------------------------------------------------
	public static void Vibrate()
	{
		// Uses a default duration of 50 ms.
		Vibrate(50);
	}

	public static void Vibrate(long duration)
	{
		// Returns at once when the user setting disables vibration.
		if (AceHelper.m_bVibrate == false)
			return;

		Vibrator vibrator = (Vibrator) AppManager.GetMainActivity().getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(duration);
	}
}
