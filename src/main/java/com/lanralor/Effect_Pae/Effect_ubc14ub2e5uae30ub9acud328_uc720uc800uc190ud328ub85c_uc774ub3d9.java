/*
 * Moves a card into this effect node and animates it to a given point while scaling it. The move
 * and the scale run side by side for the same time, taken from
 * Manager_uac8cuc784uc18dub3c4.BadakClosedToUserClosed. When both finish, onEnd is called. The
 * target scale depends on the S.G.m_b유저패미니뷰모드 flag. onStart plays the move sound and starts the
 * sequence on the card itself, which is why pause and resume act on m_Card.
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
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.types.CGPoint;

public class Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9 extends Effect_Base		
{
	Card m_Card;
	
	CCSequence m_action;
	
	public Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9(Card card, CGPoint pos, Listener Listener)
	{
		m_Listener = Listener;
		m_Card = card;
		
		// The x coordinate is used as given, but the y coordinate is passed through ConvertY
		// against this node first. The pair becomes the target of the move.
		m_x = pos.x;
		m_y = Cocos2dManager.ConvertY(this, pos.y);
		
		// The card becomes a child of this effect node, so the move target is in this node's
		// coordinate space.
		addChild(card);
		float Scale = Card.LARGESCALE;
		if(S.G.m_b유저패미니뷰모드)
			Scale = Card.MINIVIEWSCALE;
		
		float fTime =  Manager_uac8cuc784uc18dub3c4.BadakClosedToUserClosed();
		CCMoveTo action1 = CCMoveTo.action(fTime, CGPoint.ccp(m_x, m_y));
		CCScaleTo action2 = CCScaleTo.action(fTime, Scale);
		// CCSpawn runs the move and the scale at the same time, so the sequence spends fTime here
		// and not 2 × fTime.
		CCSpawn action3 = CCSpawn.actions(action1, action2);
		CCCallFunc action4 = CCCallFunc.action(this, "onEnd");
		
		m_action = CCSequence.actions(action3, action4);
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
		
		SoundPlayManager.fn_패이동();
		
		m_Card.runAction(m_action);
	}

}
