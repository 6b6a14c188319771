/*
 * A popup layer with optional yes and no sprites: a touch that starts and ends on the same sprite
 * closes the popup, and the pressed sprite shrinks and shifts until release. Closing goes through
 * onClose to Popup.Close, unless an exit action is set; that action then runs instead, and the
 * popup stays open unless it closes it. Enter and exit actions name a public no-argument method
 * called by reflection, and the lifecycle, frame update and draw reach subclasses through empty
 * hooks.
 */
package com.vallenix.Framework;

import com.vallenix.AceLib_Framework.R;
import com.vallenix.Assist.AceHelper;
import com.vallenix.Manager.Cocos2dManager;

import java.lang.reflect.Method;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

//==========================================================================================
//
//		Popup_Base
//
//==========================================================================================
public class Popup_Base extends Layer_Base
{
	//------------------------------------------------------------------------------------------
	// member variables
	protected PopupListener m_Listener;
	protected Listener m_EnterActionListener;
	protected Listener m_ExitActionListener;
	
	/**
	 * Code handed to the listener on close; stays BUTTON_NO unless the yes sprite is released.
	 */
	protected int m_iButton;
	protected boolean m_bClose;
	protected int DLG_X;
	protected int DLG_Y;
	
	/**
	 * Pressed node and its scale and position from before the press, kept so ButtonUpEffect can
	 * restore them.
	 */
	protected CCNode m_pressNode;
	protected float m_pressX;
	protected float m_pressY;
	protected float m_pressScale;
	/**
	 * Node hit on touch down; TouchUpCheck only accepts a release on this same node.
	 */
	protected CCNode m_touchNode;

	protected CCSprite m_spriteYes;
	protected CCSprite m_spriteNo;
	
	//------------------------------------------------------------------------------------------
	// Constructor, Destructor
	public Popup_Base(int iX, int iY, PopupListener listener)
	{
		m_Listener = null;
		m_EnterActionListener = null;
		m_ExitActionListener = null;
		
		m_iButton = Popup.BUTTON_NO;
		m_bClose = false;
		DLG_X = iX;
		DLG_Y = iY;		
		m_Listener = listener;
		
		// Makes cocos2d call update(dt) each frame, which forwards to onUpdate.
		scheduleUpdate();
	}
	public Popup_Base(PopupListener listener)
	{
		m_Listener = null;		
		m_EnterActionListener = null;
		m_ExitActionListener = null;
		
		m_iButton = Popup.BUTTON_NO;
		m_bClose = false;
		DLG_X = 0;
		DLG_Y = 0;
		m_Listener = listener;
		
		scheduleUpdate();
	}	
	
	@Override
	public void onEnter() 
	{
		super.onEnter();
		
		if(m_EnterActionListener!=null)
			m_EnterActionListener.onComplete();
	}
	
	@Override
	public void onExit() 
	{
		// onDestroy runs first, so the listeners are cleared whenever the popup leaves the scene,
		// including through Popup.Close.
		onDestroy();
		super.onExit();
	}	

	public void update(float dt)
	{
		onUpdate(dt);
	}	
	
	@Override
	public void draw(final GL10 gl) { super.draw(gl); onDraw(gl); }
		
	public void onDestroy()
	{
		m_Listener = null;
		m_EnterActionListener = null;
		m_ExitActionListener = null;
	}
	
	public void onPause()
	{
	}
	public void onResume()
	{
	}
	
 	public void onUpdate(float dt) {}
	public void onDraw(GL10 gl) {}
	public void onKeyBack()
	{
		// Back key follows the same route as a button release: an exit action replaces the close,
		// and m_iButton is left as it was.
		if(m_ExitActionListener!=null)
			m_ExitActionListener.onComplete();
		else
			onClose();
	}	
	
	//------------------------------------------------------------------------------------------
	// Event
	public void onTouchDown(float fX, float fY)
	{
		m_touchNode = null;
		m_pressNode= null;
		m_pressScale = 1.0f;
		
		// Yes is tested first, so where the two sprites overlap the yes sprite gets the press.
		if(m_spriteYes != null && TouchDownCheck(m_spriteYes,fX,fY))
			ButtonDownEffect(m_spriteYes, true);
		else if(m_spriteNo != null && TouchDownCheck(m_spriteNo,fX,fY))
			ButtonDownEffect(m_spriteNo, true);
	}
	
	public void onTouchMove(float fX, float fY)
	{
	}
	
	public void onTouchUp(float fX, float fY)
	{
		if(m_pressNode != null)		
			ButtonUpEffect();		
		
		// Down on yes and up on no matches neither branch, because TouchUpCheck requires the node
		// recorded on touch down; the popup then stays open.
		if(m_spriteYes != null && TouchUpCheck(m_spriteYes,fX,fY))
		{
			m_iButton = Popup.BUTTON_YES;
			
			if(m_ExitActionListener!=null)
				m_ExitActionListener.onComplete();
			else
				onClose();
		}		
		else if(m_spriteNo != null && TouchUpCheck(m_spriteNo,fX,fY))
		{ 
			// The no branch leaves m_iButton unchanged, BUTTON_NO unless something else set it.
			if(m_ExitActionListener!=null)
				m_ExitActionListener.onComplete();
			else
				onClose();
		}
	}	
	
