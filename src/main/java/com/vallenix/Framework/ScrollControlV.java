/*
 * Holds vertical scroll state for a list within the RECT_DRAG area. TouchDown starts tracking when
 * the touch falls on this node. TouchMove accumulates Y movement into m_fDrawY, clamped between
 * RECT_DRAG.bottom - m_iListHeight and m_fListY. TouchUp clamps once more and stops tracking. Each
 * method returns whether it handled the event; the position is only stored, and callers read
 * m_fDrawY to place their content.
 */
package com.vallenix.Framework;

import android.graphics.Rect;

import com.vallenix.Manager.Cocos2dManager;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

//===================================================================================================
// 세로 스크롤 컨트롤이다.
//===================================================================================================
public class ScrollControlV extends CCNode
{
	protected boolean m_bMovePos;

	protected Rect RECT_DRAG = new Rect();

	protected int m_iListHeight;

	protected float m_fListX, m_fListY;
	protected float m_fDownY, m_fUpY;
	protected float m_fPrevY, m_fDrawY;

	protected int m_iTouchIndex = -1;

	//===========================================================================================
	// 터치영역 처리  Event
	//===========================================================================================
	public boolean TouchDown(float x, float y)
	{
		// Returns true only when Cocos2dManager.TouchCheck reports the point inside this node;
		// otherwise no drag starts.
		boolean res = true;
		if (Cocos2dManager.TouchCheck(this, x, y) == false)
		{
			res = false;
		}
		else
		{
			CGPoint pos = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(x, y));
			m_bMovePos = true;

			m_fDownY = pos.y;
			m_fPrevY = pos.y;
		}
		return res;
	}

	public boolean TouchUp(float x, float y)
	{
		boolean res = false;
		if (m_bMovePos == true)
		{
			CGPoint pos = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(x, y));
			m_bMovePos = false;
			m_fUpY = pos.y;

			// 현재 위치를 수정한다.(영역에 넘어가지 않도록 안전장치)
			if (m_fDrawY > m_fListY)
			{
				m_fDrawY = m_fListY;
			}
			// Lower bound example: RECT_DRAG.bottom 600 and m_iListHeight 1000 give -400, so
			// m_fDrawY stays within [-400, m_fListY].
			if (m_fDrawY < RECT_DRAG.bottom - m_iListHeight)
			{
				m_fDrawY = RECT_DRAG.bottom - m_iListHeight;
			}
			res = true;
		}
		return res;
	}

	public boolean TouchMove(float x, float y)
	{
		boolean res = false;
		if (m_bMovePos == true)
		{
			CGPoint pos = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(x, y));
			// The per-event delta is added, so a move from Y 320 to 300 shifts the list by -20.
			m_fDrawY += pos.y - m_fPrevY;
			m_fPrevY = pos.y;

			// 현재 위치를 수정한다.(영역에 넘어가지 않도록 안전장치)
			if (m_fDrawY > m_fListY)
			{
				m_fDrawY = m_fListY;
			}
			if (m_fDrawY < RECT_DRAG.bottom - m_iListHeight)
			{
				m_fDrawY = RECT_DRAG.bottom - m_iListHeight;
			}
			res = true;
		}
		return res;
	}
}
