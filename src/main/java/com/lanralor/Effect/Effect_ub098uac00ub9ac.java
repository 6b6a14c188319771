/*
 * Pops a centred banner, plays its sound and adds one to S.G.m_i나가리기록 on every start, with no user
 * check. Pause and resume act only after m_bStart is set.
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

public class Effect_ub098uac00ub9ac extends Effect_Base {

	CCSprite 	m_spriteEffect;
	CCSequence m_action;
	
	public Effect_ub098uac00ub9ac(Listener listener)
	{
		m_Listener = listener;
		m_spriteEffect = CCSprite.sprite("effect/nagari.png");
		m_spriteEffect.setScale(0);
		Cocos2dManager.AddChildCenter(this, m_spriteEffect, 240,324);
		CCScaleTo scaleTo = CCScaleTo.action(0.2f, 1.0f);
		CCDelayTime delay = CCDelayTime.action(0.8f);
		CCCallFunc callFunc = CCCallFunc.action(this, "onEnd");
		// Scales from 0 to 1 in 0.2 s, holds for 0.8 s, then calls onEnd by name: 1.0 s in total.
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
		S.G.m_i나가리기록++;
		// The sound takes S.G.m_i현재게임선 as read when onStart runs, not when the effect was built.
		SoundPlayManager.fn_나가리( S.G.m_i현재게임선 );
		m_spriteEffect.runAction(m_action);
	}

}
