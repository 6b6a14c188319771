/*
 * Slides a banner across the screen in one second and then ends the effect. onStart also counts it
 * for user 1 and plays the sound for iUser. Pause and resume act on the sprite only after m_bStart
 * is set.
 */
package com.lanralor.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;
import com.lanralor.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Effect_uace0ub3c4ub9ac extends Effect_Base {

	CCSprite 	m_spriteEffect;
	CCSequence 	m_action;
	int 		m_iUser;
	
	public Effect_uace0ub3c4ub9ac(int iUser, Listener listener)
	{
		m_Listener = listener;
		m_iUser = iUser;
		
		m_spriteEffect = CCSprite.sprite("effect/godori.png");
		Cocos2dManager.AddChild(this, m_spriteEffect,-190,232);
		CCMoveTo moveTo = CCMoveTo.action(1,CGPoint.ccp(480,568));
		CCCallFunc callFunc = CCCallFunc.action(this, "onEnd");
		// The sprite starts where AddChild put it, at -190, 232, and moves to the point 480, 568
		// over 1 s. Only then is onEnd called by name, so the effect lasts exactly as long as the
		// move.
		m_action = CCSequence.actions(moveTo, callFunc);
	}

	@Override
	public void onPause() {
		if (m_bStart)
			m_spriteEffect.pauseSchedulerAndActions();
	}

	@Override
	public void onResume() {
		if (m_bStart)
			m_spriteEffect.resumeSchedulerAndActions();
	}

	@Override
	public void onStart() {
		super.onStart();
		if(m_iUser == 1) 
			S.G.m_i고도리기록++;
		SoundPlayManager.fn_고도리( m_iUser );
		m_spriteEffect.runAction(m_action);
	}

}
