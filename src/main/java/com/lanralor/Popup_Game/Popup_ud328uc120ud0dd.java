/*
 * Shows a popup offering two cards to choose between. Each card number's image becomes the yes or
 * the no sprite of the base popup.
 */
package com.lanralor.Popup_Game;

import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Game.Card;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Popup_ud328uc120ud0dd extends Popup_Base {
	CCSprite popupSprite = CCSprite.sprite("popup/pop_box1.png");
	CCLabel titleLabel  = Cocos2dManager.MakeLabel("",CGSize.make(414, 34), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccBLACK);

	public Popup_ud328uc120ud0dd(int iCardNum1, int iCardNum2, PopupListener listener) {
		super(34, 214, listener);

		titleLabel.setString("패를 선택하세요.");
		
		m_spriteYes = CCSprite.sprite(Card.GetFileName(iCardNum1));		
		m_spriteNo= CCSprite.sprite(Card.GetFileName(iCardNum2));
		
		m_spriteYes.setScale(0.6f);
		m_spriteNo.setScale(0.6f);
		
		Cocos2dManager.AddChild(this, popupSprite, DLG_X, DLG_Y);
		// Child y values are written as -214 plus a value, matching the 214 given to the base
		// constructor. The cards end up at y 86 in the box, 114 apart in x.
		Cocos2dManager.AddChild(popupSprite, titleLabel, 0, -214 + 240);

		Cocos2dManager.AddChild(popupSprite, m_spriteYes, 120, -214 + 300);
		Cocos2dManager.AddChild(popupSprite, m_spriteNo, 234, -214 + 300);
	}

	/**
	 * Empty, so the back key does nothing in this popup.
	 */
	@Override
	public void onKeyBack() {}
}
