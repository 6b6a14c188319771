/*
 * Pops a centred banner, counts it for user 1 and plays the sound for iUser. Pause and resume act
 * only after m_bStart is set.
 */
package com.lanralor.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;
import com.lanralor.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_uc2a4ud1b1 extends Effect_Base {

	CCSprite 	m_spriteEffect;
	CCSequence 	m_action;
	int 		m_iUser;
	
	public Effect_uc2a4ud1b1(int iUser, Listener listener)
	{
		m_Listener = listener;
		m_iUser = iUser;
		
		m_spriteEffect = CCSprite.sprite("effect/stop.png");
		m_spriteEffect.setScale(0);
		Cocos2dManager.AddChildCenter(this, m_spriteEffect,240,330);
		CCScaleTo scaleTo = CCScaleTo.action(0.2f, 1.0f);
		CCDelayTime delay = CCDelayTime.action(0.8f);
		CCCallFunc callFunc = CCCallFunc.action(this, "onEnd");
		// Scales from 0 to 1 over 0.2 s, holds for 0.8 s, then calls onEnd by name, so the effect
		// ends 1.0 s after onStart.
		m_action = CCSequence.actions(scaleTo, delay, callFunc);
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
		// Only user 1 raises S.G.m_i스톱기록; other users still get the sound and the animation.
		if(m_iUser == 1) 
			S.G.m_i스톱기록++;
		SoundPlayManager.fn_스톱( m_iUser );
		m_spriteEffect.runAction(m_action);
	}

}
