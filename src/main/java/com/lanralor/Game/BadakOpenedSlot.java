/*
 * Lays out the open table cards as twelve fixed slots, each a child node that stacks cards sharing
 * one card ID. The outer AddCard routes a card to the slot already holding its ID, or else to the
 * first empty slot. Slot.AddCard and GetCard keep the count, draw depth and positions in step
 * through UpdateSlotInfo and UpdatePosition. ReArrangeSlot moves cards out of slots 8 to 11 into
 * empty lower slots. The query methods scan card flags, and CheckChongTong writes its result into
 * S.G.
 */
package com.lanralor.Game;

import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;

import java.util.ArrayList;

import org.cocos2d.nodes.CCNode;

public class BadakOpenedSlot extends CCNode {
	/**
	 * Slots 0 to 7 form two 2x2 blocks, left at x 14/117 and right at x 291/394, with rows at y
	 * 177 and 421; slots 8 to 11 lie between the rows of each block.
	 */
	public static final int SLOT0_X = 14;
	public static final int SLOT0_Y = 177;
	public static final int SLOT1_X = 117;
	public static final int SLOT1_Y = 177;
	public static final int SLOT2_X = 14;
	public static final int SLOT2_Y = 421;
	public static final int SLOT3_X = 117;
	public static final int SLOT3_Y = 421;
	public static final int SLOT4_X = 291;
	public static final int SLOT4_Y = 177;
	public static final int SLOT5_X = 394;
	public static final int SLOT5_Y = 177;
	public static final int SLOT6_X = 291;
	public static final int SLOT6_Y = 421;
	public static final int SLOT7_X = 394;
	public static final int SLOT7_Y = 421;
	public static final int SLOT8_X = 66;
	public static final int SLOT8_Y = 298;
	public static final int SLOT9_X = 342;
	public static final int SLOT9_Y = 298;
	public static final int SLOT10_X = 109;
	public static final int SLOT10_Y = 265;
	public static final int SLOT11_X = 385;
	public static final int SLOT11_Y = 265;
		
	public ArrayList<Slot> m_SlotList = new ArrayList<Slot>();
	
	/**
	 * One pile of open cards. m_iCardID is taken from the first card added to an empty slot, and
	 * m_iCount matches m_CardList.size() only after UpdateSlotInfo has run.
	 */
	public class Slot extends CCNode
	{		
		public ArrayList<Card> m_CardList = new ArrayList<Card>();//카드의 시각적인 리스트
		
		private int m_iCardID;//카드의 fk
		private int m_depth = 11;//카드가 서로의 앞 뒤로 가려질 깊이
		private int m_iCount;//슬롯안의 카드수
		/**
		 * 9 is the value for an empty slot; Init and UpdateSlotInfo both restore it.
		 */
		private int m_iBBukUser = 9;//해당 슬롯에 쌌는 유저의 정보
		private int m_iSlotID;
		
		private int m_x;
		private int m_y;

