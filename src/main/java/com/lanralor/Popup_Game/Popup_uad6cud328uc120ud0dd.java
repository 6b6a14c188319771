/*
 * Asks the question in its title over a picture of card/33.png shrunk to 0.6 scale, with Yes and
 * No buttons. Layout happens entirely in the constructor, and no touch handler is overridden, so
 * touches go to the ones inherited from Popup_Base.
 */
package com.lanralor.Popup_Game;

import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Popup_uad6cud328uc120ud0dd extends Popup_Base {
    CCSprite m_sprite팝업;
    CCLabel m_label타이틀;

    //region 기본이벤트
    public Popup_uad6cud328uc120ud0dd(PopupListener listener) {
        super(34, 214, listener);

        m_sprite팝업 = CCSprite.sprite("popup/pop_box1.png");
        m_label타이틀 = Cocos2dManager.MakeLabel("", CGSize.make(414, 34), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccBLACK);

        m_label타이틀.setString("쌍피로 사용할까요?");

        CCSprite sprite = CCSprite.sprite("card/33.png");
        sprite.setScale(0.6f);

        Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);

        Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 26);
        Cocos2dManager.AddChild(m_sprite팝업, sprite, 174, 66);

        // Fills the inherited m_spriteYes and m_spriteNo, with the yes image at x 218 and the no
        // image at x 58.
        m_spriteYes = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn6.png", 218, 176);
        m_spriteNo = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn5.png", 58, 176);
    }
    //endregion

    //region 버튼이벤트
    @Override
    public void onKeyBack() {
    }
    //endregion
}
