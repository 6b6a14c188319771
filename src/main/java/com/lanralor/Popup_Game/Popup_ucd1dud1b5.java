/*
 * Announces a 총통 result at game end. The title and text depend on S.G.m_i현재승리자, and four card
 * sprites for S.G.m_i총통카드번호 are laid out in a row. The amount shown is a fixed 7 points times
 * S.G.m_i점당판돈. Only a single close button, m_spriteNo, is added.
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

public class Popup_ucd1dud1b5 extends Popup_Base {
	CCSprite m_sprite팝업;
	CCLabel m_label타이틀, m_label텍스트, m_label금액, m_label점수;

	public Popup_ucd1dud1b5(int 승리자, PopupListener listener) {
		super(34, 176, listener);		
		m_sprite팝업 = CCSprite.sprite("popup/pop_box2.png");
		
		m_label타이틀 = Cocos2dManager.MakeLabel("", CGSize.make(414, 34), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccBLACK);
		m_label텍스트 = Cocos2dManager.MakeLabel("", CGSize.make(414, 20), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccBLACK);
		m_label금액 = Cocos2dManager.MakeLabel("", CGSize.make(414, 20), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccBLACK);
		m_label점수 = Cocos2dManager.MakeLabel("", CGSize.make(414, 20), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccRED);		
		
		// Winner 1 gets the gain wording; any other value gets the loss wording, with S.G.m_i유저레벨
		// in the title.
		if(S.G.m_i현재승리자 == 1){
			m_label타이틀.setString("유저 총통입니다.");
			m_label텍스트.setString("게임끝! 획득 금액");
		}			
		else{
			m_label타이틀.setString(String.format("Lv%d 총통입니다.", S.G.m_i유저레벨));
			m_label텍스트.setString("게임끝! 손실 금액");
		}
		
		// Each number owns four consecutive card indices starting at 1, so number 3 gives nStart 9
		// and sprites for cards 9 to 12.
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
		// The cards sit 74 px apart at 0.6 scale, all on the same row inside the box.
		Cocos2dManager.AddChild(m_sprite팝업, spriteCard1, 64, 50);
		Cocos2dManager.AddChild(m_sprite팝업, spriteCard2, 138, 50);
		Cocos2dManager.AddChild(m_sprite팝업, spriteCard3, 212, 50);
		Cocos2dManager.AddChild(m_sprite팝업, spriteCard4, 286, 50);
		Cocos2dManager.AddChild(m_sprite팝업, m_label텍스트, 0, 151);
		Cocos2dManager.AddChild(m_sprite팝업, m_label금액, 0, 175);
		Cocos2dManager.AddChild(m_sprite팝업, m_label점수, 0, 199);		
		m_spriteNo = (CCSprite) Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn3.png", 138, 226);
		
		// BigInteger keeps the product exact: a stake of 100 per point yields 700, which fn_머니스트링
		// formats. The red line shows 7점x followed by the formatted per-point stake.
		BigInteger biGetMoney = BigInteger.valueOf(S.G.m_i점당판돈);
		biGetMoney = biGetMoney.multiply(BigInteger.valueOf(7));		
		String sScore = "7점x" + S.G.fn_머니스트링(BigInteger.valueOf(S.G.m_i점당판돈));		
		m_label금액.setString(S.G.fn_머니스트링(biGetMoney));
		m_label점수.setString(sScore);
	}
}
