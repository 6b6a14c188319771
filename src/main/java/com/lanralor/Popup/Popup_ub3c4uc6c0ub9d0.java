/*
 * Builds a full-screen help page whose content is chosen by the nHelp argument to the constructor.
 * It lays down the shared background image from S.G and a back button at the top left. Then, for
 * nHelp 1, 2 or 3, it adds a 480-wide centred title and one help image below it.
 */
package com.lanralor.Popup;

import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Popup_ub3c4uc6c0ub9d0 extends Popup_Base {
	CCSprite m_sprite배경;

	public Popup_ub3c4uc6c0ub9d0(int nHelp, PopupListener listener) {
		super(0, 0, listener);
		
		m_sprite배경 = S.G.fn_배경이미지();
		Cocos2dManager.AddChild(this, m_sprite배경);

		// The back button goes into the inherited m_spriteNo field. This class overrides no touch
		// handler, so any reaction to it comes from Popup_Base.
		m_spriteNo = (CCSprite)Cocos2dManager.AddChild(this, "menu/btn_back.png", 21, 24);

		// Any other nHelp value, such as 0, leaves only the background and back button. The three
		// branches differ only in title text and the image's y offset (116, 102, 120).
		if (nHelp == 1) {
			String s = "게임방법";
			CCLabel label = Cocos2dManager.MakeLabel(s, CGSize.make(480, 49), CCLabel.TextAlignment.CENTER, 40, ccColor3B.ccWHITE);
			Cocos2dManager.AddChild(this, label, 0, 24);

			Cocos2dManager.AddChild(this, "help/help_1.png", 0, 116);			
		}else if (nHelp == 2) {
			String s = "점수규칙";
			CCLabel label = Cocos2dManager.MakeLabel(s, CGSize.make(480, 49), CCLabel.TextAlignment.CENTER, 40, ccColor3B.ccWHITE);
			Cocos2dManager.AddChild(this, label, 0, 24);

			Cocos2dManager.AddChild(this, "help/help_2.png", 0, 102);			
		}else if (nHelp == 3) {
			String s = "배수규칙";
			CCLabel label = Cocos2dManager.MakeLabel(s, CGSize.make(480, 49), CCLabel.TextAlignment.CENTER, 40, ccColor3B.ccWHITE);
			Cocos2dManager.AddChild(this, label, 0, 24);

			Cocos2dManager.AddChild(this, "help/help_3.png", 0, 120);			
		}
	}
}
