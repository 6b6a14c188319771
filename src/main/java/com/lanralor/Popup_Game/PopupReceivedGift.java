/*
 * Shows a small popup saying 개평 was received. It holds a box image with a centered title, a line
 * with the amount from S.G.fn_개평머니() and one button stored in m_spriteNo. It overrides no touch
 * handlers, so all input goes to Popup_Base.
 */
package com.lanralor.Popup_Game;

import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class PopupReceivedGift extends Popup_Base {
    CCSprite m_sprite팝업;
    CCLabel m_label타이틀;

    public PopupReceivedGift(PopupListener listener) {
        super(34, 214, listener);

        m_sprite팝업 = CCSprite.sprite("popup/pop_box1.png");
        // The label is created empty and given its text by setString on the next line.
        m_label타이틀 = Cocos2dManager.MakeLabel("", CGSize.make(414, 34), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccBLACK);

        m_label타이틀.setString("개평을 받았습니다.");
        Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
        // The title, amount and button are children of the box sprite, so their offsets are
        // relative to the box, not to the popup.
        Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0.f, 62.f);
        Cocos2dManager.AddChild(m_sprite팝업, Cocos2dManager.MakeLabel("개평 : " + S.G.fn_개평머니(), CGSize.make(414, 20), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccBLACK), 0.f, 120.f);
        m_spriteNo = (CCSprite) Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn3.png", 138.f, 176.f);
    }
}
