/*
 * Moves a card to a spot beside its slot, flips it face up with two camera turns, waits, then
 * calls onEnd. One sequence runs the move and scale, switches the anchor to the centre, turns the
 * card edge-on, hides its back, turns it the rest of the way, and pauses. The onEnd override then
 * undoes the anchor switch before handing over to Effect_Base. The move sound plays in onStart and
 * the flip sound plays in SpriteChange.
 */
package com.lanralor.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;
import com.lanralor.Game.Card;
import com.lanralor.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lanralor.Manager.SoundPlayManager;

import org.cocos2d.actions.camera.CCOrbitCamera;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.types.CGPoint;

public class Effect_ucef4uc190ud328_uc120ud0dd extends Effect_Base {
	// Card
	Card m_Card;

	// Action
	CCSequence m_action;

	/****************************************************************************
	public Functions
	****************************************************************************/
	public Effect_ucef4uc190ud328_uc120ud0dd(Card pCard, int iSlot, Listener pListener) {
		// Listener
		m_Listener = pListener;

		// Card
		m_Card = pCard;
		
		// 좌표
		addChild(pCard);
		if(pCard.m_bBonusPee || pCard.m_bBombPee)
		{
			// Bonus and bomb cards go to the fixed point x 189, converted y 50, whatever iSlot is.
			m_x = 189;
			m_y = Cocos2dManager.ConvertY(this, 50);
		}
		else
		{
			// Slots 0 to 3, 8 and 10 shift 50 to the right, and slots 4 to 7, 9 and 11 shift 50 to
			// the left. All of them subtract 100 from the slot y before conversion. Other indices
			// leave m_x and m_y unchanged.
			switch (iSlot) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 8:
			case 10:
				m_x = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(iSlot) + 50;
				m_y = Cocos2dManager.ConvertY(this, S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(iSlot) - 100);
				break;
			case 4:
			case 5:
			case 6:
			case 7:
			case 9:
			case 11:
				m_x = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(iSlot) - 50;
				m_y = Cocos2dManager.ConvertY(this, S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(iSlot) - 100);
				break;
			}
		}

		// Action
		float movespeed = Manager_uac8cuc784uc18dub3c4.ComClosedGet();
		float turnspeed = Manager_uac8cuc784uc18dub3c4.BadakClosedCardTurn();
		float delayspeed = Manager_uac8cuc784uc18dub3c4.BadakClosedCardTurnDelay();
		CCMoveTo move = CCMoveTo.action(movespeed, CGPoint.ccp(m_x, m_y));
		CCScaleTo scaleTo = CCScaleTo.action(movespeed, 1.0F);
		CCSpawn spawn = CCSpawn.actions(move, scaleTo);
		CCCallFunc anchorchange = CCCallFunc.action(this, "AnchorPointChange");
		// The first turn rotates the z angle from 0 by 90 degrees, so the card is edge-on when
		// SpriteChange hides its back. The second turn starts at 270 and adds 90, which completes
		// the full circle with the face showing.
		CCOrbitCamera flipAction = CCOrbitCamera.action(turnspeed, 1.0F, 0, 0, 90, 0, 0);
		CCCallFunc spritechange = CCCallFunc.action(this, "SpriteChange");
		CCOrbitCamera flipAction2 = CCOrbitCamera.action(turnspeed, 1.0F, 0, 270, 90, 0, 0);
		CCDelayTime delay = CCDelayTime.action(delayspeed);
		CCCallFunc actionEnd = CCCallFunc.action(this, "onEnd");
		m_action = CCSequence.actions(spawn, anchorchange, flipAction, spritechange , flipAction2, delay, actionEnd);
	}
	/**
	 * Called by name from the sequence. Moving the anchor from the top-left to the centre lets the
	 * card turn about its middle. The shift of 51 and 79 keeps the card in place when it is drawn
	 * at 102 by 158.
	 */
	public void AnchorPointChange() {
		float sprite_x = m_Card.getPosition().x;
		float sprite_y = m_Card.getPosition().y;
		m_Card.setAnchorPoint(0.5F, 0.5F);
		m_Card.setPosition(sprite_x + 51, sprite_y - 79);
	}
	public void SpriteChange() {
		// 패 뒤집기
		SoundPlayManager.fn_패뒤집기();

		m_Card.HideCardBack();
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
	@Override
	public void onEnd() {
		// Reverses AnchorPointChange exactly, so the card gets back its top-left anchor and
		// original position. This relies on AnchorPointChange having already run.
		float sprite_x = m_Card.getPosition().x;
		float sprite_y = m_Card.getPosition().y;
		m_Card.setAnchorPoint(0.0F, 1.0F);
		m_Card.setPosition(sprite_x - 51, sprite_y + 79);

		super.onEnd();
	}
}
