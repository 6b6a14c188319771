/*
 * Pops one image centred at (240, 324) from scale 0 to full size in 0.2 s, holds it for 0.8 s and
 * then calls onEnd, so the effect lasts about 1 s. The constructor only builds the sprite and
 * sequence; nothing moves until onStart plays the sound for the given user, increments m_i총통기록 on
 * S.G when that user is 1, and runs the sequence.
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

public class Effect_ucd1dud1b5 extends Effect_Base		
{
	CCSprite m_spriteEffect = CCSprite.sprite("effect/chongtong.png");
	int m_iUser;
	
	CCSequence m_action;
	
	public Effect_ucd1dud1b5(int User, Listener Listener)
	{
		m_Listener = Listener;
		m_iUser = User;
		
		// Starting at scale 0 keeps the image invisible until the scale-up begins.
		m_spriteEffect.setScale(0.0f);
		
		
		Cocos2dManager.AddChildCenter(this, m_spriteEffect, 240, 324);

		CCScaleTo action1 = CCScaleTo.action(0.2f, 1.0f);
		CCDelayTime action2 = CCDelayTime.action(0.8f);
		// CCCallFunc looks the method up by this name string, so renaming onEnd without changing
		// the string loses the completion callback.
		CCCallFunc action3 = CCCallFunc.action(this, "onEnd");
		
		m_action = CCSequence.actions(action1, action2, action3);
	}

	@Override
	public void onPause() {
		if (m_bStart == false)return;
		
		m_spriteEffect.pauseSchedulerAndActions();
	}

	@Override
	public void onResume() {
		if (m_bStart == false)return;
		
		m_spriteEffect.resumeSchedulerAndActions();
	}

	@Override
	public void onStart() {
		super.onStart();
		
		if(m_iUser == 1)
			S.G.m_i총통기록++;

		SoundPlayManager.fn_총통(m_iUser);
		
		m_spriteEffect.runAction(m_action);
	}

}
