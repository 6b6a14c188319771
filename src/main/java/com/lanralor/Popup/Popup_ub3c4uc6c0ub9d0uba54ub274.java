/*
 * Shows the help menu: a background, a centred title, a back button, three topic buttons and a
 * grade image. Touch-down gives a pressed effect to the first topic button hit. Touch-up on a
 * topic opens a full-screen Popup_ub3c4uc6c0ub9d0 with topic number 1, 2 or 3. Both handlers call
 * the Popup_Base handler first, so the base handling runs before the topic checks.
 */
package com.lanralor.Popup;

import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Popup_ub3c4uc6c0ub9d0uba54ub274 extends Popup_Base {
	CCSprite m_sprite배경;
	CCSprite m_sprite게임방법;
	CCSprite m_sprite점수규칙;
	CCSprite m_sprite배수규칙;

	public Popup_ub3c4uc6c0ub9d0uba54ub274(PopupListener listener) {
		super(0, 0, listener);
		
		m_sprite배경 = S.G.fn_배경이미지();
		Cocos2dManager.AddChild(this, m_sprite배경);

		String s = "도움말";
		CCLabel label = Cocos2dManager.MakeLabel(s, CGSize.make(480, 49), CCLabel.TextAlignment.CENTER, 40, ccColor3B.ccWHITE);
		Cocos2dManager.AddChild(this, label, 0, 24);

		m_spriteNo = (CCSprite)Cocos2dManager.AddChild(this, "menu/btn_back.png", 21, 24);

		// The three topic buttons share x = 52 and step 112 down (112, 224, 336). The touch
		// handlers test these same sprite fields, so hit areas follow any change made here.
		m_sprite게임방법 = CCSprite.sprite("help/btn1.png");
		Cocos2dManager.AddChild(this, m_sprite게임방법, 52, 112);

		m_sprite점수규칙 = CCSprite.sprite("help/btn2.png");
		Cocos2dManager.AddChild(this, m_sprite점수규칙, 52, 224);

		m_sprite배수규칙 = CCSprite.sprite("help/btn3.png");
		Cocos2dManager.AddChild(this, m_sprite배수규칙, 52, 336);

		Cocos2dManager.AddChild(this, "help/grade.png", 16, 618);
	}

	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);
		
		// The else-if chain presses at most one button per touch: the first one the point falls
		// on.
		if (TouchDownCheck(m_sprite게임방법, x, y)) {
			ButtonDownEffect(m_sprite게임방법, true);
		} else if (TouchDownCheck(m_sprite점수규칙, x, y)) {
			ButtonDownEffect(m_sprite점수규칙, true);
		} else if (TouchDownCheck(m_sprite배수규칙, x, y)) {
			ButtonDownEffect(m_sprite배수규칙, true);
		}
	}
	
	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);
		
		if (TouchUpCheck(m_sprite게임방법, x, y)) {
			// Each topic opens with a null listener, so this menu gets no callback when the topic
			// page closes. The number picks the title and image in that popup's constructor.
			Popup.Show(new Popup_ub3c4uc6c0ub9d0(1, null));
		} else if (TouchUpCheck(m_sprite점수규칙, x, y)) {
			Popup.Show(new Popup_ub3c4uc6c0ub9d0(2, null));
		} else if (TouchUpCheck(m_sprite배수규칙, x, y)) {
			Popup.Show(new Popup_ub3c4uc6c0ub9d0(3, null));
		}
	}
}
