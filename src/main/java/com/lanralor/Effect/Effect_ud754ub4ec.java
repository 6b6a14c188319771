/*
 * Shows a popup box with a fixed label and three given cards, shakes it side to side, then waits
 * and calls onEnd. The constructor builds the box, its children and the whole action sequence.
 * onStart plays the user's sound and runs the sequence on the box, so the label and cards move
 * with it as its children. The step time and the final wait come from
 * Manager_uac8cuc784uc18dub3c4.Shake and ShakeDelay.
 */
package com.lanralor.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Game.Card;
import com.lanralor.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lanralor.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Effect_ud754ub4ec extends Effect_Base		
{
	CCSprite m_spriteEffect = CCSprite.sprite("popup/pop_box1.png");
	int m_iUser;
	
	CCSequence m_action;
	
	public Effect_ud754ub4ec(int User, int iCardNum1, int iCardNum2, int iCardNum3, Listener Listener)
	{
		m_Listener = Listener;
		m_iUser = User;
		
		// These set the popup's position for the AddChild call below.
		m_x = 34;
		m_y = 214;

		// Each card image is shrunk to 0.6 scale so all three fit inside the box.
		CCSprite spriteCard1 = CCSprite.sprite(Card.GetFileName(iCardNum1));
		spriteCard1.setScale(0.6f);
		CCSprite spriteCard2 = CCSprite.sprite(Card.GetFileName(iCardNum2));
		spriteCard2.setScale(0.6f);
		CCSprite spriteCard3 = CCSprite.sprite(Card.GetFileName(iCardNum3));
		spriteCard3.setScale(0.6f);
		
		Cocos2dManager.AddChild(this, m_spriteEffect, m_x, m_y);
		// The label spans 414 units of width from x 0, and the cards below sit 80 units apart at x
		// 98, 178 and 258 inside the box.
		Cocos2dManager.AddChild(m_spriteEffect, Cocos2dManager.MakeLabel("흔들었습니다.", CGSize.make(414, 34), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccBLACK), 0, 26);
		Cocos2dManager.AddChild(m_spriteEffect, spriteCard1, 98, 86);
		Cocos2dManager.AddChild(m_spriteEffect, spriteCard2, 178, 86);
		Cocos2dManager.AddChild(m_spriteEffect, spriteCard3, 258, 86);

		float ShakeSpeed = Manager_uac8cuc784uc18dub3c4.Shake();
		
		CCMoveBy action1 = CCMoveBy.action(ShakeSpeed, CGPoint.ccp(-10, 0));
		CCMoveBy action2 = CCMoveBy.action(ShakeSpeed, CGPoint.ccp(20, 0));
		CCDelayTime action3 = CCDelayTime.action(Manager_uac8cuc784uc18dub3c4.ShakeDelay());
		CCCallFunc action4 = CCCallFunc.action(this, "onEnd");
		
		// The seven moves are -10, +20, -20, +20, -20, +20, -10, which sum to 0, so the box ends
		// where it started. The shake takes 7 × ShakeSpeed, followed by the ShakeDelay wait and
		// then onEnd.
		m_action = CCSequence.actions(action1, action2, action2.reverse(), action2, action2.reverse(), action2, action1, action3, action4);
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
		
		SoundPlayManager.fn_흔들기(m_iUser);
		
		m_spriteEffect.runAction(m_action);
	}

}
