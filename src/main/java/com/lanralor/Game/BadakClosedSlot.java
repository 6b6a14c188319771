/*
 * Keeps the face-down draw pile. The constructor builds the card objects once, and they are reused
 * across rounds. ShuffleCard resets them and hands the shuffled load list to a BadakSortSlot.
 * AddCard stacks cards with a small downward offset, and GetCard pops the last one added. Init
 * empties the pile.
 */
package com.lanralor.Game;

import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;

import java.util.ArrayList;
import java.util.Collections;

import org.cocos2d.nodes.CCNode;

public class BadakClosedSlot extends CCNode {
	public static final int CLOSED_CARD_X = 208;
	public static final int CLOSED_CARD_Y = 312;
	public static final int CLOSED_CARD_DEPTH = 3;
	
	/**
	 * Cards built from the numbers 1 to 51; these are the only cards ShuffleCard shuffles and
	 * passes on.
	 */
	public ArrayList<Card> m_CardLoadList = new ArrayList<Card>(); 
	/**
	 * Cards built from 53 and 54; ShuffleCard resets them but does not put them into the sort
	 * slot.
	 */
	public ArrayList<Card> m_CardItemList = new ArrayList<Card>();
	/**
	 * Current stack order; the last element is the top card that GetCard returns.
	 */
	public ArrayList<Card> m_CardList = new ArrayList<Card>();
	
	public BadakClosedSlot()
	{
		setContentSize(480, 800);
		
		for(int i=1; i<49; i++)
		{
			m_CardLoadList.add(new Card(i));
		}
		
		m_CardLoadList.add(new Card(49));
		m_CardLoadList.add(new Card(50));
		m_CardLoadList.add(new Card(51));
		
		m_CardItemList.add(new Card(53));
		m_CardItemList.add(new Card(54));	
	}
	public void Init()
	{
		m_CardList.clear();
		removeAllChildren(true);
	}
	public void ShuffleCard(BadakSortSlot sortslot)
	{
		//일단 재료는 다 모아본다.
		ArrayList<Card> sortcardlist = new ArrayList<Card>();
		for(Card c:m_CardItemList)
		{
			c.Init();
		}
		for(Card c:m_CardLoadList)
		{
			c.Init();
			sortcardlist.add(c);
		}
		Collections.shuffle(sortcardlist);//그냥 카드셔플
		
		for(Card c:sortcardlist)
		{
			sortslot.AddCard(c);
		}
	}
	public void ShowMissionInfo()
	{
		if(S.G.m_b미션사용)
		{
			for(Card c:m_CardLoadList)
			{
				c.ShowCardMission();
			}
			for(Card c:m_CardItemList)
			{
				c.ShowCardMission();
			}
		}
	}
	public void AddCard(Card card)
	{
		m_CardList.add(card);
		int index = m_CardList.size()-1;
		
		int x = 0;
		// Each card sits CLOSED_CARD_DEPTH lower than the one before it, e.g. the third card
		// (index 2) lands at 312 - 2*3 = 306.
		int y = CLOSED_CARD_Y - (index * CLOSED_CARD_DEPTH);
				
		card.setRotation(0);
		card.ShowCardMiddle();
		card.HideCardShadow();
		card.ShowCardBack();
		
		Cocos2dManager.AddChild(this, card, CLOSED_CARD_X + x, y);
	}
	public void ResetAttr()
	{
		// Reapplies the face-down look and stack position to every card already in the pile, using
		// the same formula as AddCard but moving existing children instead of adding them.
		for(int i=0; i<m_CardList.size(); i++)
		{
			Card card = m_CardList.get(i);
			
			int x = 0;
			int y = CLOSED_CARD_Y - (i * CLOSED_CARD_DEPTH);
					
			card.setRotation(0);
			card.ShowCardMiddle();
			card.HideCardShadow();
			card.ShowCardBack();
			
			Cocos2dManager.SetPosition(this, card, CLOSED_CARD_X + x, y);
		}
	}	
	public Card GetCard()
	{
		if (m_CardList.size() == 0) {
			return null;
		}
		int index = m_CardList.size()-1; 
		Card card = m_CardList.get(index);
		card.ShowCardShadow();
		m_CardList.remove(index);
		// Detached without cleanup, since the card is handed back to the caller to be placed on
		// another node.
		removeChild(card, false);
		
		return card;		
	}
	public float GetFinalCardY()
	{
		// Unlike GetCard there is no empty check: on an empty pile get(-1) throws
		// IndexOutOfBoundsException.
		int index = m_CardList.size()-1; 
		Card card = m_CardList.get(index);
		return card.getPosition().y;
	}
}
