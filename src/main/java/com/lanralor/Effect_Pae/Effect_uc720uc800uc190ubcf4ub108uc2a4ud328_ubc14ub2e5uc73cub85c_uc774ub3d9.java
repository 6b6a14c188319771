/*
 * Moves a card from wherever it sits to a given point while shrinking it to Card.SMALLSCALE, then
 * calls onEnd. The constructor puts the card under this effect node and builds the action. onStart
 * plays a sound chosen by the user index and then starts the move. Pause and resume are forwarded
 * to the card once m_bStart is set.
 */
package com.lanralor.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Game.Card;
import com.lanralor.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lanralor.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.types.CGPoint;

public class Effect_uc720uc800uc190ubcf4ub108uc2a4ud328_ubc14ub2e5uc73cub85c_uc774ub3d9 extends Effect_Base {
	// Variable
	int m_iUser;

	// Card
	Card m_Card;

	// Action
	CCSequence m_action;

	/****************************************************************************
	public Functions
	****************************************************************************/
	public Effect_uc720uc800uc190ubcf4ub108uc2a4ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(int iUser, Card pCard, CGPoint pPoint, Listener pListener) {
		// Listener
		m_Listener = pListener;

		// Variable
		m_iUser = iUser;

		// Card
		m_Card = pCard;

		// 좌표
		m_x = pPoint.x;
		// Only y goes through Cocos2dManager.ConvertY; the x of pPoint is used unchanged.
		m_y = Cocos2dManager.ConvertY(this, pPoint.y);
		addChild(pCard);
		
		// Action
		float speed = Manager_uac8cuc784uc18dub3c4.SelectBonusCardPutDown();
		CCMoveTo move = CCMoveTo.action(speed, CGPoint.ccp(m_x, m_y));
		CCScaleTo scaleTo = CCScaleTo.action(speed, Card.SMALLSCALE);
		// Move and scale share one duration, so the card reaches the point and the small scale at
		// the same moment.
		CCSpawn spawn = CCSpawn.actions(move, scaleTo);
		CCCallFunc actionEnd = CCCallFunc.action(this, "onEnd");
		m_action = CCSequence.actions(spawn, actionEnd);
	}
	@Override
	public void onPause() {
		if (m_bStart) {
			m_Card.pauseSchedulerAndActions();
		}
	}
	@Override
	public void onResume() {
		if (m_bStart) {
			m_Card.resumeSchedulerAndActions();
		}
	}
	@Override
	public void onStart() {
		super.onStart();

		// 손패 보너스패 내기
		SoundPlayManager.fn_손패보너스패내기(m_iUser);

		m_Card.runAction(m_action);
	}
}
