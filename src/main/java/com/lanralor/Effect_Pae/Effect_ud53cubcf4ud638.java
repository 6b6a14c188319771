/*
 * Keeps the given listener and, when started, does only what Effect_Base.onStart does; the card
 * and point passed in are not stored.
 */
package com.lanralor.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.lanralor.Game.Card;

import org.cocos2d.types.CGPoint;

public class Effect_ud53cubcf4ud638 extends Effect_Base{

	public Effect_ud53cubcf4ud638(Card card, CGPoint points, Listener listener){
		m_Listener = listener;
	}
	
	@Override
	public void onStart(){
		super.onStart();
		
	}
}
