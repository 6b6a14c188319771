/*
 * Scrolls a list node up and down while the user drags inside a separate drag area. onTouchDown
 * starts a drag only when the touch hits m_DragLayer, and it records the starting Y. onTouchMove
 * adds each finger movement to m_fDrawY, clamps it and moves the list layer there. onTouchUp
 * clamps once more, ends the drag and flags whether the finger travelled far enough to count as a
 * scroll. SetListLayerSize and SetDragLayerSize must run before any touch, because both clamp
 * bounds come from their values.
 */
package com.vallenix.Framework;

import com.vallenix.Manager.Cocos2dManager;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

//===================================================================================================
// 기본 세로 스크롤 기능을 담은 Screen 이다.
//===================================================================================================
public class Scene_BaseScrollV extends Scene_Base
{
	protected CCNode m_ListLayer = CCNode.node();
	protected CCNode m_DragLayer = CCNode.node();

	protected int LIST_X, LIST_Y, LIST_WIDTH, LIST_HEIGHT;
	protected int DRAG_X, DRAG_Y, DRAG_WIDTH, DRAG_HEIGHT;

	/**
	 * True only between an accepted touch down and the next touch up; move and up events do
	 * nothing while it is false.
	 */
	protected boolean m_bMovePos = false;

	/**
	 * These flags are for subclasses to read. m_bScrollDown is set by an accepted touch down,
	 * m_bScrollUp by its release, and m_bScrollDone when the release was more than 20 units from
	 * the start.
	 */
	protected boolean m_bScrollDown = false;
	protected boolean m_bScrollUp = false;
	protected boolean m_bScrollDone = false;

	/**
	 * All Y values are in UI coordinates from convertToUI, and m_fDrawY is the list layer's
	 * current Y position.
	 */
	protected float m_fDownY;
	protected float m_fUpY;
	protected float m_fPrevY;
	protected float m_fDrawY;

	//===========================================================================================
	// 스크롤기능을 사용하기 위한 크기를 할당한다.
	//===========================================================================================
	public void SetListLayerSize(int x, int y, int iWidth, int iHeight)
	{
		LIST_X = x;
		LIST_Y = y;
		LIST_WIDTH = iWidth;
		LIST_HEIGHT = iHeight;

		m_ListLayer.setContentSize(iWidth, iHeight);
		// The list starts at LIST_Y, which is also the upper clamp bound, so the list begins fully
		// scrolled to its first position.
		m_fDrawY = LIST_Y;
	}

	//===========================================================================================
	// 사용자가 드래그하여 이동할 수 있는 위치를 할당한다.
	//===========================================================================================
	public void SetDragLayerSize(int x, int y, int iWidth, int iHeight)
	{
		DRAG_X = x;
		DRAG_Y = y;
		DRAG_WIDTH = iWidth;
		DRAG_HEIGHT = iHeight;

		m_DragLayer.setContentSize(iWidth, iHeight);
	}

	//===========================================================================================
	// 터치 입력 이벤트
	//===========================================================================================
	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);
		// All three flags are cleared on every touch, so a result from the previous gesture never
		// carries over into a new one.
		m_bScrollDown = false;
		m_bScrollUp = false;
		m_bScrollDone = false;
		if (TouchDownCheck(m_DragLayer, x, y) == true)
		{
			CGPoint pos = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(x, y));
			m_bMovePos = true;
			m_bScrollDown = true;
			m_fDownY = pos.y;
			// m_fPrevY is the baseline for the per-move deltas, so the list moves by finger
			// distance and does not jump to the finger's absolute position.
			m_fPrevY = pos.y;
		}
	}

	/**
	 * Ends the drag only if one was started by an accepted touch down.
	 */
	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);
		if (m_bMovePos == true)
		{
			CGPoint pos = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(x, y));
			m_bMovePos = false;
			m_bScrollUp = true;
			m_fUpY = pos.y;

			// 현재 위치를 수정한다.(영역에 넘어가지 않도록 안전장치)
			if (m_fDrawY > LIST_Y)
			{
				m_fDrawY = LIST_Y;
			}
			// The lower bound lines up the list's far edge with the drag area's far edge: DRAG_Y
			// 100, DRAG_HEIGHT 400 and LIST_HEIGHT 1000 give 500 - 1000 = -500, so m_fDrawY stays
			// within [-500, LIST_Y]; because this check runs second, it wins whenever the bound is
			// above LIST_Y.
			if (m_fDrawY < (DRAG_Y + DRAG_HEIGHT) - LIST_HEIGHT)
			{
				m_fDrawY = (DRAG_Y + DRAG_HEIGHT) - LIST_HEIGHT;
			}
			Cocos2dManager.SetPosition(this, m_ListLayer, LIST_X, m_fDrawY);

			// Separates a scroll from a tap: a press at 300 released at 270 gives 30, which is
			// over 20, so m_bScrollDone is set.
			if (Math.abs(Math.abs(m_fUpY) - Math.abs(m_fDownY)) > 20)
				m_bScrollDone = true;
		}
	}

	@Override
	public void onTouchMove(float x, float y)
	{
		super.onTouchMove(x, y);
		if (m_bMovePos == true)
		{
			CGPoint pos = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(x, y));
			// Only the change since the last event is added, for example from 250 to 240 moves the
			// list by -10.
			m_fDrawY += pos.y - m_fPrevY;
			m_fPrevY = pos.y;

			// 현재 위치를 수정한다.(영역에 넘어가지 않도록 안전장치)
			if (m_fDrawY > LIST_Y)
			{
				m_fDrawY = LIST_Y;
			}
			if (m_fDrawY < (DRAG_Y + DRAG_HEIGHT) - LIST_HEIGHT)
			{
				m_fDrawY = (DRAG_Y + DRAG_HEIGHT) - LIST_HEIGHT;
			}
			Cocos2dManager.SetPosition(this, m_ListLayer, LIST_X, m_fDrawY);
		}
	}
}
