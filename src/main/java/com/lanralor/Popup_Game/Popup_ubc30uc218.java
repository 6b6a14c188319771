/*
 * Shows a detail popup for the side chosen by S.G.m_i현재승리자: 1 picks the user slot and manager, and
 * any other value picks the Com pair. It fills one line of score sources, one line of multipliers,
 * then the base score times the total scale, and finally their product. All labels and the close
 * button are children of the box sprite, so their positions are relative to the box rather than to
 * the screen.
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

public class Popup_ubc30uc218 extends Popup_Base {	
	CCSprite m_sprite팝업;
	CCLabel m_label타이틀, m_label점수, m_label배수, m_label점수x배수, m_label총점수;

	public Popup_ubc30uc218(PopupListener listener) {
		super(34, 176, listener);		
		m_sprite팝업 = CCSprite.sprite("popup/pop_box2.png");
		
		m_label타이틀 = Cocos2dManager.MakeLabel("자세히 보기", CGSize.make(414, 30), CCLabel.TextAlignment.CENTER, 28, ccColor3B.ccBLACK);
		m_label점수 = Cocos2dManager.MakeLabel("", CGSize.make(390, 46), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccc3(246, 100, 85) );
		m_label배수 = Cocos2dManager.MakeLabel("", CGSize.make(390, 46), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccc3(246, 100, 85) );
		m_label점수x배수 = Cocos2dManager.MakeLabel("", CGSize.make(390, 22), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccBLACK);
		m_label총점수 = Cocos2dManager.MakeLabel("", CGSize.make(390, 30), CCLabel.TextAlignment.CENTER, 26, ccColor3B.ccBLACK);
		
		m_spriteNo		= CCSprite.sprite("popup/pop_btn3.png");
		
		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);		
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 16);
		// The close button is stored in the inherited m_spriteNo, and no m_spriteYes is set here.
		Cocos2dManager.AddChild(m_sprite팝업, m_spriteNo, 138, 226);
		
		Cocos2dManager.AddChild(m_sprite팝업, m_label점수, 12, 52);
		Cocos2dManager.AddChild(m_sprite팝업, m_label배수, 12, 102);
		Cocos2dManager.AddChild(m_sprite팝업, m_label점수x배수, 12, 156);
		Cocos2dManager.AddChild(m_sprite팝업, m_label총점수, 12, 186);
		
		GameManager 게임매니저;		
		UserOpenedSlot 패슬롯;
		if(S.G.m_i현재승리자==1){
			게임매니저 = S.G.m_유저게임매니저;
			패슬롯 = S.G.m_카드매니저.m_UserOpenedSlot;
		}else{
			게임매니저 = S.G.m_컴게임매니저;
			패슬롯 = S.G.m_카드매니저.m_ComOpenedSlot;
		}
		
		StringBuilder sb점수 = new StringBuilder();
		if (패슬롯.m_iGwangScore>0) sb점수.append("광"+패슬롯.m_iGwangScore+"점 ");
		// 열끗 and 띠 points are derived from card counts rather than the slot's score fields. For
		// example, 5 cards give 1 point and 7 cards give 3 (count - 4); below 5 cards nothing is
		// listed.
		if (패슬롯.m_iTenCount>=5) sb점수.append("열끗"+(패슬롯.m_iTenCount-4)+"점 ");
		if (패슬롯.m_iFiveCount>=5) sb점수.append("띠"+(패슬롯.m_iFiveCount-4)+"점 ");
		if (패슬롯.m_iPeeScore>0) sb점수.append("피"+패슬롯.m_iPeeScore+"점 ");
		// These set bonuses are printed with fixed point values, independent of the total in the
		// manager's m_iScore.
		if (게임매니저.m_bGodori) sb점수.append("고도리5점 ");
		if (게임매니저.m_bHongDan) sb점수.append("홍단3점 ");
		if (게임매니저.m_bChungDan) sb점수.append("청단3점 ");
		if (게임매니저.m_bChoDan) sb점수.append("초단3점 ");		
		if (게임매니저.m_iGo>0) sb점수.append("고"+게임매니저.m_iGo+"점 ");
		m_label점수.setString(sb점수.toString());
		
		
		StringBuilder sb배수 = new StringBuilder();
		// A factor is listed only when it is above 1, so an empty line means no multiplier
		// applied. The go entry prints the go count before its factor, for example 3고x2.
		if (게임매니저.m_iScaleGwangBak>1) sb배수.append("광박x"+게임매니저.m_iScaleGwangBak+" ");
		if (게임매니저.m_iScaleMguri>1) sb배수.append("멍박x"+게임매니저.m_iScaleMguri+" ");
		if (게임매니저.m_iScalePeeBak>1) sb배수.append("피박x"+게임매니저.m_iScalePeeBak+" ");
		if (게임매니저.m_iScaleGoBak>1) sb배수.append("고박x"+게임매니저.m_iScaleGoBak+" ");
		if (게임매니저.m_iScaleShake>1) sb배수.append("흔듦x"+게임매니저.m_iScaleShake+" ");
		if (게임매니저.m_iScaleBomb>1) sb배수.append("폭탄x"+게임매니저.m_iScaleBomb+" ");
		if (게임매니저.m_iScaleNagari>1) sb배수.append("나가리x"+게임매니저.m_iScaleNagari+" ");
		if (게임매니저.m_iScaleGo>1) sb배수.append(게임매니저.m_iGo+"고x"+게임매니저.m_iScaleGo+" ");
		m_label배수.setString(sb배수.toString());
		
		// The last two lines use the manager's stored m_iScore and m_lScale rather than the items
		// listed above: 7점 x 4배 gives 총 28점.
		m_label점수x배수.setString(게임매니저.m_iScore + "점 x " + 게임매니저.m_lScale + "배");
		long lTotal = 게임매니저.m_iScore * 게임매니저.m_lScale;
		m_label총점수.setString("총 " + lTotal + "점");
	}	
}
