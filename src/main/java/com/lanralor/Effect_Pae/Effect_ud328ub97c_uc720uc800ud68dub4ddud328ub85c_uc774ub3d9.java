/*
 * Moves one card to a given point while shrinking it to Card.SMALLSCALE, then calls onEnd. The
 * constructor makes the card a child of this effect, converts the target y with ConvertY and
 * builds the action. onStart plays the move sound and runs that action on the card. Pausing and
 * resuming act on the card's actions, not on the effect's own.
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

public class Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9 extends Effect_Base{
	
	CCSequence m_action;
	Card m_Card;
	
	public Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9( Card card, CGPoint points, Listener listener){
		
		m_Listener = listener;
		
		m_Card = card;
		
		m_x = points.x;
		m_y = Cocos2dManager.ConvertY(this, points.y);
     		
		addChild(card);
		
		float speed = Manager_uac8cuc784uc18dub3c4.CardToUserOpened();
		
		CCMoveTo  moveTo = CCMoveTo.action(speed, CGPoint.ccp(m_x, m_y));
		CCScaleTo scaleTo = CCScaleTo.action(speed, Card.SMALLSCALE);
		CCSpawn spawn = CCSpawn.actions(moveTo, scaleTo);
		CCCallFunc  callback = CCCallFunc.action(this, "onEnd");
		// Move and scale run together over CardToUserOpened seconds; onEnd is reached by name only
		// after both finish.
		m_action = CCSequence.actions(spawn, callback);
		
	}
	@Override	
	public void onPause(){
		if(m_bStart){		
			m_Card.pauseSchedulerAndActions();
		}
	}	
	@Override
	public void onResume(){
		if(m_bStart){
			m_Card.resumeSchedulerAndActions();
		}
	}
	@Override
	public void onStart(){
		super.onStart();		
		
		SoundPlayManager.fn_패이동();

		
		m_Card.runAction(m_action);
	}
   
}
