/*
 * Keeps a list of Action_Interface objects and passes lifecycle calls on to each of them.
 * StartAction appends an action and then starts it. Reset and Destroy call onDestroy on every
 * action and empty the list. Pause and Resume forward only when m_bPause actually changes, so
 * repeated calls do nothing. Every method is synchronized, so list changes and iteration never
 * overlap across threads. An exception is printed and swallowed, and it ends the loop for the
 * remaining actions.
 */
package com.vallenix.Manager;

import com.vallenix.Interface.Action_Interface;

import java.util.ArrayList;

public class ActionManager
{
	private ArrayList<Action_Interface> m_ActionList = new ArrayList<Action_Interface>();
	
	boolean m_bPause;
	
	public synchronized void Destroy()
	{		
		try
		{
			for (Action_Interface action : m_ActionList)
			{
				action.onDestroy();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
				
		m_ActionList.clear();
		// After Destroy the list is null, so only Reset leaves the manager usable.
		m_ActionList = null;
	}
	
	public synchronized void Reset()
	{		
		try
		{
			for (Action_Interface action : m_ActionList)
			{
				action.onDestroy();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
				
		m_ActionList.clear();
	}
	
	public synchronized void Pause()
	{
		if (!m_bPause)
		{
			m_bPause = true;
					
			try
			{
				for (Action_Interface action : m_ActionList)
				{
					action.onPause();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	public synchronized void Resume()
	{
		if (m_bPause)
		{
			m_bPause = false;
			
			try
			{
				for (Action_Interface action : m_ActionList)
				{
					action.onResume();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	public synchronized void StartAction(Action_Interface action)
	{				
		try
		{		
			m_ActionList.add(action);
			action.onStart();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}	
	
	public synchronized void RemoveAction(Action_Interface action)
	{				
		try
		{		
			m_ActionList.remove(action);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
