/*
 * Registers an effect node by adding it to the current scene and to the effect manager, and End
 * undoes both before calling the optional listener. Both methods synchronize on the class, so a
 * start and an end never interleave.
 */
package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;

public class Effect  {
	
	
	public synchronized static void Start(Effect_Base effect) {
		
		AceHelper.m_SceneManager.GetScene().addChild(effect);
		AceHelper.m_EffectManager.Add(effect);
	}
	
	public synchronized static void End(Effect_Base effect, Listener listener) {
		
		AceHelper.m_SceneManager.GetScene().removeChild(effect, true);
		AceHelper.m_EffectManager.Remove(effect);
		
		// The listener runs only after the effect has been detached from the scene and removed
		// from the manager.
		if(listener != null)
			listener.onComplete();
	}
}