		public Slot(int index)
		{
			setContentSize(480, 800);
			m_iSlotID = index;
			Init();
			SetXY();
		}
		public void SetXY()
		{
			m_x = GetSlotX(m_iSlotID);
			m_y = GetSlotY(m_iSlotID);
		}
		public void Init()
		{
			m_CardList.clear();
			removeAllChildren(true);
			
			m_iCardID = 0;
			m_iCount = 0;
			m_iBBukUser = 9;
		}
		/**
		 * Picks the per-card offset from the card count: 2 cards give 17, more than 3 give 9, and
		 * 0, 1 or 3 cards keep 11.
		 */
		public void SetDrawDepth()
		{
			m_depth = 11;
			
			if(m_iCount == 2)
			{
				m_depth = 17;
			}else if (m_iCount > 3) {
				m_depth = 9;
			}
		}
		/**
		 * Offset of the top card from the first, e.g. 3 cards give 11 * (3 - 1) = 22; an empty
		 * slot gives 11 * -1 = -11.
		 */
		public int GetDrawDepth()
		{
			return m_depth * (m_iCount-1);
		}		
		public void UpdatePosition()
		{					
			// Card i is shifted by m_depth * i on both axes, so with 2 cards the second sits 17
			// further along x and y than the first.
			for(int i=0; i<m_CardList.size(); i++)
			{
				Card card = m_CardList.get(i);
				
				Cocos2dManager.SetPosition(this, card, m_x + (m_depth * i), m_y + (m_depth * i));
			}
		}
		public void AddCard(Card card)
		{	
			card.setRotation(0);
			card.ShowCardMiddle();
			card.HideCardShadow();
			card.HideCardBack();
			
			// Added at a throwaway position; the UpdatePosition call at the end of this method
			// places it with the others.
			Cocos2dManager.AddChild(this, card, -200, -200);
			
			m_CardList.add(card);
			
			// Only the first card into an empty slot sets the slot's ID; later cards leave it
			// unchanged even if their own ID differs.
			if(m_iCount == 0)
			{
				m_iCardID = card.m_iCardID;
			}
			
			UpdateSlotInfo();
			UpdatePosition();
		}
		public Card GetCard(int index)
		{
			// Only the empty case is guarded; an index past the end throws from ArrayList.get.
			if(m_iCount==0)return null;
			
			Card card = m_CardList.get(index);
					
			card.ShowCardShadow();
			
			m_CardList.remove(index);
			removeChild(card, false);
			
			UpdateSlotInfo();
			UpdatePosition();
			
			return card;
		}
		public Card GetBonusCard()
		{
			Card card = null;

			// Takes the first bonus card found; the break right after the removal keeps the
			// for-each iterator from advancing over the modified list.
			for(Card c:m_CardList)
			{
				if(c.m_bBonusPee)
				{
					card = c;
					
					card.ShowCardShadow();
					
					m_CardList.remove(c);
					removeChild(c, false);
					
					UpdateSlotInfo();
					UpdatePosition();
					
					break;
				}				
			}	
				
			return card;
		}
		public Card GetCardReference(int index)
		{
			if(m_iCount==0)return null;
			// Indexes at or above the count return null here, unlike GetCard; negative indexes
			// still reach get and throw.
			if(index >= m_iCount)return null;
			
			return m_CardList.get(index);
		}
		public void UpdateSlotInfo()
		{
			// Must run after every add or remove, because the count, the draw depth and the
			// empty-slot reset all depend on it.
			m_iCount = m_CardList.size();
			SetDrawDepth();
			
			if(m_iCount == 0)
			{
				m_iCardID = 0;
				m_iBBukUser = 9;
			}
		}
		public void CheckChongTong()
		{
			// Counts only cards whose ID equals the slot's. Exactly four matches set the chongtong
			// flag and card number in S.G; a failed test clears nothing.
			if(m_iCount >= 4)
			{
				int i_count = 0;
				for(Card c:m_CardList)
				{
					if(m_iCardID == c.m_iCardID)
					{
						i_count++;
					}
				}
				if(i_count == 4)
				{
					S.G.m_b총통 = true;
					S.G.m_i총통카드번호 = m_iCardID;
				}				
			}
		}
		public int GetCardID()
		{
			return m_iCardID;
		}
		public int GetCardNum(int index)
		{
			return m_CardList.get(index).m_iCardNum;
		}
		public int GetCount()
		{
			return m_iCount;
		}
		public int GetSlotID()
		{
			return m_iSlotID;
		}		
		public int GetBonusCardCount()
		{
			int count = 0;
			for(Card c:m_CardList)
			{
				if(c.m_bBonusPee)count++;
			}
			return count;
		}
		public int GetBBukUser()
		{
			return m_iBBukUser;
		}
		public void SetBBukUser(int iUser)
		{
			m_iBBukUser = iUser;
		}
		public boolean FindGodori()
		{
			boolean bfind = false;
			for(Card c:m_CardList)
			{
				if(c.m_bGodori)
				{
					bfind = true;
					break;
				}
			}
			return bfind;
		}
		public boolean FindHongDan()
		{
			boolean bfind = false;
			for(Card c:m_CardList)
			{
				if(c.m_bHongdan)
				{
					bfind = true;
					break;
				}
			}
			return bfind;
		}
		public boolean FindChungDan()
		{
			boolean bfind = false;
			for(Card c:m_CardList)
			{
				if(c.m_bChungdan)
				{
					bfind = true;
					break;
				}
			}
			return bfind;
		}
		public boolean FindChoDan()
		{
			boolean bfind = false;
			for(Card c:m_CardList)
			{
				if(c.m_bChodan)
				{
					bfind = true;
					break;
				}
			}
			return bfind;
		}
		public boolean FindJokBo()
		{
			boolean bfind = false;
			for(Card c:m_CardList)
			{
				if(c.m_bGodori || c.m_bHongdan  || c.m_bChungdan || c.m_bChodan )
				{
					bfind = true;
					break;
				}
			}
			return bfind;
		}
		
