/*
 * Flips a card face up in place. The card moves up 100 units and grows to scale 1.0, then turns
 * edge-on. Its back is hidden while it is edge-on, and it turns back to face the viewer, waits and
 * ends. The constructor moves the card's anchor to its centre so the turn pivots on the middle.
 * onEnd puts the anchor back at the top-left corner. Both steps shift the position to make up for
 * the anchor change, so the card does not jump. The whole run takes 3 × BadakClosedCardTurn plus
 * BadakClosedCardTurnDelay.
 */
package com.lanralor.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.lanralor.Game.Card;
import com.lanralor.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lanralor.Manager.SoundPlayManager;

import org.cocos2d.actions.camera.CCOrbitCamera;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.types.CGPoint;

public class Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30 extends Effect_Base		
{
	Card m_Card;
	
	CCSequence m_action;
	
	public Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30(Card card, Listener Listener)
	{
		m_Listener = Listener;
		m_Card = card;
		
		// Unlike the other effects, m_x and m_y are used here as a relative CCMoveBy offset, so
		// the card rises 100 units from wherever it is.
		m_x = 0;
		m_y = 100;
		
		// Must run before the actions are built and run, so that the scaling and the camera turns
		// pivot on the card's centre.
		AnchorPointChange();
		
		addChild(card);

		
		float turnspeed = Manager_uac8cuc784uc18dub3c4.BadakClosedCardTurn();
		float delayspeed = Manager_uac8cuc784uc18dub3c4.BadakClosedCardTurnDelay();
		
		CCMoveBy action1 = CCMoveBy.action(turnspeed, CGPoint.ccp(m_x, m_y));
		CCScaleTo action2 = CCScaleTo.action(turnspeed, 1.0f);
		CCSpawn action3 = CCSpawn.actions(action1, action2);
		
		

		
		// Turns the view from 0 to 90 degrees, which leaves the card edge-on when SpriteChange
		// runs, so the back vanishes while nothing of it can be seen.
		CCOrbitCamera action4 = CCOrbitCamera.action(turnspeed, 1.0f, 0.0f, 0.0f, 90.0f, 0.0f, 0.0f);
		CCCallFunc action5 = CCCallFunc.action(this, "SpriteChange");
		// Picks up at 270 degrees and turns the last 90 to a full circle, bringing the card face
		// back toward the viewer.
		CCOrbitCamera action6 = CCOrbitCamera.action(turnspeed, 1.0f, 0.0f, 270.0f, 90.0f, 0.0f, 0.0f);
		
		CCDelayTime action7 = CCDelayTime.action(delayspeed);
		CCCallFunc action8 = CCCallFunc.action(this, "onEnd");
		
		m_action = CCSequence.actions(action3, action4, action5, action6, action7, action8);
	}
	
	/**
	 * 29.376 and 45.504 are 0.576 times the 51 and 79 that onEnd uses once the card has been
	 * scaled to 1.0. Both pairs shift the card by half its width and height, so the visible
	 * position stays put when the anchor moves to the centre.
	 */
	public void AnchorPointChange()
	{
		float x = m_Card.getPosition().x;
		float y = m_Card.getPosition().y;
		
		m_Card.setAnchorPoint(0.5f, 0.5f);
		
		m_Card.setPosition(x+29.376f, y-45.503998f);										
	}
	
	/**
	 * Called by name from the sequence, so renaming it requires changing the "SpriteChange" string
	 * as well.
	 */
	public void SpriteChange()
	{
		m_Card.HideCardBack();
	}

	@Override
	public void onPause() {
		if (m_bStart == false)return;
		
		m_Card.pauseSchedulerAndActions();
	}

	@Override
	public void onResume() {
		if (m_bStart == false)return;
		
		m_Card.resumeSchedulerAndActions();
	}

	@Override
	public void onStart() {
		super.onStart();
		
		SoundPlayManager.fn_패뒤집기();
		
		m_Card.runAction(m_action);
	}
	
	@Override
	public void onEnd()
	{
		float x = m_Card.getPosition().x;
		float y = m_Card.getPosition().y;
		
		m_Card.setAnchorPoint(0.0f, 1.0f);
		m_Card.setPosition(x-51, y+79);					
		
		super.onEnd();
	}

}
