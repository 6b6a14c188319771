/*
 * Moves a banner into view, holds it and ends the effect. It plays a sound but involves no user
 * and no record. Pause and resume act on the sprite only after m_bStart is set.
 */
package com.lanralor.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Effect_ub808ubca8uc5c5 extends Effect_Base {

	CCSprite m_spriteEffect;
	CCSequence m_action;

	public Effect_ub808ubca8uc5c5(Listener listener) {
		m_Listener = listener;
		m_spriteEffect = CCSprite.sprite("effect/levelup.png");
		Cocos2dManager.AddChild(this, m_spriteEffect, 110, -70);
		CCMoveTo moveTo = CCMoveTo.action(0.2f, CGPoint.ccp(110, 514));
		CCDelayTime delay = CCDelayTime.action(0.8f);
		CCCallFunc callFunc = CCCallFunc.action(this, "onEnd");
		// The sprite is placed at 110, -70 and moved to the point 110, 514 in 0.2 s, then held for
		// 0.8 s. onEnd is therefore called by name 1.0 s after start.
		m_action = CCSequence.actions(moveTo, delay, callFunc);
	}

	@Override
	public void onPause() {
		if (m_bStart)
			m_spriteEffect.pauseSchedulerAndActions();
	}

	@Override
	public void onResume() {
		if (m_bStart) {
			m_spriteEffect.resumeSchedulerAndActions();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		SoundPlayManager.fn_레벨업();
		m_spriteEffect.runAction(m_action);
	}

}
