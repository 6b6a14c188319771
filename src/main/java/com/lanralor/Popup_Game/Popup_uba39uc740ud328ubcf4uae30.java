/*
 * Builds a full-screen summary of one side's captured cards and scoring from the constructor's pn
 * argument: 1 selects the m_UserOpenedSlot and m_유저게임매니저 pair, and any other value selects the Com
 * slot and m_컴게임매니저. All the work happens in the constructor. It first lays out the background,
 * the back button, the two header labels and five category labels. It then adds one scaled card
 * sprite per captured card under its category row. Finally it rewrites each label's text from the
 * slot's scores, the game manager's flags and counters, and S.G.
 */
package com.lanralor.Popup_Game;

import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;
import com.lanralor.Game.GameManager;
import com.lanralor.Game.UserOpenedSlot;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Popup_uba39uc740ud328ubcf4uae30 extends Popup_Base {
	/**
	 * Y coordinates of each category label row; the cards for a row are drawn 25 below its label.
	 */
	final int 위치_광 = 140, 위치_끗 = 260, 위치_띠 = 380, 위치_피 = 500, 위치_기타 = 770;
	/**
	 * Horizontal step between cards, and vertical step between the wrapped rows of the 피 list.
	 */
	final int 너비_X = 48, 너비_Y = 75;
	
	/**
	 * Scale applied to every card sprite in the rows below.
	 */
	final float 축소비율 = 0.47f;

	CCSprite m_sprite배경;
	CCLabel m_label유저, m_label금액;
	CCLabel m_label광, m_label끗, m_label띠, m_label피, m_label기타;
	
	/**
	 * Default label texts. A category label keeps its bare name when its score is 0, and m_s기타
	 * starts empty, so the bottom line stays blank unless some counter is set.
	 */
	String m_s광 = "광", m_s끗 = "끗", m_s띠 = "띠", m_s피 = "피", m_s기타 = "";
	
	UserOpenedSlot m_패슬롯;
	GameManager m_게임매니저;
	
	public Popup_uba39uc740ud328ubcf4uae30(int pn, PopupListener listener) {
		super(0, 0, listener);	
		m_sprite배경 = S.G.fn_배경이미지();
		
		m_label유저 = Cocos2dManager.MakeLabel("", CGSize.make(480, 49), CCLabel.TextAlignment.CENTER, 40, ccColor3B.ccWHITE);
		m_label금액 = Cocos2dManager.MakeLabel("", CGSize.make(480, 20), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccYELLOW);
		
		m_label광 = Cocos2dManager.MakeLabel(m_s광, CGSize.make(472, 20), CCLabel.TextAlignment.LEFT, 20, ccColor3B.ccWHITE);
		m_label끗 = Cocos2dManager.MakeLabel(m_s끗, CGSize.make(472, 20), CCLabel.TextAlignment.LEFT, 20, ccColor3B.ccWHITE);
		m_label띠 = Cocos2dManager.MakeLabel(m_s띠, CGSize.make(472, 20), CCLabel.TextAlignment.LEFT, 20, ccColor3B.ccWHITE);
		m_label피 = Cocos2dManager.MakeLabel(m_s피, CGSize.make(472, 20), CCLabel.TextAlignment.LEFT, 20, ccColor3B.ccWHITE);
		m_label기타 = Cocos2dManager.MakeLabel(m_s기타, CGSize.make(472, 20), CCLabel.TextAlignment.LEFT, 20, ccColor3B.ccYELLOW);		
		
		if(pn==1){
			m_패슬롯 = S.G.m_카드매니저.m_UserOpenedSlot;
			m_게임매니저 = S.G.m_유저게임매니저;
			m_label유저.setString("나");
			m_label금액.setString(S.G.fn_유저머니스트링());
		}
		else{
			m_패슬롯 = S.G.m_카드매니저.m_ComOpenedSlot;
			m_게임매니저 = S.G.m_컴게임매니저;
			// For the non-1 side the header shows the S.G.m_i유저레벨 value rather than a fixed word.
			m_label유저.setString("레벨 " + S.G.m_i유저레벨);
			m_label금액.setString(S.G.fn_컴머니스트링());
		}
		
		Cocos2dManager.AddChild(this, m_sprite배경, 0, 36);		
		// The back button is stored in the inherited m_spriteYes field.
		m_spriteYes	= (CCSprite) Cocos2dManager.AddChild(this, "menu/btn_back.png", 21 , 44);
		Cocos2dManager.AddChild(this, m_label유저, 0, 44);
		Cocos2dManager.AddChild(this, m_label금액, 0, 105);		
		
		Cocos2dManager.AddChild(this, m_label광,  8,  위치_광);
		Cocos2dManager.AddChild(this, m_label끗,  8,  위치_끗);
		Cocos2dManager.AddChild(this, m_label띠,  8,  위치_띠);
		Cocos2dManager.AddChild(this, m_label피,  8,  위치_피);
		Cocos2dManager.AddChild(this, m_label기타,  8,  위치_기타);		
		
		// 광 패 배치
		CCSprite sprite;
		int n;
		// One sprite per card in list order at x = 48 * index, so this row grows rightward with no
		// wrapping; the 끗 and 띠 rows work the same way.
		for(n=0; n<m_패슬롯.m_GwangCardList.size(); n++){
			sprite = CCSprite.sprite(m_패슬롯.m_GwangCardList.get(n).GetCurrentFileName());
			sprite.setScale(축소비율);
			Cocos2dManager.AddChild(this, sprite, 0+너비_X*n, 위치_광+25);
		}
		// 열끗 패 배치
		for(n=0; n<m_패슬롯.m_TenCardList.size(); n++){
			sprite = CCSprite.sprite(m_패슬롯.m_TenCardList.get(n).GetCurrentFileName());
			sprite.setScale(축소비율);
			Cocos2dManager.AddChild(this, sprite, 0+너비_X*n, 위치_끗+25);
		}
		// 띠 패 배치
		for(n=0; n<m_패슬롯.m_FiveCardList.size(); n++){
			sprite = CCSprite.sprite(m_패슬롯.m_FiveCardList.get(n).GetCurrentFileName());
			sprite.setScale(축소비율);
			Cocos2dManager.AddChild(this, sprite, 0+너비_X*n, 위치_띠+25);
		}
		// 피 패 배치
		for(n=0; n<m_패슬롯.m_PeeCardList.size(); n++){
			sprite = CCSprite.sprite(m_패슬롯.m_PeeCardList.get(n).GetCurrentFileName());
			sprite.setScale(축소비율);
			// 피 cards wrap after 10 per row, so card 13 lands at x = 48*3 = 144 and y = 500+25+75
			// = 600.
			Cocos2dManager.AddChild(this, sprite, 0+너비_X*(n%10), 위치_피+25+(n/10)*너비_Y);
		}
		// 광 라벨
		if (m_패슬롯.m_iGwangScore>0){
			m_s광 += " - " + m_패슬롯.m_iGwangScore + "점";
			// Only scores 2, 3, 4 and 15 get a named suffix; any other positive score shows just
			// its points.
			if(m_패슬롯.m_iGwangScore==2)
				m_s광 += "  비삼광";
			else if(m_패슬롯.m_iGwangScore==3)
				m_s광 += "  삼광";
			else if(m_패슬롯.m_iGwangScore==4)
				m_s광 += "  사광";
			else if(m_패슬롯.m_iGwangScore==15)
				m_s광 += "  오광";
			m_label광.setString(m_s광);
		}
		// 끗 라벨
		if (m_패슬롯.m_iTenScore>0){
			m_s끗 += " - " + m_패슬롯.m_iTenScore + "점";
			// The two 끗 flags are checked independently, so both suffixes can appear together; the
			// three 띠 flags below behave the same way.
			if(m_게임매니저.m_bGodori)
				m_s끗 += "  고도리";
			if(m_게임매니저.m_bMguri)
				m_s끗 += "  멍텅구리";
			m_label끗.setString(m_s끗);
		}		
		// 띠 라벨
		if (m_패슬롯.m_iFiveScore>0){
			m_s띠 += " - " + m_패슬롯.m_iFiveScore + "점";
			if(m_게임매니저.m_bHongDan)
				m_s띠 += "  홍단";
			if(m_게임매니저.m_bChungDan)
				m_s띠 += "  청단";
			if(m_게임매니저.m_bChoDan)
				m_s띠 += "  초단";
			m_label띠.setString(m_s띠);
		}		
		// 피 라벨
		if (m_패슬롯.m_iPeeScore>0){
			m_s피 += " - " + m_패슬롯.m_iPeeScore + "점";
			m_label피.setString(m_s피);
		}
		
		// 기타		
		if (m_게임매니저.m_iGo>=3)
			m_s기타 += String.format("%d고(%d점, %d배)  ",m_게임매니저.m_iGo,m_게임매니저.m_iGo,(m_게임매니저.m_iGo-2)*2);
		else if ( m_게임매니저.m_iGo>0 )
			m_s기타 += String.format("%d고(%d점)  ", m_게임매니저.m_iGo,m_게임매니저.m_iGo);
		
		// Each fragment ends in two spaces so the fragments run together on one line. The go entry
		// above uses (go-2)*2 from 3 go up (3 gives 2배, 4 gives 4배) and shows points only for 1 or
		// 2 go. Shake, bomb and 나가리 each print count*2, so 2 shakes show 4배.
		if (m_게임매니저.m_iShake>0)
			m_s기타 += String.format("%d흔듬(%d배)  ", m_게임매니저.m_iShake,m_게임매니저.m_iShake*2);
		if (m_게임매니저.m_iBomb>0)
			m_s기타 += String.format("%d폭탄(%d배)  ", m_게임매니저.m_iBomb,m_게임매니저.m_iBomb*2);
		// The 나가리 count is read from S.G rather than the selected game manager, so it is the same
		// for either side.
		if (S.G.m_i나가리횟수>0)
			m_s기타 += String.format("%d나가리(%d배)  ", S.G.m_i나가리횟수,S.G.m_i나가리횟수*2);
		if (m_게임매니저.m_iBBuk>0)
			m_s기타 += String.format("%d뻑  ", m_게임매니저.m_iBBuk);
		
		// Set unconditionally, so the label is cleared to empty when nothing above applied.
		m_label기타.setString(m_s기타);	
	}	
}
