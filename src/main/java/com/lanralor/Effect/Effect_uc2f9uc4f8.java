/*
 * Sends a flickering banner across the screen, counts it for user 1 and plays the sound for iUser.
 * A frame animation and a move run together, and the effect ends when the move does. Pause and
 * resume act only after m_bStart is set.
 */
package com.lanralor.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;
import com.lanralor.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Effect_uc2f9uc4f8 extends Effect_Base {

	CCSprite 	m_spriteEffect;
	CCSpawn 	m_action;
	int 		m_iUser;
	
	public Effect_uc2f9uc4f8(int iUser, Listener listener)
	{
		m_Listener = listener;
		m_iUser = iUser;
		
		m_spriteEffect = CCSprite.sprite("effect/ssakss1.png");
		
		Cocos2dManager.AddChild(this, m_spriteEffect,-188,228);
		
		CCAnimation animation = CCAnimation.animation("Effect_SSakssl");
		animation.addFrame("effect/ssakss1.png");
		animation.addFrame("effect/ssakss2.png");
		animation.addFrame("effect/ssakss1.png");
		animation.addFrame("effect/ssakss2.png");
		animation.addFrame("effect/ssakss1.png");
		// Five frames over 1.0 s show each frame for 0.2 s, alternating 1, 2, 1, 2, 1. Passing
		// false keeps the last frame instead of restoring the original, and that frame is ssakss1
		// either way.
		CCAnimate animate = CCAnimate.action(1.0f, animation, false);
		
		CCMoveTo moveTo = CCMoveTo.action(1, CGPoint.ccp(480, 572));
		CCCallFunc callFunc = CCCallFunc.action(this, "onEnd");
		// onEnd comes only after the 1 s move. The spawn, and with it the effect, therefore ends
		// at 1.0 s, when both halves are done.
		CCSequence sequence = CCSequence.actions(moveTo, callFunc);
		
		// frame animation runs alongside the move
		m_action = CCSpawn.actions(animate, sequence);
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
			S.G.m_i싹쓸기록++;
		SoundPlayManager.fn_싹쓸( m_iUser );
		m_spriteEffect.runAction(m_action);
	}

}
