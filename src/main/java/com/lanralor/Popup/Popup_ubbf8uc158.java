/*
 * Shows the current mission in a dialog box. The title reads the mission number from S.G.m_i미션,
 * and the red label shows S.G.m_s미션타이틀 when it is non-null. The labels are made empty and then
 * filled, so a null mission title leaves an empty label. Whether S.G.fn_미션이미지 returns true for the
 * mission number decides the layout, and the box's single button is held in m_spriteNo.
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

public class Popup_ubbf8uc158 extends Popup_Base {
	CCSprite m_sprite팝업;
	CCLabel m_label타이틀;
	CCLabel m_label미션;
	
	public Popup_ubbf8uc158(PopupListener listener) {
		super(34, 176, listener);
		
		m_sprite팝업 = CCSprite.sprite("popup/pop_box2.png");
		m_label타이틀 = Cocos2dManager.MakeLabel("", CGSize.make(414, 34), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccBLACK);
		m_label미션 = Cocos2dManager.MakeLabel("", CGSize.make(342, 46), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccc3(246, 100, 84));

		m_label타이틀.setString(String.format("미션 %d", S.G.m_i미션));
		if (S.G.m_s미션타이틀 != null) m_label미션.setString(S.G.m_s미션타이틀);
		
		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 12);
		m_spriteNo = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn3.png", 138, 226);
		
		// With an image, the label moves up to y 44 and that mission's picture goes at y 92, so
		// mission 3 loads mission/mission3.png. Without one, the label sits alone, lower at y 108.
		if (S.G.fn_미션이미지(S.G.m_i미션)) {
			Cocos2dManager.AddChild(m_sprite팝업, m_label미션, 36, 44);
			
			Cocos2dManager.AddChild(m_sprite팝업, CCSprite.sprite(String.format("mission/mission%d.png", S.G.m_i미션)), 10, 92);
		} else {
			Cocos2dManager.AddChild(m_sprite팝업, m_label미션, 36, 108);
		}
	}
}
