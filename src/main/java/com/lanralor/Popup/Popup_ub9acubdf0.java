/*
 * Builds a centred review-request dialog: a box sprite at the inherited DLG_X/DLG_Y position
 * holding a black title, an image, a two-line body text and yes/no buttons. When the B.티스토어 flag
 * is set, the body text is replaced before the label is attached.
 */
package com.lanralor.Popup;

import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.B;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Popup_ub9acubdf0 extends Popup_Base {
	CCSprite m_sprite팝업;
	CCLabel m_label타이틀;
	CCLabel m_label내용;
	
	public Popup_ub9acubdf0(PopupListener listener) {
		super(34, 214, listener);

		m_sprite팝업 = CCSprite.sprite("popup/pop_box1.png");
		m_label타이틀 = Cocos2dManager.MakeLabel("재미있게 즐기고 계신가요?", CGSize.make(376, 32), CCLabel.TextAlignment.CENTER, 26, ccColor3B.ccBLACK);
		m_label내용 = Cocos2dManager.MakeLabel("구글 Play에 리뷰를 남겨주시면 \n정말 감사하겠습니다!", CGSize.make(376, 60), CCLabel.TextAlignment.CENTER, 22, ccColor3B.ccBLACK);
		if (B.티스토어) {
			m_label내용.setString("마켓에서 이 게임에 대한 \n리뷰를 작성해보세요!");
		}
		
		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		// Everything from here is added to the box sprite, not to the popup, so these coordinates
		// are relative to the box.
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 20, 20);
		Cocos2dManager.AddChild(m_sprite팝업, "popup/content_3.png", 70, 56);
		Cocos2dManager.AddChild(m_sprite팝업, m_label내용, 20, 106);

		// Yes sits at x 218 and No at x 58 on the same row, filling the inherited m_spriteYes and
		// m_spriteNo slots.
		m_spriteYes = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn11.png", 218, 176);
		m_spriteNo = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn7.png", 58, 176);
	}
}
