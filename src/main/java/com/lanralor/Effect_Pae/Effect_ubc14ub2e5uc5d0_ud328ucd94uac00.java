/*
 * Plays a hit animation when a card lands in an opened slot, together with a second, larger
 * animation that is only visible when the slot already holds two or more cards. Both animations
 * use three frames from the Manager_ud504ub9acub85cub4dc lists and the same duration. Only the
 * first animation's sequence calls onEnd. onStart picks a sound from the slot's card count and the
 * player's m_iGo. When the card is not alone in the slot, it also tilts the card a little at
 * random before both animations start.
 */
package com.lanralor.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;
import com.lanralor.Game.Card;
import com.lanralor.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lanralor.Manager.Manager_ud504ub9acub85cub4dc;
import com.lanralor.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;

public class Effect_ubc14ub2e5uc5d0_ud328ucd94uac00 extends Effect_Base		
{
	/**
	 * Each list must hold at least three frames, since index 0 is used here and indices 0 to 2 are
	 * used in the constructor.
	 */
	CCSprite m_spriteEffect1 = CCSprite.sprite(Manager_ud504ub9acub85cub4dc.m_spriteEffectHit1.get(0));
	CCSprite m_spriteEffect2 = CCSprite.sprite(Manager_ud504ub9acub85cub4dc.m_spriteEffectHit2.get(0));
	int m_iUser;
	Card m_Card;
	int m_iSlotID;
	
	CCSequence m_action;
	CCSequence m_action2;
	
	public Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(int User, Card card, int iSlotID, Listener Listener)
	{
		m_Listener = Listener;
		m_iUser = User;
		m_Card = card;
		m_iSlotID = iSlotID;
		
		int Depth = S.G.m_카드매니저.m_BadakOpenedSlot.GetDrawDepth(iSlotID);
		
		// Shifts the first hit sprite by the slot's draw depth, so it follows stacked cards. For
		// example, slot x 100 and depth 3 give 100 - 22 + 3 = 81.
		m_x = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(iSlotID) - 22 + Depth;
		m_y = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(iSlotID) - 32+ Depth;
		
		Cocos2dManager.AddChild(this, m_spriteEffect1, m_x, m_y);
	
		float fTime =  Manager_uac8cuc784uc18dub3c4.BadakOpenedAddAnimation();
		
		CCAnimation animation = CCAnimation.animation("Effect_BadakOpenedAdd");
		for(int i=0; i<3; i++)
		{
			animation.addFrame(Manager_ud504ub9acub85cub4dc.m_spriteEffectHit1.get(i));
		}
		CCAnimate action1 = CCAnimate.action(fTime, animation, false);
		
		// m_x and m_y are overwritten here; their earlier values were only needed to place the
		// first sprite.
		m_x = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(iSlotID) - 399;
		m_y = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(iSlotID) - 383;
		
		Cocos2dManager.AddChild(this, m_spriteEffect2, m_x, m_y);
	
		CCAnimation animation2 = CCAnimation.animation("Effect_BadakOpenedAdd2");
		for(int i=0; i<3; i++)
		{
			animation2.addFrame(Manager_ud504ub9acub85cub4dc.m_spriteEffectHit2.get(i));
		}
		CCAnimate action2 = CCAnimate.action(fTime, animation2, false);
		
		CCCallFunc action3 = CCCallFunc.action(this, "onEnd");
		
		// The second sequence has no onEnd, so the effect's end is tied to the first animation
		// alone. Both last fTime, so they finish together.
		m_action = CCSequence.actions(action1, action3);
		m_action2 = CCSequence.actions(action2);
		
		// The sprite is only hidden; its animation still runs in onStart, so pause and resume
		// still act on it.
		if(S.G.m_카드매니저.m_BadakOpenedSlot.GetCardCount(m_iSlotID) < 2)
			m_spriteEffect2.setVisible(false);
	}

	@Override
	public void onPause() 
	{
		if (m_bStart == false)
			return;
		
		m_spriteEffect1.pauseSchedulerAndActions();
		m_spriteEffect2.pauseSchedulerAndActions();
	}

	@Override
	public void onResume() 
	{
		if (m_bStart == false)
			return;
		
		m_spriteEffect1.resumeSchedulerAndActions();
		m_spriteEffect2.resumeSchedulerAndActions();
	}

	@Override
	public void onStart() 
	{
		super.onStart();
		
		// A count of exactly 1 gets its own sound; any other count, including 0, goes to the
		// branch that picks a sound from m_iGo.
		if(S.G.m_카드매니저.m_BadakOpenedSlot.GetCardCount(m_iSlotID) == 1)
		{
			SoundPlayManager.fn_패_빈곳();
		}
		else
		{
			if(m_iUser == 1)
			{
				// An m_iGo of 3 or more selects the stronger sound, checked on the manager that
				// belongs to the player who played the card.
				if(S.G.m_유저게임매니저.m_iGo >=3)
					SoundPlayManager.fn_패_강함();
				else
					SoundPlayManager.fn_패_기본();
			}
			else
			{
				if(S.G.m_컴게임매니저.m_iGo >=3)
					SoundPlayManager.fn_패_강함();
				else
					SoundPlayManager.fn_패_기본();
			}
			
			// The first draw only picks the sign. If it is 1, the card tilts by a positive value
			// from GetRandom(1, 5); otherwise it tilts by the negative of that value.
			int iRandom = S.U.GetRandom(0, 1);
			
			if(iRandom == 1)
				m_Card.setRotation(S.U.GetRandom(1, 5));
			else
				m_Card.setRotation(-S.U.GetRandom(1, 5));
		}
		m_spriteEffect1.runAction(m_action);
		m_spriteEffect2.runAction(m_action2);
	}
}
