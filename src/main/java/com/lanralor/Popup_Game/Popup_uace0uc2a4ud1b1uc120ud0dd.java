/*
 * Shows a go-or-stop prompt built entirely in the constructor from the user's manager on S.G. The
 * title shows the next go count, the body shows the money that stopping would pay, and Yes and No
 * buttons sit below. Two invisible areas are placed as in the result popup, and touching one opens
 * Popup_uba39uc740ud328ubcf4uae30 for that side. The popup sound plays once the layout is done.
 */
package com.lanralor.Popup_Game;

import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;
import com.lanralor.Game.GameManager;
import com.lanralor.Manager.SoundPlayManager;

import java.math.BigInteger;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Popup_uace0uc2a4ud1b1uc120ud0dd extends Popup_Base {
    CCSprite m_sprite팝업;
    CCLabel m_label타이틀;
    CCNode m_node컴영역, m_node유저영역;

    //region 기본이벤트
    public Popup_uace0uc2a4ud1b1uc120ud0dd(PopupListener listener) {
        super(34, 214, listener);

        m_sprite팝업 = CCSprite.sprite("popup/pop_box1.png");
        m_label타이틀 = Cocos2dManager.MakeLabel("", CGSize.make(414, 34), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccBLACK);
        m_node컴영역 = CCNode.node();
        m_node유저영역 = CCNode.node();

        GameManager manager = S.G.m_유저게임매니저;

        m_node컴영역.setContentSize(480, 105);
        m_node유저영역.setContentSize(480, 105);

        // BigInteger keeps the product from overflowing. The stop amount is m_i점당판돈 × m_iScore ×
        // m_lScale; for example, 7 points at x2 with 100 per point gives 1400.
        BigInteger biGetScore = BigInteger.valueOf(manager.m_iScore);
        biGetScore = biGetScore.multiply(BigInteger.valueOf(manager.m_lScale));
        BigInteger biGetMoney = BigInteger.valueOf(S.G.m_i점당판돈);
        biGetMoney = biGetMoney.multiply(biGetScore);

        // Shows the go number that choosing yes would reach: an m_iGo of 1 displays 2.
        m_label타이틀.setString(""+(manager.m_iGo + 1)+"고 하시겠습니까?");

        Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);

        Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 34);

        Cocos2dManager.AddChild(m_sprite팝업, Cocos2dManager.MakeLabel("스톱시 획득 금액", CGSize.make(414, 20), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccBLACK), 0, 94);
        Cocos2dManager.AddChild(m_sprite팝업, Cocos2dManager.MakeLabel(S.G.fn_머니스트링(biGetMoney), CGSize.make(414, 20), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccBLACK), 0, 120);

        m_spriteYes = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn1.png", 58, 176);
        m_spriteNo = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn2.png", 218, 176);

        // Areas of 480 by 105 at y 37 and y 593, used only as touch targets.
        Cocos2dManager.AddChild(this, m_node컴영역, 0, (37));
        Cocos2dManager.AddChild(this, m_node유저영역, 0, (765 - 172));

        SoundPlayManager.fn_고스톱팝업();
    }
    //endregion

    //region 버튼이벤트
    @Override
    public void onKeyBack() {
    }

    @Override
    public void onTouchDown(float x, float y) {
        super.onTouchDown(x, y);

        if(TouchDownCheck(m_node컴영역, x, y)) {
        } else if(TouchDownCheck(m_node유저영역, x, y)) {
        }
    }

    @Override
    public void onTouchUp(float x, float y) {
        super.onTouchUp(x, y);

        // On release, the computer area passes 0 and the user area passes 1; presses on either
        // area do nothing.
        if(TouchUpCheck(m_node컴영역, x, y)) {
            Popup.Show(new Popup_uba39uc740ud328ubcf4uae30(0, null));
        } else if(TouchUpCheck(m_node유저영역, x, y)) {
            Popup.Show(new Popup_uba39uc740ud328ubcf4uae30(1, null));
        }
    }
}
