/*
 * Slides up to three cards into a row beside the first card, one after another, then calls onEnd.
 * Card 1 stays put as the anchor of the row, and onStart hides the backs of every card present. If
 * card 2 is present, it slides 50 to the right, and then the Card3Move callback slides card 3 to
 * 100. Without card 2, Card3Move2 slides card 3 straight to 50. m_Speed and m_DelaySpeed are kept
 * in fields because card 3's action is built only when its turn comes.
 */
package com.lanralor.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.lanralor.Game.Card;
import com.lanralor.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lanralor.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.types.CGPoint;

public class Effect_uc720uc800uc190ud328_ud3edud0c4ud328_uc774ub3d9 extends Effect_Base {
	// Cards
	Card m_Card1, m_Card2, m_Card3;

	// 속도, 딜레이
	float m_Speed, m_DelaySpeed;

	// Action
	CCSequence m_action;

	/****************************************************************************
	public Functions
	****************************************************************************/
	public Effect_uc720uc800uc190ud328_ud3edud0c4ud328_uc774ub3d9(Card pCard1, Card pCard2, Card pCard3, Listener pListener) {
		// Listener
		m_Listener = pListener;

		// Cards
		m_Card1 = pCard1;
		m_Card2 = pCard2;
		m_Card3 = pCard3;

		// 좌표
		m_x = m_Card1.getPosition().x;
		// Card 1 and card 3 are dereferenced without a check, so only card 2 may be null.
		m_y = m_Card1.getPosition().y;
		addChild(m_Card1);
		if(pCard2 != null)
			addChild(m_Card2);
		addChild(m_Card3);
		
		// Action
		m_Speed = Manager_uac8cuc784uc18dub3c4.BombCardMove();
		m_DelaySpeed = Manager_uac8cuc784uc18dub3c4.BombCardMoveDelay();
		CCMoveTo move = CCMoveTo.action(m_Speed, CGPoint.ccp(m_x + 50, m_y));
		CCScaleTo zoom = CCScaleTo.action(m_Speed, 1);
		CCSpawn spawn = CCSpawn.actions(move, zoom);
		CCCallFunc actionEnd = CCCallFunc.action(this, "Card3Move");
		// Card3Move is called by name when card 2 arrives, so it must stay public under this name.
		// For example, with card 1 at x 120, card 2 ends at 170 and card 3 at 220.
		m_action = CCSequence.actions(spawn, actionEnd);
	}

	public void Card3Move() {
		// Action
		CCMoveTo move = CCMoveTo.action(m_Speed, CGPoint.ccp(m_x + 100, m_y));
		CCScaleTo zoom = CCScaleTo.action(m_Speed, 1);
		CCSpawn spawn = CCSpawn.actions(move, zoom);
		CCDelayTime delay = CCDelayTime.action(m_DelaySpeed);
		CCCallFunc actionEnd = CCCallFunc.action(this, "onEnd");
		CCSequence action = CCSequence.actions(spawn, delay, actionEnd);

		SoundPlayManager.fn_패이동();

		m_Card3.runAction(action);
	}
	public void Card3Move2() { // m_Card2 가 없을 때 m_Card3 만 이동
		// Action
		CCMoveTo move = CCMoveTo.action(m_Speed, CGPoint.ccp(m_x + 50, m_y));
		CCScaleTo zoom = CCScaleTo.action(m_Speed, 1);
		CCSpawn spawn = CCSpawn.actions(move, zoom);
		CCDelayTime delay = CCDelayTime.action(m_DelaySpeed);
		CCCallFunc actionEnd = CCCallFunc.action(this, "onEnd");
		CCSequence action = CCSequence.actions(spawn, delay, actionEnd);

		SoundPlayManager.fn_패이동();

		m_Card3.runAction(action);
	}

	@Override
	public void onPause() {
		if (m_bStart) {
			// Card 1 never runs an action here, so only cards 2 and 3 are paused and resumed.
			if(m_Card2 != null)
				m_Card2.pauseSchedulerAndActions();
			m_Card3.pauseSchedulerAndActions();
		}
	}
	@Override
	public void onResume() {
		if (m_bStart) {
			if(m_Card2 != null)
				m_Card2.resumeSchedulerAndActions();
			m_Card3.resumeSchedulerAndActions();
		}
	}
	@Override
	public void onStart() {
		super.onStart();

		m_Card1.HideCardBack();
		if(m_Card2 != null)
			m_Card2.HideCardBack();
		m_Card3.HideCardBack();

		if(m_Card2 != null)
		{
			// 패 이동
			SoundPlayManager.fn_패이동();
			m_Card2.runAction(m_action);
		}
		else
			Card3Move2();
	}
}