		public boolean FindGwang()
		{
			boolean bfind = false;
			for(Card c:m_CardList)
			{
				if(c.m_bGwang)
				{
					bfind = true;
					break;
				}
			}
			return bfind;
		}
		public boolean FindSSangPee()
		{
			boolean bfind = false;
			for(Card c:m_CardList)
			{
				if(c.m_bPee && c.m_iPeeScore>=2)
				{
					bfind = true;
					break;
				}
			}
			return bfind;
		}
		public boolean FindMission()
		{
			boolean bfind = false;
			for(Card c:m_CardList)
			{
				if(c.m_bMainMission && c.m_bSubMission)
				{
					bfind = true;
					break;
				}
			}
			return bfind;
		}
	}
	public BadakOpenedSlot()
	{
		setContentSize(480, 800);
		
		// Creates slots 0 to 11 once; each is a full-size child at the origin and positions its
		// own cards from its m_x and m_y.
		for(int i=0; i<12; i++)
		{
			Slot slot = new Slot(i);
			m_SlotList.add(slot);	
			
			Cocos2dManager.AddChild(this, slot, 0, 0);
		}
	}
	public void Init()
	{
		for(Slot s:m_SlotList)
		{
			s.Init();
		}	
	}
	/**
	 * Pulls the top card of slots 0 to 7 and routes each through AddCard, so cards sharing an ID
	 * gather in one slot. Each of these slots must hold a card, since an empty one yields null.
	 */
	public void InitSlotCardArrange()
	{
		ArrayList<Card> cardlist = new ArrayList<Card>();
		//0~7번 슬롯의 마지막 카드를 모아 다시 배치한다.
		for(int i=0; i<8; i++)
		{
			cardlist.add(GetLastCard(i));
		}
				
		for(Card c:cardlist)
		{
			AddCard(c);
		}
	}
	/**
	 * Two passes: first the lowest non-empty slot with the same card ID, then the lowest empty
	 * slot. If neither exists the card is not placed and 0 is returned, the same value as slot 0.
	 */
	public int AddCard(Card card)
	{
		//1.카드가 존재하면서 그 카드종류가 같은 슬롯에 쌓아준다.
		for(Slot s:m_SlotList)
		{
			if(s.GetCount()>0 && s.GetCardID() == card.m_iCardID)
			{
				s.AddCard(card);
				return s.GetSlotID();
			}
		}
		
		//2.찾지 못했다면 빈슬롯을 찾아서 처리한다.
		for(Slot s:m_SlotList)
		{
			if(s.GetCount()==0)
			{
				s.AddCard(card);
				return s.GetSlotID();
			}
		}
		return 0;			
	}
	public void AddCard(Card card, int iSlotID)
	{
		m_SlotList.get(iSlotID).AddCard(card);
	}
	/**
	 * Same search as AddCard, without placing the card.
	 */
	public int FindSlot(Card card)
	{
		for(Slot s:m_SlotList)
		{
			if(s.GetCount()>0  && s.GetCardID()==card.m_iCardID)
			{
				return s.GetSlotID();
			}
		}
		//빈슬롯 찾기
		for(Slot s:m_SlotList)
		{
			if(s.GetCount()==0)
			{
				return s.GetSlotID();
			}
		}
		return 0;
	}
	public Card GetCard(int iSlotID, int index)
	{
		return m_SlotList.get(iSlotID).GetCard(index);
	}
	public Card GetLastCard(int iSlotID)
	{
		int index = GetCardCount(iSlotID)-1;
		return m_SlotList.get(iSlotID).GetCard(index);	
	}
	public Card GetCardReference(int iSlotID, int index)
	{
		return m_SlotList.get(iSlotID).GetCardReference(index);
	}
	public int GetCardID(int iSlotID)
	{
		return m_SlotList.get(iSlotID).GetCardID();
	}
	public int GetCardNum(int iSlotID, int index)
	{
		return m_SlotList.get(iSlotID).GetCardNum(index);
	}
	
