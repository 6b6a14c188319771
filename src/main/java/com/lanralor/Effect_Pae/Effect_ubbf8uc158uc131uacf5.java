/*
 * Plays a three-frame animation on a sprite at (0, 269), then waits and calls onEnd. iType only
 * decides the last frame: mission_3 when it is 1, mission_2 for any other value. The frame time
 * and the wait come from Manager_uac8cuc784uc18dub3c4. The sequence is built in the constructor
 * and only runs once onStart is called.
 */
package com.lanralor.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Manager.Manager_uac8cuc784uc18dub3c4;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;

public class Effect_ubbf8uc158uc131uacf5 extends Effect_Base		
{
	/**
	 * Starts on the first animation frame, so the sprite shows the same image before and at the
	 * start of the animation.
	 */
	CCSprite m_spriteEffect = CCSprite.sprite("effect/mission_0.png");
	
	CCSequence m_action;
	
	public Effect_ubbf8uc158uc131uacf5(int iType, Listener Listener)
	{
		m_Listener = Listener;

		m_x = 0;
		m_y = 269;

		// The sprite is placed by the effect's own m_x and m_y set just above.
		Cocos2dManager.AddChild(this, m_spriteEffect, m_x, m_y);
		
		CCAnimation animation = CCAnimation.animation("Effect_MissionComplete");
		animation.addFrame("effect/mission_0.png");
		animation.addFrame("effect/mission_1.png");
		if(iType == 1)
			animation.addFrame("effect/mission_3.png");
		else
			animation.addFrame("effect/mission_2.png");
		
		// The third argument, false, leaves the last frame showing during the delay that follows
		// instead of restoring the first frame.
		CCAnimate action1 = CCAnimate.action(Manager_uac8cuc784uc18dub3c4.MissionComplete(), animation, false);
		CCDelayTime action2 = CCDelayTime.action(Manager_uac8cuc784uc18dub3c4.MissionCompleteDelay());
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
		
		m_spriteEffect.runAction(m_action);
	}

}
