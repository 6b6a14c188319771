/*
 * Base class for full-screen effect nodes. Subclasses override onDraw, which runs after the node's
 * own draw. onStart marks the effect running. onEnd clears that mark and detaches the effect
 * through Effect.End, which calls m_Listener, and only then runs onDestroy, which clears the
 * listener.
 */
package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;

import javax.microedition.khronos.opengles.GL10;

public class Effect_Base extends Node_Base  {
	
	protected float m_x;
	protected float m_y;
	
	protected boolean m_bStart;
	
	protected Listener m_Listener = null;
	
	public Effect_Base() {
		
		// Content size covers the whole screen, so an effect spans the full scene.
		setContentSize(AceHelper.SCREEN_WIDTH, AceHelper.SCREEN_HEIGHT);
	}

	@Override
	public void draw(GL10 gl) {
		
		super.draw(gl);
		
		onDraw(gl);
	}
	
	public void onDestroy() {
		
		m_Listener = null;
	}
	
	public void onPause() {
		
	}
	
	public void onResume() {
		
	}
	
	public void onDraw(GL10 gl) {
		
	}
	
	public void onStart() {
		
		m_bStart = true;
	}
	
	public void onEnd() {
		m_bStart = false;
		
		// Effect.End must run before onDestroy, because onDestroy nulls m_Listener and the
		// completion callback would then be lost.
		Effect.End(this, m_Listener);
		
		onDestroy();
	}
		
	public boolean isStart() {
		
		return m_bStart;
	}
	
}
