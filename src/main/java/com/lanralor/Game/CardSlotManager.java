/*
 * Creates and owns seven card slots: three Badak slots plus an opened/closed pair each for Com and
 * User. It attaches them all at the same origin to one 480×800 node. Init resets six of them, and
 * CardShuffle hands the sort slot to the closed Badak slot's ShuffleCard.
 */
package com.lanralor.Game;

import com.vallenix.Manager.Cocos2dManager;

import org.cocos2d.nodes.CCNode;

public class CardSlotManager extends CCNode
{
	public BadakSortSlot m_BadakSortSlot;
	public BadakClosedSlot m_BadakClosedSlot;
	public BadakOpenedSlot m_BadakOpenedSlot;

	public UserOpenedSlot m_ComOpenedSlot;
	public UserClosedSlot m_ComClosedSlot;

	public UserOpenedSlot m_UserOpenedSlot;
	public UserClosedSlot m_UserClosedSlot;

	public CardSlotManager()
	{
		m_BadakSortSlot = new BadakSortSlot();
		m_BadakClosedSlot = new BadakClosedSlot();
		m_BadakOpenedSlot = new BadakOpenedSlot();

		// The constructor argument tells the two sides apart: 0 for the Com pair and 1 for the
		// User pair.
		m_ComOpenedSlot = new UserOpenedSlot(0);
		m_ComClosedSlot = new UserClosedSlot(0);

		m_UserOpenedSlot = new UserOpenedSlot(1);
		m_UserClosedSlot = new UserClosedSlot(1);

		setContentSize(480, 800);

		Cocos2dManager.AddChild(this, m_BadakClosedSlot, 0, 0);
		Cocos2dManager.AddChild(this, m_BadakSortSlot, 0, 0);
		Cocos2dManager.AddChild(this, m_BadakOpenedSlot, 0, 0);
		Cocos2dManager.AddChild(this, m_ComOpenedSlot, 0, 0);
		Cocos2dManager.AddChild(this, m_ComClosedSlot, 0, 0);
		Cocos2dManager.AddChild(this, m_UserOpenedSlot, 0, 0);
		Cocos2dManager.AddChild(this, m_UserClosedSlot, 0, 0);
	}

	/**
	 * m_BadakSortSlot is not reset here; in this class it is only passed to ShuffleCard.
	 */
	public void Init()
	{
		m_BadakClosedSlot.Init();
		m_BadakOpenedSlot.Init();

		m_ComOpenedSlot.Init();
		m_ComClosedSlot.Init();

		m_UserOpenedSlot.Init();
		m_UserClosedSlot.Init();
	}

	public void CardShuffle()
	{
		m_BadakClosedSlot.ShuffleCard(m_BadakSortSlot);
	}
}
