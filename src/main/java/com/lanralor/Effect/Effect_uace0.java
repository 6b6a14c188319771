/*
 * Shows a go-count banner over a fixed hit image, counts it for user 1 and plays a sound chosen by
 * user and count. The constructor only builds the sprites and the action; nothing moves until
 * onStart runs them. onPause and onResume act on the banner only once m_bStart is set.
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

public class Effect_uace0 extends Effect_Base {

	CCSprite    m_spriteEffect;
	CCSequence  m_action;
	int m_iUser;
	int m_iGo;

	public Effect_uace0(int iUser, int iGo, Listener listener)
	{
		m_Listener = listener;
		m_iUser = iUser;
		m_iGo = iGo;
		// iGo picks the image by number, so 3 gives effect/3go.png; scale 0 keeps it invisible
		// until the action grows it.
		m_spriteEffect = CCSprite.sprite(String.format("effect/%dgo.png", m_iGo));
		m_spriteEffect.setScale(0);

		Cocos2dManager.AddChildCenter(this, "effect/hit2_2.png", 240, 322);
		Cocos2dManager.AddChildCenter(this, m_spriteEffect, 240, 322);
		
		CCScaleTo scaleTo = CCScaleTo.action(0.2f, 1.0f);
		CCDelayTime delay = CCDelayTime.action(0.8f);
		CCCallFunc callFunc = CCCallFunc.action(this, "onEnd");
		// A 0.2 s pop-in plus a 0.8 s hold means onEnd is called by name 1.0 s after start.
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
		if(m_iUser == 1) 
			S.G.m_i고기록++;
		SoundPlayManager.fn_고( m_iUser,m_iGo );
		m_spriteEffect.runAction(m_action);
	}

}
