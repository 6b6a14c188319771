/*
 * Plays one of two animations chosen by iType, ends through onEnd, and plays a sound picked by
 * user and type. Type 2 pops a single banner. Any other type shows a background plus a card image
 * for that type, which grows while it moves. m_spriteGwang is therefore null only for type 2, and
 * every lifecycle method checks it before use. No record counter changes here.
 */
package com.lanralor.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Effect_uad11 extends Effect_Base {

	CCSprite 	m_spriteEffect;
	CCSpawn  	m_actionGwang;
	CCSequence 	m_action;
	int 		m_iType;
	int 		m_iUser;
	
	CCSprite 	m_spriteGwang;

	public Effect_uad11(int iType, int iUser, Listener listener)
	{
		m_Listener = listener;
		m_iUser = iUser;
		
		m_iType = iType;
		// Type 2 path: a 0.2 s scale-in plus a 0.8 s hold, so onEnd is called at 1.0 s.
		if (iType == 2){
			m_spriteEffect = CCSprite.sprite("effect/gwangbe.png");
			m_spriteEffect.setScale(0);
			Cocos2dManager.AddChildCenter(this, m_spriteEffect, 240, 296);
			CCScaleTo scaleTo = CCScaleTo.action(0.2f, 1.0f);
			CCDelayTime delay = CCDelayTime.action(0.8f);
			CCCallFunc callFunc = CCCallFunc.action(this, "onEnd");
			m_action = CCSequence.actions(scaleTo, delay, callFunc);
			
		}else{
			m_spriteEffect = CCSprite.sprite("effect/gwang_bg.png");

			// The image name comes from the type, so 3 gives effect/gwang3.png.
			m_spriteGwang = CCSprite.sprite(String.format("effect/gwang%d.png", iType));
			m_spriteGwang.setScale(0);
			Cocos2dManager.AddChildCenter(this, m_spriteGwang, 240, 330);
			
			Cocos2dManager.AddChild(this, m_spriteEffect, 162, 304);
			
			CCDelayTime delay = CCDelayTime.action(1.0f);
			CCCallFunc callFunc = CCCallFunc.action(this, "onEnd");
			// The background only waits 1.0 s and then calls onEnd. The 0.5 s card motion
			// therefore finishes halfway through, and the effect ends on the background's timer.
			m_action = CCSequence.actions(delay, callFunc);
			
			// the card image grows while it moves up
			CCMoveTo moveTo = CCMoveTo.action(0.5f, CGPoint.ccp(240, 524));
			CCScaleTo scaleTo = CCScaleTo.action(0.5f, 1.0f);
			m_actionGwang = CCSpawn.actions(moveTo,scaleTo);
		}
	}

	@Override
	public void onPause() {
		if (m_bStart){
			m_spriteEffect.pauseSchedulerAndActions();
			if(m_spriteGwang != null)
				m_spriteGwang.pauseSchedulerAndActions();
		}
	}

	@Override
	public void onResume() {
		if (m_bStart){
			m_spriteEffect.resumeSchedulerAndActions();
			if(m_spriteGwang != null)
				m_spriteGwang.resumeSchedulerAndActions();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		SoundPlayManager.fn_광( m_iUser,m_iType );
		m_spriteEffect.runAction(m_action);
		if(m_spriteGwang != null)
			m_spriteGwang.runAction(m_actionGwang);
	}

}
