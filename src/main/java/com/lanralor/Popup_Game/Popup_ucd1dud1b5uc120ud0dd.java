/*
 * Offers the 총통 choice before the game ends. It shows the same four-card row for S.G.m_i총통카드번호 and
 * the same 7 x S.G.m_i점당판돈 amount as the end-of-game popup, labelled as what stopping would earn.
 * It adds two buttons, m_spriteYes and m_spriteNo, and overrides onKeyBack with an empty method.
 */
package com.lanralor.Popup_Game;

import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;
import com.lanralor.Game.Card;

import java.math.BigInteger;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Popup_ucd1dud1b5uc120ud0dd extends Popup_Base {
	CCSprite m_sprite팝업;
	CCLabel m_label타이틀, m_label텍스트, m_label금액, m_label점수;

	public Popup_ucd1dud1b5uc120ud0dd(PopupListener listener) {
		super(34, 176, listener);	
		m_sprite팝업 = CCSprite.sprite("popup/pop_box2.png");
		
		m_label타이틀 = Cocos2dManager.MakeLabel("", CGSize.make(414, 34), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccBLACK);
		m_label텍스트 = Cocos2dManager.MakeLabel("", CGSize.make(414, 20), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccBLACK);
		m_label금액 = Cocos2dManager.MakeLabel("", CGSize.make(414, 20), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccBLACK);
		m_label점수 = Cocos2dManager.MakeLabel("", CGSize.make(414, 20), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccRED);		
		
		// Title and text are fixed; unlike the end-of-game popup, nothing here reads S.G.m_i현재승리자.
		m_label타이틀.setString("총통입니다.");		
		m_label텍스트.setString("스톱시 획득 금액");
		
		// Four consecutive indices per number, as in the end-of-game popup, so number 1 maps to
		// cards 1 to 4.
		int nStart = (S.G.m_i총통카드번호-1)*4+1;
		CCSprite spriteCard1 = CCSprite.sprite(Card.GetFileName(nStart));
		spriteCard1.setScale(0.6f);
		CCSprite spriteCard2 = CCSprite.sprite(Card.GetFileName(nStart+1));
		spriteCard2.setScale(0.6f);
		CCSprite spriteCard3 = CCSprite.sprite(Card.GetFileName(nStart+2));
		spriteCard3.setScale(0.6f);
		CCSprite spriteCard4 = CCSprite.sprite(Card.GetFileName(nStart+3));
		spriteCard4.setScale(0.6f);
		
		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);		
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 12);
		Cocos2dManager.AddChild(m_sprite팝업, spriteCard1, 64, 50);
		Cocos2dManager.AddChild(m_sprite팝업, spriteCard2, 138, 50);
		Cocos2dManager.AddChild(m_sprite팝업, spriteCard3, 212, 50);
		Cocos2dManager.AddChild(m_sprite팝업, spriteCard4, 286, 50);
		Cocos2dManager.AddChild(m_sprite팝업, m_label텍스트, 0, 151);
		Cocos2dManager.AddChild(m_sprite팝업, m_label금액, 0, 175);
		Cocos2dManager.AddChild(m_sprite팝업, m_label점수, 0, 199);
		// The two buttons share the box's bottom row, 162 px apart: m_spriteYes on the left and
		// m_spriteNo on the right.
		m_spriteYes 	= (CCSprite) Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn1.png", 56, 226);
		m_spriteNo	= (CCSprite) Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn2.png", 218, 226);
		
		// This is the same amount shown at game end; for example, a stake of 50 per point gives
		// 350.
		BigInteger biGetMoney = BigInteger.valueOf(S.G.m_i점당판돈);
		biGetMoney = biGetMoney.multiply(BigInteger.valueOf(7));		
		String sScore = "7점x" + S.G.fn_머니스트링(BigInteger.valueOf(S.G.m_i점당판돈));		
		m_label금액.setString(S.G.fn_머니스트링(biGetMoney));
		m_label점수.setString(sScore);
	}
	
	// 뒤로 가기 키로는 닫히지 않음
	@Override
	public void onKeyBack() {
		
	}
}