	public int GetCardCount(int iSlotID)
	{
		return m_SlotList.get(iSlotID).GetCount();
	}
	public int GetCardCount()
	{
		int count = 0;
		for(Slot s:m_SlotList)
		{
			count +=s.m_iCount;
		}
		return count;
	}
	public int GetBonusCardCount(int iSlotID)
	{
		return m_SlotList.get(iSlotID).GetBonusCardCount();		
	}
	public Card GetBonusCard(int iSlotID)
	{
		return m_SlotList.get(iSlotID).GetBonusCard();
	}
	/**
	 * Removes and returns the first bonus card in slot order, or null if no slot has one.
	 */
	public Card SearchBonusCard()
	{
		Card card = null;
		for(Slot s:m_SlotList)
		{
			card = s.GetBonusCard(); 
			if(card != null)
			{
				break;
			}
		}
		return card;	
	}
	
	public void CheckChongTong()
	{
		for(Slot s:m_SlotList)
		{
			s.CheckChongTong();
		}		
	}
	public int FindSlotID(int iCardID)
	{
		int ifind = -1;
		
		for(Slot s:m_SlotList)
		{
			if(s.GetCount()>0 && s.GetCardID()==iCardID)
			{
				ifind = s.GetSlotID();
				break;
			}
		}
		return ifind;
	}
	public Slot GetSlot(int iSlotID)
	{
		if((iSlotID < 0) || (iSlotID >= m_SlotList.size()))return null;
		return m_SlotList.get(iSlotID);
	}
	public int GetCardIDCount(int iCardID)
	{
		int count = 0;
		
		// Cards in the ID's slot minus its bonus cards, e.g. 3 cards with 1 bonus give 2; the
		// result is 0 when no slot holds the ID.
		int SlotID = FindSlotID(iCardID);
		if(SlotID>-1)
			count = GetCardCount(SlotID) - GetBonusCardCount(SlotID);
		
		return count;
	}
	/**
	 * Empties each of slots 8 to 11 into an empty main slot. Slot 8 searches 0 to 7 upward and
	 * slot 9 searches 7 to 0 downward. Slots 10 and 11 do the same over 0 to 9, so they can land
	 * in slot 8 or 9 if that slot was just emptied. A slot with no free target keeps its cards.
	 */
	public void ReArrangeSlot()
	{
		//8~11번 슬롯의 카드를 앞쪽 빈 슬롯으로 옮긴다.
		if(m_SlotList.get(8).GetCount()>0)
		{
			for(int i=0; i<8; i++)
			{
				if(m_SlotList.get(i).GetCount()==0)
				{
					// Copied before the move, because emptying the source makes its UpdateSlotInfo
					// reset the value to 9.
					m_SlotList.get(i).SetBBukUser(m_SlotList.get(8).GetBBukUser());
					// Taking index 0 each time keeps the cards in their original order in the
					// target slot.
					while(m_SlotList.get(8).GetCount()>0)
					{
						m_SlotList.get(i).AddCard(m_SlotList.get(8).GetCard(0));	
					}
					break;
				}
			}
		}
		if(m_SlotList.get(9).m_iCount>0)
		{
			for(int i=7; i>=0; i--)
			{
				if(m_SlotList.get(i).GetCount()==0)
				{
					m_SlotList.get(i).SetBBukUser(m_SlotList.get(9).GetBBukUser());
					while(m_SlotList.get(9).GetCount()>0)
					{
						m_SlotList.get(i).AddCard(m_SlotList.get(9).GetCard(0));
					}
					break;
				}
			}
		}
		if(m_SlotList.get(10).GetCount()>0)
		{
			for(int i=0; i<10; i++)
			{
				if(m_SlotList.get(i).GetCount()==0)
				{
					m_SlotList.get(i).SetBBukUser(m_SlotList.get(10).GetBBukUser());
					while(m_SlotList.get(10).GetCount()>0)
					{
						m_SlotList.get(i).AddCard(m_SlotList.get(10).GetCard(0));
					}
					break;
				}
			}
		}
		if(m_SlotList.get(11).m_iCount>0)
		{
			for(int i=9; i>=0; i--)
			{
				if(m_SlotList.get(i).GetCount()==0)
				{
					m_SlotList.get(i).SetBBukUser(m_SlotList.get(11).GetBBukUser());
					while(m_SlotList.get(11).GetCount()>0)
					{
						m_SlotList.get(i).AddCard(m_SlotList.get(11).GetCard(0));
					}
					break;
				}
			}
		}
	}
	public int GetBBukUser(int iSlotID)
	{
		return m_SlotList.get(iSlotID).GetBBukUser();
	}
	public void SetBBukUser(int iSlotID, int iUser)
	{
		m_SlotList.get(iSlotID).SetBBukUser(iUser);
	}
	public int GetDrawDepth(int iSlotID)
	{
		return m_SlotList.get(iSlotID).GetDrawDepth();
	}
	public int GetSlotX(int iSlotID)
	{
		int x=0;
		
		// Any ID outside 0 to 11 gives 0; GetSlotY does the same.
		switch (iSlotID) 
		{
			case 0: x=SLOT0_X; break;
			case 1: x=SLOT1_X; break;
			case 2: x=SLOT2_X; break;
			case 3: x=SLOT3_X; break;
			case 4: x=SLOT4_X; break;
			case 5: x=SLOT5_X; break;
			case 6: x=SLOT6_X; break;
			case 7: x=SLOT7_X; break;
			case 8: x=SLOT8_X; break;
			case 9: x=SLOT9_X; break;
			case 10: x=SLOT10_X; break;
			case 11: x=SLOT11_X; break;
		}
		return x;
	}
	public int GetSlotY(int iSlotID)
	{
		int y=0;

		switch (iSlotID) 
		{
			case 0: y=SLOT0_Y; break;
			case 1: y=SLOT1_Y; break;
			case 2: y=SLOT2_Y; break;
			case 3: y=SLOT3_Y; break;
			case 4: y=SLOT4_Y; break;
			case 5: y=SLOT5_Y; break;
			case 6: y=SLOT6_Y; break;
			case 7: y=SLOT7_Y; break;
			case 8: y=SLOT8_Y; break;
			case 9: y=SLOT9_Y; break;
			case 10: y=SLOT10_Y; break;
			case 11: y=SLOT11_Y; break;
		}
		return y;
	}	
}
