/*
 * Shows a score image that slides 19 units vertically from a point, waits, then calls onEnd. The
 * sprite and its action are built in the constructor. onStart plays the score sound and runs the
 * action, and pause and resume are forwarded to the sprite while m_bStart is set.
 */
package com.lanralor.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lanralor.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Effect_uc810uc218ud50cub7ecuc2a4 extends Effect_Base {
	// Sprite
	CCSprite m_spriteEffect;

	// Action
	CCSequence m_action;

	/****************************************************************************
	public Functions
	****************************************************************************/
	public Effect_uc810uc218ud50cub7ecuc2a4(int user, int iScore, CGPoint pPoint, Listener pListener) {
		// Listener
		m_Listener = pListener;

		// 좌표
		m_x = pPoint.x + 23;
		// The sprite is placed at pPoint shifted by (23, 35), so (100, 400) becomes (123, 435).
		m_y = pPoint.y + 35;

		// Sprite
		m_spriteEffect = CCSprite.sprite(String.format("effect/plus%d.png", iScore));
		Cocos2dManager.AddChildCenter(this, m_spriteEffect, m_x, m_y);
		// Action
		float add = user == 0 ? -19 : 19;
		float speed = Manager_uac8cuc784uc18dub3c4.PlusScore();
		// The move is relative to the start point. User 0 moves down by 19, and every other user
		// moves up by 19.
		CCMoveBy moveBy = CCMoveBy.action(speed, CGPoint.ccp(0, add));
		CCDelayTime delay = CCDelayTime.action(Manager_uac8cuc784uc18dub3c4.PlusScoreDelay());
		CCCallFunc actionEnd = CCCallFunc.action(this, "onEnd");
		m_action = CCSequence.actions(moveBy, delay, actionEnd);
	}
	@Override
	public void onPause() {
		if (m_bStart) {
			m_spriteEffect.pauseSchedulerAndActions();
		}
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

		// 점수 플러스
		SoundPlayManager.fn_점수플러스();

		m_spriteEffect.runAction(m_action);
	}
}
