/*
 * Adds vertical drag scrolling to a popup: a touch that starts inside the drag area moves the list
 * node by the finger's vertical travel, keeping its y between two limits derived from the list and
 * drag sizes. Both size setters should run before touches arrive, since the limits read their
 * fields.
 */
package com.vallenix.Framework;

import com.vallenix.Manager.Cocos2dManager;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

//==========================================================================================
//
//		Popup_BaseScrollV
//
//==========================================================================================
public class Popup_BaseScrollV extends Popup_Base
{
	//------------------------------------------------------------------------------------------
	// content size
	protected int LIST_X; 
	protected int LIST_Y;
	protected int LIST_WIDTH;
	protected int LIST_HEIGHT;
	
	// drag size
	protected int DRAG_X;
	protected int DRAG_Y;
	protected int DRAG_WIDTH;
	protected int DRAG_HEIGHT;
	
	// drawing y
	protected float m_fDrawY;	
	
	// scrollview
	protected CCNode m_ListLayer;
	protected CCNode m_DragLayer;
	
	protected boolean m_bMovePos;
	protected boolean m_bScrollDown;
	protected boolean m_bScrollUp;
	protected boolean m_bScrollDone;
	
	protected float m_fPrevY;
	protected float m_fUpY;
	protected float m_fDownY;
	
	
	//------------------------------------------------------------------------------------------
	// Constructor
	public Popup_BaseScrollV(int x, int y, PopupListener listener)
	{
		super(x, y, listener);
		
		// create list and drag layers
		m_ListLayer = CCNode.node();
		// Neither node is added as a child here; m_DragLayer needs a parent before touches,
		// because TouchDownCheck converts into its parent's space.
		m_DragLayer = CCNode.node();
		
		m_bMovePos = false;
		m_bScrollDown = false;
		m_bScrollUp = false;
		m_bScrollDone = false;
	}	
	
	//------------------------------------------------------------------------------------------
	// SetSize
	public void SetListLayerSize(int x, int y, int width, int height)
	{
		// Setting the list size also resets the scroll position m_fDrawY to y, the upper limit
		// used by the clamp.
		LIST_X = x;
		LIST_Y = y;
		LIST_WIDTH = width;
		LIST_HEIGHT = height;
		
		m_ListLayer.setContentSize(width,height);
		
		// set draw y
		m_fDrawY = LIST_Y;
	}
	
	public void SetDragLayerSize(int x, int y, int width, int height)
	{
		DRAG_X = x;
		DRAG_Y = y;
		DRAG_WIDTH = width;
		DRAG_HEIGHT = height;
		
		m_DragLayer.setContentSize(width,height);
	}	
	
	//------------------------------------------------------------------------------------------
	// Event
	@Override
	public void onTouchDown(float fX, float fY)
	{
		super.onTouchDown(fX,fY);
		
		m_bScrollDown = false;
		m_bScrollUp = false;
		m_bScrollDone = false;
		
		// Runs after the base yes/no check, so a point inside the drag layer leaves m_touchNode
		// set to m_DragLayer.
		if(TouchDownCheck(m_DragLayer,fX,fY))
		{
			CGPoint point = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(fX, fY));
			
			m_bMovePos = true;
			m_bScrollDown = true;
			m_fDownY = point.y;
			m_fPrevY= point.y;
		}		
	}
	
	@Override
	public void onTouchUp(float fX, float fY)
	{
		super.onTouchUp(fX, fY);
		
		if(m_bMovePos)
		{
			CGPoint point = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(fX, fY));
			m_bMovePos = false;
			m_bScrollUp = true;
			m_fUpY = point.y;
			
			// clamp to list bounds
			if(m_fDrawY > LIST_Y) 		m_fDrawY = LIST_Y;
			// Upper limit LIST_Y, lower limit DRAG_Y+DRAG_HEIGHT-LIST_HEIGHT: with DRAG_Y 100,
			// DRAG_HEIGHT 400, LIST_Y 100 and LIST_HEIGHT 1000 the list y stays within -500 to
			// 100; if the list is shorter than the drag area the lower test runs last and wins.
			if(m_fDrawY < DRAG_Y+DRAG_HEIGHT-LIST_HEIGHT) 	m_fDrawY = DRAG_Y+DRAG_HEIGHT-LIST_HEIGHT;
			
			Cocos2dManager.SetPosition(this, m_ListLayer, LIST_X, m_fDrawY);
			// Counts as a scroll when down and up y differ by more than 20, so 300 to 330 sets
			// m_bScrollDone but 300 to 315 does not.
			if( Math.abs(Math.abs(m_fUpY)-Math.abs(m_fDownY)) > 20.0f)			
			{
				// touch done
				m_bScrollDone = true;				
			}
		}
	}	
	
	@Override
	public void onTouchMove(float fX, float fY)
	{
		super.onTouchMove(fX, fY);
		
		if(m_bMovePos)
		{
			CGPoint point = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(fX, fY));
			
			// Each move adds the change since the previous point, so going from y 300 to 340
			// shifts the list by 40.
			m_fDrawY += (point.y - m_fPrevY);
			m_fPrevY = point.y;
			
			// clamp to list bounds
			if(m_fDrawY > LIST_Y) 		m_fDrawY = LIST_Y;
			if(m_fDrawY < DRAG_Y+DRAG_HEIGHT-LIST_HEIGHT) 	m_fDrawY = DRAG_Y+DRAG_HEIGHT-LIST_HEIGHT;
			
			Cocos2dManager.SetPosition(this, m_ListLayer, LIST_X, m_fDrawY);
		}
	}	
}
