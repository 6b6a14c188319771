package com.vallenix.Manager;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Popup_Base;

import java.util.ArrayList;

/**
 * 팝업 매니저.
 */
public class PopupManager
{
	/** 팝업 리스트. */
	ArrayList<Popup_Base> m_PopupList = new ArrayList<Popup_Base>();;
	
	/** 마지막 팝업. */
	Popup_Base m_lastPopup = null;
	
	/** 일시중시여부. */
	boolean m_bPause;
	
	/**
	 * 해제.
	 */
	public synchronized void Destroy()
	{
		m_lastPopup = null;
		
		try
		{
			for(Popup_Base popup : m_PopupList)
			{
				popup.onDestroy();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		m_PopupList.clear();
		// After this the list is null, so any later Add, Remove, Reset or IsPopup call throws.
		// IsPopup catches that and returns false.
		m_PopupList = null;
	}
	
	/**
	 * 리셋.
	 */
	public synchronized void Reset()
	{
		m_lastPopup = null;
		try
		{
			for(Popup_Base popup : m_PopupList)
			{
				popup.onDestroy();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		m_PopupList.clear();
	}
	
	/**
	 * 일시중지.
	 */
	public synchronized void Pause()
	{
		if(m_bPause==false)
		{
			m_bPause = true;
			
			try
			{
				// A popup that is already closed is skipped, and repeated Pause calls reach it
				// only once, until Resume.
				if(m_lastPopup!=null && m_lastPopup.IsClose()==false) m_lastPopup.onPause();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
		
	/**
	 * 일시중지 해제.
	 */
	public synchronized void Resume()
	{
		if(m_bPause)
		{
			m_bPause = false;
			
			try
			{
				if(m_lastPopup!=null && m_lastPopup.IsClose()==false) m_lastPopup.onResume();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}	
	
	/**
	 * 화면 벡버튼 클릭.
	 */
	public synchronized void KeyBack()
	{
		try
		{
			if(m_lastPopup!=null && m_lastPopup.IsClose()==false) m_lastPopup.onKeyBack();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * 터치 다운 체크.
	 * @param x screen x 좌표
	 * @param y screen y 좌표
	 */
	public synchronized void TouchDownCheck(float x, float y)
	{
		try
		{
			if(m_lastPopup!=null && m_lastPopup.IsClose()==false) m_lastPopup.onTouchDown(x, y);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * 터치 업 체크.
	 * @param x screen x 좌표
	 * @param y screen y 좌표
	 */
	public synchronized void TouchUpCheck(float x, float y)
	{
		try
		{
			if(m_lastPopup!=null && m_lastPopup.IsClose()==false) m_lastPopup.onTouchUp(x, y);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}		
	
	/**
	 * 터치 무브 체크.
	 * @param x screen x 좌표
	 * @param y screen y 좌표
	 */
	public synchronized void TouchMoveCheck(float x, float y)
	{
		try
		{
			if(m_lastPopup!=null && m_lastPopup.IsClose()==false) m_lastPopup.onTouchMove(x, y);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}	
	
	/**
	 * 팝업 추가.
	 * @param popup
	 */
	public synchronized void Add(Popup_Base popup)
	{
		try
		{
			// Only the first popup pauses the scene; later popups stack on top without pausing it
			// again, so the scene's pause and resume stay paired one to one.
			if(m_PopupList.size()==0)
			{
				AceHelper.m_SceneManager.onPausePopup();
			}
			m_PopupList.add(popup);
			// The newest popup becomes the only receiver of input and pause events; popups below
			// it get nothing until it is removed.
			m_lastPopup = popup;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * 팝업 삭제.
	 * @param popup
	 */
	public synchronized void Remove(Popup_Base popup)
	{
		try
		{
			// Cleared first so that, if removal throws, no event is sent to a popup that may
			// already be gone.
			m_lastPopup = null;
			m_PopupList.remove(popup);
			
			if(m_PopupList.size()>0)
			{
				// The popup added just before becomes active again. With popups A, B, C, removing
				// C makes B the target.
				m_lastPopup = m_PopupList.get(m_PopupList.size() - 1);
			}
			else
			{
				// The scene resumes only when the list becomes empty, pairing with the pause in
				// Add.
				AceHelper.m_SceneManager.onResumePopup();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * 팝업 있는지 체크.
	 * @return
	 */
	public boolean IsPopup()
	{
		boolean bPopup = false;
		try
		{
			if(m_PopupList.size()>0) bPopup = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return bPopup;
	}
	
	
}
