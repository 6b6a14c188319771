/*
 * Slides a banner in with a fade, holds it, slides it out with a fade, then ends the effect and
 * plays one shared sound. iType picks the image and iUser picks the row. The slide and hold times
 * come from Manager_uac8cuc784uc18dub3c4, so the effect's length follows that manager. Pause and
 * resume act on the sprite only after m_bStart is set.
 */
package com.lanralor.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lanralor.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Effect_ube44uc0c1 extends Effect_Base {

	CCSprite 	m_spriteEffect;
	CCSequence 	m_action;
	int 		m_iUser;
	
	public Effect_ube44uc0c1(int iUser, int iType, Listener listener)
	{
		m_Listener = listener;
		m_iUser = iUser;
		
		// Types 1 to 4 each map to one image file.
		if (iType == 1)
			m_spriteEffect = CCSprite.sprite("effect/bisang_hong.png");
		else if (iType == 2)
			m_spriteEffect = CCSprite.sprite("effect/bisang_chung.png");
		else if (iType == 3)
			m_spriteEffect = CCSprite.sprite("effect/bisang_cho.png");
		else if (iType == 4)
			m_spriteEffect = CCSprite.sprite("effect/bisang_godol.png");
		
		// user 0 gets the banner at the bottom of the screen
		m_x = -152; m_y = 510;
		if(iUser == 0) m_y = 22;
		Cocos2dManager.AddChild(this, m_spriteEffect,m_x,m_y);
		// Opacity 0 hides the banner, so the fade-in starts from nothing.
		m_spriteEffect.setOpacity(0);
		
		float fSpeed = Manager_uac8cuc784uc18dub3c4.Bisang();
		float fDelaySpeed = Manager_uac8cuc784uc18dub3c4.BisangDelay();
		CCFadeIn fadeIn = CCFadeIn.action(fSpeed);
		CCMoveTo moveTo = CCMoveTo.action(fSpeed, CGPoint.ccp(164, Cocos2dManager.ConvertY(this, m_y)));
		CCSpawn spawn = CCSpawn.actions(fadeIn, moveTo);
		
		CCDelayTime delay = CCDelayTime.action(fDelaySpeed);
		
		CCFadeOut fadeOut = CCFadeOut.action(fSpeed);
		CCMoveTo moveTo2 = CCMoveTo.action(fSpeed, CGPoint.ccp(480, Cocos2dManager.ConvertY(this, m_y)));
		CCSpawn spawn2 = CCSpawn.actions(fadeOut, moveTo2);
		
		CCCallFunc callFunc = CCCallFunc.action(this, "onEnd");
		
		// Both moves use the same converted y, so only x changes: in from -152 to 164, then out to
		// 480. The total time is twice Bisang() plus BisangDelay(). For example, 0.3 and 1.0 give
		// 1.6 s before onEnd.
		m_action = CCSequence.actions(spawn, delay, spawn2,  callFunc);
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
		SoundPlayManager.fn_비상();
		m_spriteEffect.runAction(m_action);
	}

}
