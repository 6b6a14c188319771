/*
 * Runs the opening deal as a chain of timed cocos2d action sequences. First the sort slot is
 * shuffled three times and stacked, and its cards move into the closed slot. Then the deal runs in
 * two rounds: four cards go face up to the opened slot, and five each go to the user and com
 * closed slots. Each step ends by calling the next step by method name, and S.G.m_i현재게임선 decides
 * whether the user or the com batch comes right after each Badak batch. The counters m_iBadakCard,
 * m_iUserCard and m_iComCard give each dealt card its slot position, and ReadyEnd finishes with
 * onEnd.
 */
package com.lanralor.Effect_Pae;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;
import com.lanralor.Game.BadakClosedSlot;
import com.lanralor.Game.BadakOpenedSlot;
import com.lanralor.Game.BadakSortSlot;
import com.lanralor.Game.Card;
import com.lanralor.Game.UserClosedSlot;
import com.lanralor.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lanralor.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRotateTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.types.CGPoint;

public class Effect_ud328ub3ccub9acuae30 extends Effect_Base{
	
	/**
	 * Slot references are read from S.G.m_카드매니저 when this object is built, so that manager must
	 * already hold its slots by then.
	 */
	BadakSortSlot 		m_BadakSortSlot = S.G.m_카드매니저.m_BadakSortSlot;
	BadakClosedSlot 	m_BadakClosedSlot = S.G.m_카드매니저.m_BadakClosedSlot;	
	BadakOpenedSlot 	m_BadakOpenedSlot = S.G.m_카드매니저.m_BadakOpenedSlot;

	UserClosedSlot		m_UserClosedSlot = S.G.m_카드매니저.m_UserClosedSlot;
	UserClosedSlot 		m_ComClosedSlot 	= S.G.m_카드매니저.m_ComClosedSlot;
	
	/**
	 * Running counts of cards dealt to each place; each is post-incremented to give the slot
	 * index, so the first card gets 0.
	 */
	int 	m_iBadakCard = 0;
	int 	m_iUserCard = 0;
	int 	m_iComCard = 0;
	/**
	 * Set at the user's ninth card and still true for the tenth, so both of the last two user
	 * cards take the bonus branch.
	 */
	boolean m_bItemBonusPee = false;
	
	
	/**
	 * Read once at construction; it is the gap between consecutive deal callbacks.
	 */
	float m_SendSpeed = Manager_uac8cuc784uc18dub3c4.GameReadyCardSend();
	
	public Effect_ud328ub3ccub9acuae30( Listener listener){
		m_Listener = listener;
	}	
	@Override	
	public void onPause(){
		if(m_bStart){			
			pauseSchedulerAndActions();			
		}
	}	
	@Override
	public void onResume(){
		if(m_bStart){			
			resumeSchedulerAndActions();	
		}
	}
	@Override
	public void onStart(){
		super.onStart();
		BadakCardSort();
	}
	/**
	 * Three shuffles, each followed by the sort delay, then the stack move, one more delay and the
	 * transfer. CCCallFunc finds these methods by name, so renaming any of them breaks the chain
	 * without a compile error.
	 */
	public void BadakCardSort(){
		String end = "BadakClosedCardGet";

		CCDelayTime delay = CCDelayTime.action(Manager_uac8cuc784uc18dub3c4.GameReadySortDelay());

		CCCallFunc callback      = CCCallFunc.action(this, "BadakRandomPosition");
		CCCallFunc movecallback  = CCCallFunc.action(this, "BadakCardMove");
		CCCallFunc endcallback   = CCCallFunc.action(this, end);

		CCSequence action = CCSequence.actions(
				callback, delay,
				callback, delay,	
				callback, delay,
				movecallback,
				delay,
				endcallback);
		
		runAction(action);
	}
	
	public void BadakRandomPosition(){
		SoundPlayManager.fn_패돌리기();
		
		m_BadakSortSlot.SetRandomPosition();

	}
	public void BadakCardMove(){

		SoundPlayManager.fn_패돌리기();
		
		int size = m_BadakSortSlot.m_CardList.size();
		for(int a=0;a<size;a++){
			Card card = m_BadakSortSlot.m_CardList.get(a);
			// Card a sits CLOSED_CARD_DEPTH lower than card a-1; for example, the third card (a =
			// 2) goes to CLOSED_CARD_Y - 2 * CLOSED_CARD_DEPTH before ConvertY, and its rotation
			// returns to 0 over the same time as the move.
			m_x = BadakClosedSlot.CLOSED_CARD_X;	     		
			m_y = Cocos2dManager.ConvertY(this, BadakClosedSlot.CLOSED_CARD_Y - (a * BadakClosedSlot.CLOSED_CARD_DEPTH));
						
			float speed = Manager_uac8cuc784uc18dub3c4.GameReadyBadakCardMove();
			
			CCMoveTo moveTo   = CCMoveTo.action(speed, CGPoint.ccp(m_x, m_y));
			CCRotateTo RotateTo = CCRotateTo.action(speed, 0);
			CCSpawn    spawn  = CCSpawn.actions(moveTo, RotateTo);
			card.runAction(spawn);
			
		}
	}
	
