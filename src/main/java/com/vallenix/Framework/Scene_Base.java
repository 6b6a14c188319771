/*
 * Base for cocos2d scenes: exit, per-frame update and draw are forwarded to empty hooks that
 * subclasses override. Every raw touch event is handed to the shared scene manager before normal
 * layer handling, and helper methods give buttons a pressed look and test touches against node
 * bounds. Press state and hit tests work as in Popup_Base, but onTouchDown here only resets that
 * state and leaves the hit tests to subclasses.
 */
package com.vallenix.Framework;

import android.view.MotionEvent;

import com.vallenix.AceLib_Framework.R;
import com.vallenix.Assist.AceHelper;
import com.vallenix.Manager.Cocos2dManager;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

//==========================================================================================
//
//		Scene_Base
//
//==========================================================================================
public class Scene_Base extends Layer_Base
{
	//------------------------------------------------------------------------------------------
	// member variables
	protected CCNode m_pressNode;
	/**
	 * Node pressed with ButtonDownEffect and its pre-press scale and position, restored by
	 * ButtonUpEffect.
	 */
	protected float m_pressScale;
	protected float m_pressX;
	protected float m_pressY;
	/**
	 * Set by TouchDownCheck; TouchUpCheck accepts a release only on this same node.
	 */
	protected CCNode m_touchNode;
	
	//------------------------------------------------------------------------------------------
	// Lifecycle
	@Override
	public void onEnter() { super.onEnter(); }		
	
	/**
	 * Subclass teardown in onDestroy runs each time the scene leaves the stage, before the base
	 * exit.
	 */
	@Override
	public void onExit() { onDestroy(); super.onExit(); }

	public void update(float dt)
	{
		onUpdate(dt);
	}	
	
	@Override
	public void draw(final GL10 gl) { super.draw(gl); onDraw(gl); }
	
	//------------------------------------------------------------------------------------------
	// Event
	@Override
	public boolean ccTouchesBegan(MotionEvent event) 
	{
		// The scene manager sees each event before the base layer handles it, and the base result
		// is returned unchanged.
		AceHelper.m_SceneManager.onTouchEvent(event);
		return super.ccTouchesBegan(event);
	}
	
	@Override
	public boolean ccTouchesMoved(MotionEvent event) 
	{
		AceHelper.m_SceneManager.onTouchEvent(event);
		return super.ccTouchesMoved(event);
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event) 
	{
		AceHelper.m_SceneManager.onTouchEvent(event);
		return super.ccTouchesEnded(event);
	}

	public void onInit(){}
	public void onDestroy() {}
	public void onPause() {}
	public void onPausePopup() {}
	public void onResume() {}
	public void onResumePopup() {}	
 	public void onUpdate(float dt) {}
	public void onDraw(GL10 gl) {}
	public void onKeyBack() {}
	
	//------------------------------------------------------------------------------------------
	// Event
	public void onTouchDown(float fX, float fY)
	{
		// Clears the previous press so a new touch starts with no node recorded and a neutral
		// scale.
		m_touchNode = null;
		m_pressNode= null;
		m_pressScale = 1.0f;
	}	
	
	public void onTouchMove(float fX, float fY)
	{
	}
	
	public void onTouchUp(float fX, float fY)
	{
		// Restores a button pressed during this touch whether or not the release lands on it.
		if(m_pressNode != null)		
			ButtonUpEffect();
	}		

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
			
			// With nocenter the node also moves right and down by 5% of its current bounding box,
			// e.g. 10 and 4 for 200 by 80; the scale then drops by 0.1.
			if(nocenter)
			{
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
			
			float scale = m_pressScale - 0.1f;
			float x = m_pressX + node.getBoundingBox().size.getWidth() * 0.05f;
			float y = m_pressY - node.getBoundingBox().size.getHeight() * 0.05f;
			node.setPosition(x, y);
			node.setScale(scale);

			// Passing -1 presses the node without any sound.
			if(resid != -1)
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
		// The touch is converted into the parent's space, where the bounding box is measured.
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
		// Down on one node and up on another returns false, even if the release is inside this
		// node.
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

}
