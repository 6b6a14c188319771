/*
 * Moves a card at full scale to a spot beside its slot, holds it there for a delay, then calls
 * onEnd. The target depends on whether the card is flagged as bonus or bomb, and otherwise on
 * which of twelve slot indices it came from. onStart plays the move sound and runs the action, and
 * pause and resume are forwarded to the card while m_bStart is set.
 */
package com.lanralor.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;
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

public class Effect_uc720uc800uc190ud328_uc120ud0dd extends Effect_Base {
	// Card
	Card m_Card;

	// Action
	CCSequence m_action;

	/****************************************************************************
	public Functions
	****************************************************************************/
	public Effect_uc720uc800uc190ud328_uc120ud0dd(Card pCard, int iSlot, Listener pListener) {
		// Listener
		m_Listener = pListener;

		// Card
		m_Card = pCard;
		
		// 좌표
		addChild(pCard);
		// Bonus and bomb cards ignore iSlot and are placed relative to their own position, which
		// is used as is without ConvertY; y is increased by 200.
		if(pCard.m_bBonusPee || pCard.m_bBombPee)
		{
			// Cards left of x 240 shift 50 to the right and the rest shift 50 to the left, so x
			// 300 becomes 250.
			if(pCard.getPosition().x < 240)
				m_x = pCard.getPosition().x + 50;
			else
				m_x = pCard.getPosition().x - 50;
			m_y = pCard.getPosition().y + 200;
		}
		else
		{
			// Slots 0 to 3, 8 and 10 shift 50 to the right, and slots 4 to 7, 9 and 11 shift 50 to
			// the left. All of them add 50 to the slot y before conversion. Any other index
			// matches no case and leaves m_x and m_y unchanged.
			switch (iSlot) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 8:
			case 10:
				m_x = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(iSlot) + 50;
				m_y = Cocos2dManager.ConvertY(this, S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(iSlot) + 50);
				break;
			case 4:
			case 5:
			case 6:
			case 7:
			case 9:
			case 11:
				m_x = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(iSlot) - 50;
				m_y = Cocos2dManager.ConvertY(this, S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(iSlot) + 50);
				break;
			}
		}
		// Action
		float speed = Manager_uac8cuc784uc18dub3c4.UserClosedGet();
		CCMoveTo move = CCMoveTo.action(speed, CGPoint.ccp(m_x, m_y));
		CCScaleTo scaleTo = CCScaleTo.action(speed, 1.0F);
		CCSpawn spawn = CCSpawn.actions(move, scaleTo);
		CCDelayTime delay = CCDelayTime.action(Manager_uac8cuc784uc18dub3c4.UserClosedGetDelay());
		CCCallFunc actionEnd = CCCallFunc.action(this, "onEnd");
		m_action = CCSequence.actions(spawn, delay, actionEnd);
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

		// 패 이동
		SoundPlayManager.fn_패이동();

		m_Card.runAction(m_action);
	}
}
