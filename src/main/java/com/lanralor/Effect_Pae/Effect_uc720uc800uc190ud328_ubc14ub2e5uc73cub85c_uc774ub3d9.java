/*
 * Moves a card onto slot iSlot of m_BadakOpenedSlot while scaling it to Card.MIDDLESCALE, then
 * calls onEnd. The target and the duration both come from the slot's state when the effect is
 * constructed. onStart only runs the prepared action, and pause and resume are forwarded to the
 * card while m_bStart is set.
 */
package com.lanralor.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;
import com.lanralor.Game.Card;
import com.lanralor.Manager.Manager_uac8cuc784uc18dub3c4;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.types.CGPoint;

public class Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9 extends Effect_Base {
	// Card
	Card m_Card;
	
	// Action
	CCSequence m_action;

	/****************************************************************************
	public Functions
	****************************************************************************/
	public Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(Card pCard, int iSlot, Listener pListener) {
		// Listener
		m_Listener = pListener;

		// Card
		m_Card = pCard;
		

		// The draw depth is added to both slot coordinates, which offsets the card diagonally from
		// the slot origin. For example, a slot at (100, 200) with depth 4 gives a target x of 104
		// and a y of ConvertY(204).
		int depth = S.G.m_카드매니저.m_BadakOpenedSlot.GetDrawDepth(iSlot);

		// 좌표
		m_x = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(iSlot) + depth;
		m_y = Cocos2dManager.ConvertY(this, S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(iSlot) + depth);
		addChild(pCard);

		// Action
		if (S.G.m_카드매니저.m_BadakOpenedSlot.GetCardCount(iSlot) == 0) {
			float speed = Manager_uac8cuc784uc18dub3c4.SelectCardPutDownNone();
			CCMoveTo move = CCMoveTo.action(speed, CGPoint.ccp(m_x, m_y));
			CCScaleTo scaleTo = CCScaleTo.action(speed, Card.MIDDLESCALE);
			CCSpawn spawn = CCSpawn.actions(move, scaleTo);
			CCCallFunc actionEnd = CCCallFunc.action(this, "onEnd");
			m_action = CCSequence.actions(spawn, actionEnd);
		} else {
			float speed = Manager_uac8cuc784uc18dub3c4.SelectCardPutDown();
			CCMoveTo move = CCMoveTo.action(speed, CGPoint.ccp(m_x, m_y));
			CCScaleTo scaleTo = CCScaleTo.action(speed, Card.MIDDLESCALE);
			CCSpawn spawn = CCSpawn.actions(move, scaleTo);
			CCCallFunc actionEnd = CCCallFunc.action(this, "onEnd");
			m_action = CCSequence.actions(spawn, actionEnd);
		}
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

		m_Card.runAction(m_action);
	}
}
