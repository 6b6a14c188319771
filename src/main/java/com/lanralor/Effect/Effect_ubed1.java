/*
 * Pops a banner over one slot of m_BadakOpenedSlot, counts it for user 1, plays the sound for
 * iUser and ends after one second. Pause and resume act on the sprite only after m_bStart is set.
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

public class Effect_ubed1 extends Effect_Base {

	CCSprite 	m_spriteEffect;
	CCSequence 	m_action;
	int 		m_iUser;
	
	public Effect_ubed1(int iUser, int pos, Listener listener)
	{
		m_Listener = listener;
		
		m_iUser = iUser;
		// The slot position for index pos comes from S.G.m_카드매니저 and is kept in m_x and m_y. The
		// banner is centred at that point plus 56 and 66, so a slot at 100, 200 gives 156, 266.
		m_x = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(pos);
		m_y = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(pos);
		m_spriteEffect = CCSprite.sprite("effect/bbuk.png");
		Cocos2dManager.AddChildCenter(this, m_spriteEffect, m_x + 56, m_y + 66);
		m_spriteEffect.setScale(0);
		CCScaleTo scaleTo = CCScaleTo.action(0.2f, 1.0f);
		CCDelayTime delay = CCDelayTime.action(0.8f);
		CCCallFunc callFunc = CCCallFunc.action(this, "onEnd");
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
			S.G.m_i뻑기록++;
		SoundPlayManager.fn_뻑( m_iUser );
		m_spriteEffect.runAction(m_action);
	}

}