	// Close
	public void onClose()
	{
		// The flag is set before closing, so IsClose already reports true inside the listener's
		// onComplete.
		m_bClose = true;
		Popup.Close(this, m_iButton, m_Listener);		
	}
	public boolean IsClose() { return m_bClose; }
	
	//------------------------------------------------------------------------------------------
	// ButtonDownEffect
	public void ButtonDownEffect(CCNode node, boolean nocenter)
	{
		ButtonDownEffect(node, nocenter, true);
	}
	
	public void ButtonDownEffect(CCNode node, boolean nocenter, boolean sound)
	{
		if(node != null)
		{
			m_pressNode = node;
			m_pressScale = node.getScale();
			m_pressX = node.getPosition().x;
			m_pressY = node.getPosition().y;
			
			if(nocenter)
			{
				// Offsets come from the bounding box before the scale drops: a 200 by 80 sprite at
				// (100, 100) with scale 1 moves to (110, 96) and scales to 0.9.
				float x = m_pressX + node.getBoundingBox().size.getWidth() * 0.05f;
				float y = m_pressY - node.getBoundingBox().size.getHeight() * 0.05f;
				node.setPosition(x, y);
			}     
			node.setScale(m_pressScale - 0.1f);
			
			if(sound)
			{
				// effect sound
				if(AceHelper.m_iButtonSoundResID!= -1) 
					Sound.PlayEffect(AceHelper.m_iButtonSoundResID);
				else
					Sound.PlayEffect(R.raw.menu_select);
			}
		}
	}	
	
	public void ButtonDownEffect(CCNode node, int resid)
	{
		if(node != null)
		{
			m_pressNode = node;
			m_pressScale = node.getScale();
			m_pressX = node.getPosition().x;
			m_pressY = node.getPosition().y;
			
			// This overload always applies the offset and always plays resid, with no -1 check.
			float scale = m_pressScale - 0.1f;
			float x = m_pressX + node.getBoundingBox().size.getWidth() * 0.05f;
			float y = m_pressY - node.getBoundingBox().size.getHeight() * 0.05f;
			node.setPosition(x, y);
			node.setScale(scale);

			Sound.PlayEffect(resid);
		}
	}	
	
	//------------------------------------------------------------------------------------------
	// ButtonUpEffect
	public void ButtonUpEffect()
	{
		if(m_pressNode != null)
		{
			m_pressNode.setPosition(m_pressX, m_pressY);
			m_pressNode.setScale(m_pressScale);
		}		
	}  	
	
	//------------------------------------------------------------------------------------------
	// TouchCheck
	public boolean TouchDownCheck(CCNode node, float fX, float fY)
	{
		// The bounding box is in the parent's coordinates, so the touch is converted into the
		// parent's space before the contains test.
		CGPoint pointTouch = Cocos2dManager.ConvertNodeSpace(node.getParent(), fX, fY);
		if (node.getBoundingBox().contains(pointTouch.x, pointTouch.y))
		{
			// down check
			m_touchNode = node;
			
			return true;
		}
		return false;
	}	
	
	public boolean TouchUpCheck(CCNode node, float fX, float fY)
	{
		CGPoint pointTouch = Cocos2dManager.ConvertNodeSpace(node.getParent(), fX, fY);
		// down check
		if(m_touchNode == null || m_touchNode.equals(node)==false)
			return false;
		
		// up check
		if (node.getBoundingBox().contains(pointTouch.x, pointTouch.y))
		{
			return true;
		}
		return false;
	}	
	
	//-----------------------------------------------------------------------------------------
	// SetAutoClose
	public void SetAutoClose(float delay)
	{
		// After delay seconds onClose is called by name, skipping any exit action; if the popup is
		// closed earlier, removal with cleanup stops this sequence.
		CCDelayTime delayAction = CCDelayTime.action(delay);
		CCCallFunc callAction = CCCallFunc.action(this, "onClose");
		CCSequence actions = CCSequence.actions(delayAction, callAction);
		runAction(actions);
	}
	
	//-----------------------------------------------------------------------------------------
	// SetActionListener
	public void SetEnterAction(final Object target, final String selector)
	{
		// The selector is looked up each time the action runs, not when it is set.
		m_EnterActionListener = new Listener(){
			@Override
			public void onComplete() { FuncExecute(target, selector); }
		};		
	}
	
	public void SetExitAction(final Object target, final String selector)
	{
		m_ExitActionListener = new Listener(){
			@Override
			public void onComplete() { FuncExecute(target, selector); }
		};		
	}
	
	// invokes the public no-argument method named by selector on target
	public void FuncExecute(final Object target, final String selector)
	{
		try  
		{ 
			// A null target, a missing or non-public method, or an exception thrown by the method
			// all end up in the catch, which prints the trace and returns normally.
			Class<?> targetClass = target.getClass();
			Method method = targetClass.getMethod(selector);
			method.invoke(target);
		}
		catch (Exception e){
			e.printStackTrace();
		}		
	}
}
