/*
 * Plays a two-sprite effect in which one image flies upward and disappears while a second image
 * appears and grows in the same place. Both sequences are built in the constructor and started
 * together in onStart, after the user's sound is played. Only the second sprite's sequence ends in
 * onEnd, at 0.5 + 0.5 + 0.3 = 1.3 s. The first sprite's run lasts 0.5 s, so it is always finished
 * by then. Pause and resume act on both sprites, but only after the effect has started.
 */
package com.lanralor.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.instant.CCHide;
import org.cocos2d.actions.instant.CCShow;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Effect_ud3edud0c4 extends Effect_Base	
{
	CCSprite m_spriteEffect = CCSprite.sprite("effect/bomb2.png");
	CCSprite m_spriteBomb = CCSprite.sprite("effect/bomb1.png");
	int m_iUser;
	
	CCSequence m_action;
	CCSequence m_actionBomb;
	
	public Effect_ud3edud0c4(int User, Listener Listener)
	{
		m_Listener = Listener;
		m_iUser = User;
		
		Cocos2dManager.AddChild(this, m_spriteBomb, 212, 118);
		// Moves 400 units up, from y 118 to y 518, in 0.5 s, then hides the sprite so it does not
		// linger at the end point.
		CCMoveTo action11 = CCMoveTo.action(0.5f, CGPoint.ccp(212, 518));
		CCHide action12 = CCHide.action();
		m_actionBomb = CCSequence.actions(action11, action12);

		Cocos2dManager.AddChildCenter(this, m_spriteEffect, 240, 292);
		// Kept hidden at 0.8 scale so that CCShow in the sequence reveals it already partly grown,
		// and the scale-up only covers 0.8 to 1.0.
		m_spriteEffect.setVisible(false);
		m_spriteEffect.setScale(0.8f);
		
		// This 0.5 s wait equals the flying sprite's 0.5 s move, so the second image shows at the
		// moment the first is hidden.
		CCDelayTime action1 = CCDelayTime.action(0.5f);
		CCShow action2 = CCShow.action();
		CCScaleTo action3 = CCScaleTo.action(0.5f, 1.0f);
		CCDelayTime action4 = CCDelayTime.action(0.3f);
		CCCallFunc action5 = CCCallFunc.action(this, "onEnd");
		
		m_action = CCSequence.actions(action1, action2, action3, action4, action5);
	}

	@Override
	public void onPause() {
		if (m_bStart == false)return;
		
		// Both sprites are paused together so their sequences stay in step when resumed.
		m_spriteEffect.pauseSchedulerAndActions();
		m_spriteBomb.pauseSchedulerAndActions();
	}

	@Override
	public void onResume() {
		if (m_bStart == false)return;
		
		m_spriteEffect.resumeSchedulerAndActions();
		m_spriteBomb.resumeSchedulerAndActions();
	}

	@Override
	public void onStart() {
		super.onStart();
		
		SoundPlayManager.fn_폭탄(m_iUser);
		
		m_spriteEffect.runAction(m_action);
		m_spriteBomb.runAction(m_actionBomb);
	}

}