	public void BadakClosedCardGet(){
		
		// Size is read once, so the loop makes exactly that many GetCard calls, even if GetCard
		// shrinks m_CardList as it goes.
		int size = m_BadakSortSlot.m_CardList.size();
		for(int a=0;a<size;a++){			
			
			Card card = m_BadakSortSlot.GetCard();		
			m_BadakClosedSlot.AddCard(card);			
		}
		
		BadakFirst();
	}
	
	/**
	 * Deals four cards to the opened slot; with m_i현재게임선 equal to 0 the user batch follows,
	 * otherwise the com batch.
	 */
	public void BadakFirst(){
		String end = "ComFirst";
		if(S.G.m_i현재게임선 == 0 ){
			end = "UserFirst";
		}
		
		CCDelayTime delay = CCDelayTime.action(m_SendSpeed);

		CCCallFunc callback      = CCCallFunc.action(this, "BadakCardGet");
		CCCallFunc endcallback   = CCCallFunc.action(this, end);	

		CCSequence action = CCSequence.actions(
				callback, delay,
				callback, delay,	
				callback, delay,
				callback,
				delay,
				endcallback);

		runAction(action);
	}
	/**
	 * Second batch of four, so the opened slot receives eight cards in all; the next batch is
	 * chosen the same way as in BadakFirst.
	 */
	public void BadakSecond(){
		String end = "ComSecond";
		if(S.G.m_i현재게임선 == 0 ){
			end = "UserSecond";
		}		

		CCDelayTime delay = CCDelayTime.action(m_SendSpeed);

		CCCallFunc callback      = CCCallFunc.action(this, "BadakCardGet");
		CCCallFunc endcallback   = CCCallFunc.action(this, end);	

		CCSequence action = CCSequence.actions(
				callback, delay,
				callback, delay,	
				callback, delay,
				callback,
				delay,
				endcallback);

		runAction(action);
	}
	public void BadakCardGet(){
		
		Card card = m_BadakClosedSlot.GetCard();
		// Post-increment gives positions 0 to 7 across both batches. The listener captures card
		// and card_wpos, and the card joins the opened slot only when its move effect completes;
		// the next callback waits only m_SendSpeed, not for that.
		int card_wpos = m_iBadakCard++;
		
		SoundPlayManager.fn_패이동();
		
		Effect.Start(new Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(card, card_wpos, new Listener(){
			@Override
			public void onComplete(){
				m_BadakOpenedSlot.AddCard(card, card_wpos);				
			}
		}));		
	}
		
	
	/**
	 * Five cards to com. With m_i현재게임선 0 the order is Badak, User, Com, so Badak's second batch
	 * follows; otherwise com came right after Badak and the user batch follows.
	 */
	public void ComFirst(){
		String end = "UserFirst";
		if(S.G.m_i현재게임선 == 0 ){
			end = "BadakSecond";
		}
		
		CCDelayTime delay         = CCDelayTime.action(m_SendSpeed);		

		CCCallFunc callback    = CCCallFunc.action(this, "ComCardGet");
		CCCallFunc endcallback = CCCallFunc.action(this, end);	

		CCSequence action = CCSequence.actions(
				callback, delay,
				callback, delay,	
				callback, delay,
				callback, delay,
				callback,
				delay,
				endcallback);

		runAction(action);
	}

