/*
 * Holds the shuffled cards face down, each at a random point and angle inside a fixed box (x 170
 * to 328, y 277 to 421). AddCard appends and GetCard takes from the front, so cards come out in
 * the order they were added. SetRandomPosition animates the current cards to fresh spots.
 */
package com.lanralor.Game;

import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;

import java.util.ArrayList;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRotateTo;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class BadakSortSlot extends CCNode {

	public ArrayList<Card> m_CardList = new ArrayList<Card>(); 
	
	/**
	 * Scratch coordinates that RandomPosition writes and that AddCard or SetRandomPosition read
	 * right after.
	 */
	int m_x;
	int m_y;
	
	public BadakSortSlot()
	{
		setContentSize(480, 800);
	}
	public void Init()
	{
		m_CardList.clear();
		removeAllChildren(true);				
	}
	public void AddCard(Card card)
	{
		m_CardList.add(card);
		
		RandomPosition();
		
		card.setRotation(S.U.GetRandom(0, 360));
		card.ShowCardMiddle();
		card.HideCardShadow();
		card.ShowCardBack();
		
		Cocos2dManager.AddChild(this, card, m_x, m_y);		
	}

	public Card GetCard()
	{
		if (m_CardList.size() == 0) {
			return null;
		}
		int index = 0; 
		Card card = m_CardList.get(index);
		card.ShowCardShadow();
		m_CardList.remove(index);
		removeChild(card, false);
		
		return card;		
	}
	public void SetRandomPosition()
	{
		for(Card c:m_CardList)
		{
			RandomPosition();		
			
			int rotation = S.U.GetRandom(0, 360);
			
			// The target y goes through Cocos2dManager.ConvertY, while AddCard hands m_y straight
			// to Cocos2dManager.AddChild.
			CCMoveTo mmove = CCMoveTo.action(0.2f, CGPoint.ccp(m_x, Cocos2dManager.ConvertY(this, m_y)));
			CCRotateTo rrotate = CCRotateTo.action(0.2f, rotation);
			
			CCSpawn spawn = CCSpawn.actions(mmove, rrotate);
			c.runAction(spawn);
		}
	}
	
	private void RandomPosition()
	{
		m_x = S.U.GetRandom(170, 328);
		m_y = S.U.GetRandom(277, 421);
	}
}
