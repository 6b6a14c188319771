/*
 * Shows the payout for a special event. The title and the score come from type, and the amount is
 * the score times S.G.m_i점당판돈. The middle label reads as a gain for user 1 and as a loss for
 * anyone else. Only the m_spriteNo button is created.
 */
package com.lanralor.Popup_Game;

import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;

import java.math.BigInteger;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Popup_ud68dub4dduba38ub2c8 extends Popup_Base {
	CCSprite popupSprite = CCSprite.sprite("popup/pop_box1.png");
	CCLabel titleLabel  = Cocos2dManager.MakeLabel("",CGSize.make(414, 34), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccBLACK);
	CCLabel gainLossLabel  = Cocos2dManager.MakeLabel("",CGSize.make(414, 20), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccBLACK);
	CCLabel amountLabel  = Cocos2dManager.MakeLabel("",CGSize.make(414, 20), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccBLACK);
	CCLabel scoreLabel  = Cocos2dManager.MakeLabel("",CGSize.make(414, 20), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccRED);

	public Popup_ud68dub4dduba38ub2c8(int user, int type, PopupListener listener) {
		super(34, 214, listener);
	
		Cocos2dManager.AddChild(this, popupSprite, DLG_X, DLG_Y);

		Cocos2dManager.AddChild(popupSprite, titleLabel, 0, -214 + 250);
		Cocos2dManager.AddChild(popupSprite, gainLossLabel, 0, -214+298);
		Cocos2dManager.AddChild(popupSprite, amountLabel, 0, -214+322);
		Cocos2dManager.AddChild(popupSprite, scoreLabel, 0, -214+346);

		m_spriteNo = (CCSprite) Cocos2dManager.AddChild(popupSprite, "popup/pop_btn3.png", 138, -214+390);


		long lScore = 0;
		
		// Types 1 to 5 score 7, except type 2 at 14; types 6 and 7 score 7, except type 6 at 21.
		// Type 0 or below enters the first branch, sets no title and scores 7. Type 8 and up keeps
		// score 0 and an empty title.
		if(type<6)
		{
			if(type==1) titleLabel.setString("첫뻑 입니다.");
			else if(type==2) titleLabel.setString("연뻑 입니다.");
			else if(type==3) titleLabel.setString("첫쪽 입니다.");
			else if(type==4) titleLabel.setString("첫따닥 입니다.");
			else if(type==5) titleLabel.setString("첫폭탄 입니다.");

			if(type==2) lScore = 14;
			else lScore = 7;
		}
		else if(type<8)
		{
			if(type==6) titleLabel.setString("삼연뻑 입니다.");
			else if(type==7) titleLabel.setString("쓰리뻑 입니다.");

			if(type==6) lScore = 21;
			else lScore = 7;
		}

		if(user==1) gainLossLabel.setString("획득 금액");
		else gainLossLabel.setString("손실 금액");


		// BigInteger keeps the product from overflowing; for example, 100 per point at type 6
		// gives 2100.
		BigInteger biGetMoney = BigInteger.valueOf(S.G.m_i점당판돈);
		biGetMoney = biGetMoney.multiply(BigInteger.valueOf(lScore));

		// The score line shows the points, then the per-point stake formatted by fn_머니스트링.
		String sScore = lScore + "점x"  + S.G.fn_머니스트링(BigInteger.valueOf(S.G.m_i점당판돈));

		
		amountLabel.setString(S.G.fn_머니스트링(biGetMoney));
		scoreLabel.setString(sScore);
	}
}