	/**
	 * With m_i현재게임선 0 com deals last and ReadyEnd follows; otherwise the user's second batch still
	 * remains.
	 */
	public void ComSecond(){		
		String end = "UserSecond";
		if(S.G.m_i현재게임선 == 0 ){
			end = "ReadyEnd";
		}
		
		CCDelayTime delay         = CCDelayTime.action(m_SendSpeed);

		CCCallFunc callback    = CCCallFunc.action(this, "ComCardGet");
		CCCallFunc endcallback = CCCallFunc.action(this, end);	

		CCSequence action = CCSequence.actions(
				callback, delay,
				callback, delay,	
				callback, delay,
				callback, delay,
				callback,
				delay,
				endcallback);

		runAction(action); 
	}
	public void ComCardGet(){
		Card card         = m_BadakClosedSlot.GetCard();
		// The target point uses the count before incrementing, 0 to 9 across both batches, while
		// the card joins the com slot only on completion.
		CGPoint card_Spos = m_ComClosedSlot.GetAddCardPoint(m_iComCard++);
		Effect.Start(new Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9(card, card_Spos, new Listener(){
			@Override
			public void onComplete(){
				m_ComClosedSlot.AddCard(card);
			}
		}));		
	}	
	
	/**
	 * Mirror of ComFirst: with m_i현재게임선 0 the user goes right after Badak, so com follows;
	 * otherwise Badak's second batch follows.
	 */
	public void UserFirst(){		
		String end = "BadakSecond";
		if(S.G.m_i현재게임선 == 0 ){
			end = "ComFirst";
		}
		
		CCDelayTime delay = CCDelayTime.action(m_SendSpeed);

		CCCallFunc callback      = CCCallFunc.action(this, "UserCardGet");
		CCCallFunc endcallback   = CCCallFunc.action(this, end);				

		CCSequence action = CCSequence.actions(
					callback, delay,
					callback, delay,	
					callback, delay,
					callback, delay,
					callback,
					delay,
					endcallback);

		runAction(action);
					
	}

	/**
	 * With m_i현재게임선 0 the user's second batch is followed by com; otherwise it is the last batch
	 * and ReadyEnd follows.
	 */
	public void UserSecond(){
		
		String end = "ReadyEnd";
		if(S.G.m_i현재게임선 == 0 ){
			end = "ComSecond";
		}
		
		CCDelayTime delay = CCDelayTime.action(m_SendSpeed);

		CCCallFunc callback      = CCCallFunc.action(this, "UserCardGet");
		CCCallFunc endcallback   = CCCallFunc.action(this, end);	

		CCSequence action = CCSequence.actions(
				callback, delay,
				callback, delay,	
				callback, delay,
				callback, delay,
				callback,
				delay,
				endcallback);

		runAction(action);
		
	}
	public void UserCardGet(){
		
		Card tempcard = null;
		
		if ( m_iUserCard == 8) // 아홉 번째 카드에서 보너스 피템 보유 확인
		{
			// The item check happens only at index 8; if it returns false nothing is used and both
			// remaining cards come from the normal deck.
			m_bItemBonusPee = S.G.fn_보너스피템보유();

			if ( m_bItemBonusPee ) // 보너스 피템 사용
				S.G.fn_보너스피템사용();
		}
		
		// With the item in use, card 8 is dealt after m_CardItemList entry 0 is added to the
		// closed slot, and card 9 after entry 1 is added; in both cases the dealt card is whatever
		// GetCard then returns.
		if ( m_bItemBonusPee ){
			if ( m_iUserCard == 8) // 첫 번째 보너스 피 카드
			{
				tempcard = m_BadakClosedSlot.m_CardItemList.get(0);
				m_BadakClosedSlot.AddCard(tempcard);
				
				tempcard = m_BadakClosedSlot.GetCard();
			}
			else
			{
				tempcard = m_BadakClosedSlot.m_CardItemList.get(1);
				m_BadakClosedSlot.AddCard(tempcard);
				
				tempcard = m_BadakClosedSlot.GetCard();
			}
		}else{
			tempcard = m_BadakClosedSlot.GetCard();
		}		
		
		Card card = tempcard;
		// Index taken before incrementing, so the ninth card (m_iUserCard 8) goes to point 8.
		CGPoint card_Spos = m_UserClosedSlot.GetAddCardPoint(m_iUserCard++);	
		
		
		Effect.Start(new Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9(card, card_Spos, new Listener(){
			@Override
			public void onComplete(){				
				m_UserClosedSlot.AddCard(card);
			}
		}));	
	}
		
	
	/**
	 * Waits the GameReadyEnd delay and then calls onEnd after the last user or com batch.
	 */
	public void ReadyEnd(){
		CCDelayTime delay = CCDelayTime.action(Manager_uac8cuc784uc18dub3c4.GameReadyEnd());
		CCCallFunc callback = CCCallFunc.action(this, "onEnd");
		
		CCSequence action = CCSequence.actions(delay, callback);
		
		runAction(action);
	}	
}
