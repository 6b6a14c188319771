/*
 * Keeps a list of Effect_Base objects and passes lifecycle calls on to each of them. Add appends
 * an effect and then starts it. Reset and Destroy call onDestroy on every effect and empty the
 * list. Pause and Resume forward only when m_bPause changes. All methods are synchronized. An
 * exception is printed and swallowed, and it stops the loop for the remaining effects.
 */
package com.vallenix.Manager;

import com.vallenix.Framework.Effect_Base;

import java.util.ArrayList;

public class EffectManager
{
	private ArrayList<Effect_Base> m_EffectList = new ArrayList<Effect_Base>();
	
	boolean m_bPause;
	
	public synchronized void Destroy()
	{		
		try
		{
			for (Effect_Base effect : m_EffectList)
			{
				effect.onDestroy();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}		
		
		m_EffectList.clear();
		// After Destroy the list is null, so only Reset leaves the manager reusable.
		m_EffectList = null;
	}
	
	public synchronized void Reset()
	{		
		try
		{
			for (Effect_Base effect : m_EffectList)
			{
				effect.onDestroy();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}				
		m_EffectList.clear();
	}
	
	public synchronized void Pause()
	{
		if (!m_bPause)
		{
			m_bPause = true;
					
			try
			{
				for (Effect_Base effect : m_EffectList)
				{
					effect.onPause();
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
				for (Effect_Base effect : m_EffectList)
				{
					effect.onResume();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	public synchronized void Add(Effect_Base effect)
	{				
		try
		{		
			m_EffectList.add(effect);
			effect.onStart();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}	
	
	public synchronized void Remove(Effect_Base effect)
	{				
		try
		{		
			m_EffectList.remove(effect);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
