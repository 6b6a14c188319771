/*
 * Shows one of three image pairs, chosen by Type, at (194, 230) and plays the matching sound and
 * record counter. The first image of the pair is added at once and stays for the life of the
 * effect node. The second is hidden, appears 0.2 s later and stays for 0.8 s, after which onEnd is
 * called. SoundPlayDan uses the same Type values to pick the counter and sound, and onStart calls
 * it before the animation starts.
 */
package com.lanralor.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;
import com.lanralor.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.instant.CCShow;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_ud64duccaducd08ub2e8 extends Effect_Base		
{
	CCSprite m_spriteEffect;
	int m_iUser;
	/**
	 * Stored for SoundPlayDan, which runs later in onStart and must match the images chosen here.
	 */
	int m_iType;
	
	CCSequence m_action;
	
	public Effect_ud64duccaducd08ub2e8(int Type, int User, Listener Listener)
	{
		m_Listener = Listener;
		m_iUser = User;
		m_iType = Type;
	
		// Type must be 1, 2 or 3; no other value assigns m_spriteEffect, which the lines below and
		// the pause, resume and start methods all use.
		if(Type == 1){
			Cocos2dManager.AddChild(this, "effect/dan_hong1.png", 194, 230);
			m_spriteEffect = CCSprite.sprite("effect/dan_hong2.png");
		}else if(Type == 2){
			Cocos2dManager.AddChild(this, "effect/dan_chung1.png", 194, 230);
			m_spriteEffect = CCSprite.sprite("effect/dan_chung2.png");
		}else if(Type == 3){
			Cocos2dManager.AddChild(this, "effect/dan_cho1.png", 194, 230);
			m_spriteEffect = CCSprite.sprite("effect/dan_cho2.png");
		}
		

		// Drawn over the first image at the same position, so when it is shown it covers or
		// overlays it.
		Cocos2dManager.AddChild(this, m_spriteEffect, 194, 230);
		m_spriteEffect.setVisible(false);

		CCDelayTime action1 = CCDelayTime.action(0.2f);
		CCShow action2 = CCShow.action();
		CCDelayTime action3 = CCDelayTime.action(0.8f);
		CCCallFunc action4 = CCCallFunc.action(this, "onEnd");
		
		m_action = CCSequence.actions(action1, action2, action3, action4);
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
		
		SoundPlayDan();
		
		m_spriteEffect.runAction(m_action);
	}
	
	/**
	 * Uses the same three Type values as the constructor; any other value plays no sound and
	 * counts nothing. Counters are only incremented when m_iUser is 1, while the sound is played
	 * for either user.
	 */
	public void SoundPlayDan(){
		if(m_iType == 1){
			if(m_iUser == 1)
				S.G.m_i홍단기록++;
			SoundPlayManager.fn_홍단(m_iUser);
		}else if(m_iType == 2){
			if(m_iUser == 1)
				S.G.m_i청단기록++;
			SoundPlayManager.fn_청단(m_iUser);
		}else if(m_iType == 3){
			if(m_iUser == 1)
				S.G.m_i초단기록++;
			SoundPlayManager.fn_초단(m_iUser);
		}
	}

}
