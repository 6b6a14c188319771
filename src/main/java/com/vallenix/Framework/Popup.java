/*
 * Opens and closes Popup_Base layers through static methods synchronized on Popup. Opening
 * registers the popup with the shared popup manager, adds it to the current scene and, except in
 * ShowNoSound, plays a sound; closing reverses both steps and then notifies the listener.
 */
package com.vallenix.Framework;

import com.vallenix.AceLib_Framework.R;
import com.vallenix.Assist.AceHelper;

//==========================================================================================
//
//		Popup
//
//==========================================================================================
public class Popup
{
	// constants
	static public int BUTTON_NO = 0;
	static public int BUTTON_YES = 1;
	static public int BUTTON_SPECIAL = 2;
	static public int BUTTON_BACK = 3;
	
	//------------------------------------------------------------------------------------------
	// Show, ShowCenter
	public static synchronized void Show (Popup_Base pPopup)
	{
		// A sound id of -1 means none was set, so the bundled popup sound plays.
		AceHelper.m_PopupManager.Add(pPopup);
		AceHelper.m_SceneManager.GetScene().addChild(pPopup);
		
		// effect sound
		if(AceHelper.m_iPopupSoundResID!= -1) 
			Sound.PlayEffect(AceHelper.m_iPopupSoundResID);
		else
			Sound.PlayEffect(R.raw.popup);
	}
	
	public static synchronized void ShowCenter (Popup_Base pPopup)
	{
		// set center position
		pPopup.setRelativeAnchorPoint(true);
		// Relative anchor lets the 0.5 anchor move the layer so its centre sits on the screen
		// centre, e.g. (240, 400) on a 480 by 800 screen.
		pPopup.setAnchorPoint(0.5f, 0.5f);
		pPopup.setPosition(AceHelper.SCREEN_WIDTH/2.0f, AceHelper.SCREEN_HEIGHT/2.0f);		
		
		AceHelper.m_PopupManager.Add(pPopup);		
		AceHelper.m_SceneManager.GetScene().addChild(pPopup);
		
		// effect sound
		if(AceHelper.m_iPopupSoundResID!= -1) 
			Sound.PlayEffect(AceHelper.m_iPopupSoundResID);
		else
			Sound.PlayEffect(R.raw.popup);
	}	
	
	public static synchronized void ShowNoSound(Popup_Base pPopup)
	{
		AceHelper.m_PopupManager.Add(pPopup);
		AceHelper.m_SceneManager.GetScene().addChild(pPopup);		
	}
	
	
	//------------------------------------------------------------------------------------------
	// Close
	public static synchronized void Close(Popup_Base pPopup, int iButton, PopupListener listenner)
	{
		AceHelper.m_PopupManager.Remove(pPopup);
		// Cleanup stops pending actions such as SetAutoClose, and onExit clears the popup's
		// listener field, but the listener argument is a separate reference and still fires.
		AceHelper.m_SceneManager.GetScene().removeChild(pPopup, true);
		
		if(listenner!=null)
			listenner.onComplete(pPopup, iButton);
	}
}
