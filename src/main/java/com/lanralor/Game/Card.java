/*
 * Builds and displays one card as a scene node. The constructor creates the face, back, shadow,
 * mark sprites and an info box with a label, then fills the group and scoring fields from a switch
 * on the card number. The Show/Hide methods only toggle the visibility of those children, and the
 * ShowCard* scale methods resize the whole node. Init resets the per-round flags and redraws the
 * marks, mission marks and info box. Callers then set flags such as m_bBeginPae or m_bThreePae and
 * call ShowCardAttr to display them.
 */
package com.lanralor.Game;

import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Card extends CCNode
{
	/**
	 * Unscaled card size in pixels, used as the node's content size and the shadow size. The scale
	 * constants multiply it: for example, LARGESCALE gives 102*0.665 ≈ 67.8 by 158*0.665 ≈ 105.1.
	 */
	public static final int H_WIDTH = 102;
	public static final int H_HEIGHT= 158;
	public static final float XLARGESCALE = (float)1.000;
	public static final float LARGESCALE  = (float)0.665;
	public static final float MIDDLESCALE = (float)0.576;
	public static final float SMALLSCALE  = (float)0.442;
	public static final float POPUPSCALE  = (float)0.8;
	public static final float MINIVIEWSCALE  = (float)0.47;

	/**
	 * ShowCardAttr reads this flag. When it is false, it shows the blind overlay and swaps the
	 * bomb mark for the shake mark. Init sets it back to true.
	 */
	public boolean m_bEnable;

	/**
	 * Per-round mark flags read by ShowCardAttr and ShowCardMission; Init clears every one of
	 * them.
	 */
	public boolean m_bBeginPae;
	public boolean m_bEndPae;
	public boolean m_bThreePae;
	public boolean m_bSpecialBomb;
	public boolean m_bMainMission;
	public boolean m_bSubMission;

	CCSprite m_spriteBack;
	CCSprite m_spriteCard;
	CCSprite m_spriteBeginMark;
	CCSprite m_spriteEndMark;
	CCSprite m_spriteBombMark;
	CCSprite m_spriteShakeMark;
	CCSprite m_spriteMainMissionMark;
	CCSprite m_spriteSubMissionMark;
	CCSprite m_spriteDisable;
	CCColorLayer m_layerShadow;
	CCColorLayer m_layerInfo;
	CCLabel m_label;

	/**
	 * Group number set by the constructor switch. Cards 1–48 come in runs of four sharing one ID
	 * (1–4 give 1, 45–48 give 12). Cards 49–51, 53 and 54 give 13, and 52 gives 14. Any number
	 * outside 1–54 leaves it 0.
	 */
	public int m_iCardID;
	public int m_iCardNum;

	/**
	 * Only the constructor switch sets these fields. Any flag a case does not set stays false, and
	 * m_iPeeScore stays 0 unless the case assigns it.
	 */
	public boolean m_bGwang;
	public boolean m_bFive;
	public boolean m_bHongdan;
	public boolean m_bPee;
	public int m_iPeeScore;
	public boolean m_bTen;
	public boolean m_bGodori;
	public boolean m_bChodan;
	public boolean m_bChungdan;
	public boolean m_bBiGwang;
	public boolean m_bBonusPee;
	public boolean m_bBombPee;

	public Card(int iCardNum)
	{
		m_bEnable = true;
		m_spriteBack = CCSprite.sprite("card/back1.png");
		m_spriteBeginMark = CCSprite.sprite("card/mark_enable.png");
		m_spriteEndMark = CCSprite.sprite("card/mark_disable.png");
		m_spriteBombMark = CCSprite.sprite("card/mark_bomb.png");
		m_spriteShakeMark = CCSprite.sprite("card/mark_shake.png");
		m_spriteMainMissionMark = CCSprite.sprite("card/mark_mmission.png");
		m_spriteSubMissionMark = CCSprite.sprite("card/mark_smission.png");
		m_spriteDisable = CCSprite.sprite("card/blind.png");
		// The shadow is a black layer at alpha 50 out of 255 that covers the full unscaled card
		// size.
		m_layerShadow = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 50), H_WIDTH, H_HEIGHT);
		m_layerInfo = CCColorLayer.node(ccColor4B.ccBLACK, 50, 50);
		// The label starts as "1" and fits the 50×50 info layer it is placed into;
		// SetCardScoreInfo replaces the text.
		m_label = Cocos2dManager.MakeLabel("1", CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccWHITE);

		m_iCardNum = iCardNum;

		setContentSize(H_WIDTH, H_HEIGHT);
		// The face image path comes from GetFileName, so card 5 loads "card/05.png".
		m_spriteCard = CCSprite.sprite(Card.GetFileName(m_iCardNum));
		m_layerShadow.setVisible(false);
		m_spriteBack.setVisible(false);
		m_layerInfo.setVisible(false);

		// Every child is attached once here, so the later Show/Hide calls only change visibility
		// and never add or remove nodes.
		Cocos2dManager.AddChild(this, m_layerShadow, 30, 40);
		Cocos2dManager.AddChild(this, m_spriteCard, 0, 0);
		Cocos2dManager.AddChild(this, m_spriteBeginMark, 21, 0);
		Cocos2dManager.AddChild(this, m_spriteEndMark, 21, 0);
		Cocos2dManager.AddChild(this, m_spriteBombMark, 21, 46);
		Cocos2dManager.AddChild(this, m_spriteShakeMark, 21, 46);
 
		// The mission sprites are always created but only attached when this flag holds.
		// HideCardMission and ShowCardMission test the same flag before touching them.
		if (S.G.m_b미션사용) 
		{
			Cocos2dManager.AddChild(this, m_spriteMainMissionMark, 0, 141 - 20);
			// The sub-mission mark sits at 65% of the card width, which is x = 66 after the int
			// cast for a width of 102.
			Cocos2dManager.AddChild(this, m_spriteSubMissionMark, (int)(H_WIDTH * 0.65), 141 - 20);
		}

		Cocos2dManager.AddChild(this, m_spriteDisable, 0, 0);
		Cocos2dManager.AddChild(this, m_spriteBack, 0, 0);
		Cocos2dManager.AddChild(this, m_layerInfo, 52, 108);
		Cocos2dManager.AddChild(m_layerInfo, m_label, 0, 0);

		// Hides the begin, end, bomb and shake marks and the blind overlay. The mission marks are
		// not hidden here; they keep their initial visibility until Init runs ShowCardMission.
		HideCardAttr();

		// month and scoring attributes of each card number
		switch (m_iCardNum)
		{
	case 1:	m_iCardID = 1;	m_bGwang = true;									break;
	case 2:	m_iCardID = 1;						m_bFive = true;	m_bHongdan = true;				break;
	case 3:	m_iCardID = 1;										m_bPee = true;	m_iPeeScore = 1; break;
	case 4:	m_iCardID = 1;										m_bPee = true;	m_iPeeScore = 1; break;

	case 5:	m_iCardID = 2;	m_bTen = true;	m_bGodori = true;							break;
	case 6:	m_iCardID = 2;						m_bFive = true;	m_bHongdan = true;				break;
	case 7:	m_iCardID = 2;										m_bPee = true;	m_iPeeScore = 1; break;
	case 8:	m_iCardID = 2;										m_bPee = true;	m_iPeeScore = 1; break;

	case 9:	m_iCardID = 3;	m_bGwang = true;									break;
	case 10:	m_iCardID = 3;						m_bFive = true;	m_bHongdan = true;				break;
	case 11:	m_iCardID = 3;										m_bPee = true;	m_iPeeScore = 1; break;
	case 12:	m_iCardID = 3;										m_bPee = true;	m_iPeeScore = 1; break;

	case 13:	m_iCardID = 4;	m_bTen = true;	m_bGodori = true;							break;
	case 14:	m_iCardID = 4;						m_bFive = true;	m_bChodan = true;				break;
	case 15:	m_iCardID = 4;										m_bPee = true;	m_iPeeScore = 1; break;
	case 16:	m_iCardID = 4;										m_bPee = true;	m_iPeeScore = 1; break;

	case 17:	m_iCardID = 5;	m_bTen = true;										break;
	case 18:	m_iCardID = 5;						m_bFive = true;	m_bChodan = true;				break;
	case 19:	m_iCardID = 5;										m_bPee = true;	m_iPeeScore = 1; break;
	case 20:	m_iCardID = 5;										m_bPee = true;	m_iPeeScore = 1; break;

	case 21:	m_iCardID = 6;	m_bTen = true;										break;
	case 22:	m_iCardID = 6;						m_bFive = true;	m_bChungdan = true;				break;
	case 23:	m_iCardID = 6;										m_bPee = true;	m_iPeeScore = 1; break;
	case 24:	m_iCardID = 6;										m_bPee = true;	m_iPeeScore = 1; break;

	case 25:	m_iCardID = 7;	m_bTen = true;										break;
	case 26:	m_iCardID = 7;						m_bFive = true;	m_bChodan = true;				break;
	case 27:	m_iCardID = 7;										m_bPee = true;	m_iPeeScore = 1; break;
	case 28:	m_iCardID = 7;										m_bPee = true;	m_iPeeScore = 1; break;

	case 29:	m_iCardID = 8;	m_bGwang = true;									break;
	case 30:	m_iCardID = 8;	m_bTen = true;	m_bGodori = true;							break;
	case 31:	m_iCardID = 8;										m_bPee = true;	m_iPeeScore = 1; break;
	case 32:	m_iCardID = 8;										m_bPee = true;	m_iPeeScore = 1; break;

	case 33:	m_iCardID = 9;	m_bTen = true;									m_iPeeScore = 2; break;
	case 34:	m_iCardID = 9;						m_bFive = true;	m_bChungdan = true;				break;
	case 35:	m_iCardID = 9;										m_bPee = true;	m_iPeeScore = 1; break;
	case 36:	m_iCardID = 9;										m_bPee = true;	m_iPeeScore = 1; break;

	case 37:	m_iCardID = 10;	m_bTen = true;										break;
	case 38:	m_iCardID = 10;						m_bFive = true;	m_bChungdan = true;				break;
	case 39:	m_iCardID = 10;										m_bPee = true;	m_iPeeScore = 1; break;
	case 40:	m_iCardID = 10;										m_bPee = true;	m_iPeeScore = 1; break;

	case 41:	m_iCardID = 11;	m_bGwang = true;									break;
	case 42:	m_iCardID = 11;										m_bPee = true;	m_iPeeScore = 2; break;
	case 43:	m_iCardID = 11;										m_bPee = true;	m_iPeeScore = 1; break;
	case 44:	m_iCardID = 11;										m_bPee = true;	m_iPeeScore = 1; break;

	case 45:	m_iCardID = 12;	m_bGwang = true;			m_bBiGwang = true;				break;
	case 46:	m_iCardID = 12;	m_bTen = true;												break;
	case 47:	m_iCardID = 12;	m_bFive = true;												break;
	case 48:	m_iCardID = 12;										m_bPee = true;	m_iPeeScore = 2; break;
	case 49:	m_iCardID = 13;										m_bPee = true;	m_bBonusPee = true; m_iPeeScore = 2; break;
	case 50:	m_iCardID = 13;										m_bPee = true;	m_bBonusPee = true; m_iPeeScore = 2; break;
	case 51:	m_iCardID = 13;										m_bPee = true;	m_bBonusPee = true; m_iPeeScore = 3; break;
	case 52:	m_iCardID = 14;										m_bBombPee = true;				 			 break;
	case 53:	m_iCardID = 13;										m_bPee = true;	m_bBonusPee = true; m_iPeeScore = 3; break;
	case 54:	m_iCardID = 13;										m_bPee = true;	m_bBonusPee = true; m_iPeeScore = 2; break;
		}
	}

	/**
	 * The mission flags must be cleared before ShowCardMission runs, because that method only ever
	 * sets m_bMainMission and m_bSubMission to true.
	 */
	public void Init()
	{
		m_bEnable = true;
		m_bBeginPae = false;
		m_bEndPae = false;
		m_bThreePae = false;
		m_bSpecialBomb = false;
		m_bMainMission = false;
		m_bSubMission = false;

		HideCardAttr();
		ShowCardMission();
		HideCardInfo();
	}

	public static String GetFileName(int iCardNum)
	{
		// %02d pads to two digits, so 7 gives "card/07.png" and 54 gives "card/54.png".
		return String.format("card/%02d.png", iCardNum);
	}

	public String GetCurrentFileName()
	{
		return String.format("card/%02d.png", m_iCardNum);
	}

	public boolean TouchCheck(float posX, float posY)
	{
		return Cocos2dManager.TouchCheck(this, posX, posY);
	}

	public void ShowCardShadow()
	{
		m_layerShadow.setVisible(true);
	}

	public void HideCardShadow()
	{
		m_layerShadow.setVisible(false);
	}

	/**
	 * Swaps face and back visibility. HideCardBack reverses both, so after either call exactly one
	 * of the two is shown.
	 */
	public void ShowCardBack()
	{
		m_spriteCard.setVisible(false);
		m_spriteBack.setVisible(true);
	}

	public void HideCardBack()
	{
		m_spriteBack.setVisible(false);
		m_spriteCard.setVisible(true);
	}

	public void ShowCardAttr()
	{
		// Starts with every mark hidden so marks from an earlier call do not linger. The begin
		// mark wins over the end mark when both flags are set.
		HideCardAttr();
		if (m_bBeginPae)
		{
			m_spriteBeginMark.setVisible(true);
		}
		else if (m_bEndPae)
		{
			m_spriteEndMark.setVisible(true);
		}

		// Example: with m_bThreePae set on a disabled card, the shake mark and blind overlay
		// appear; on an enabled card, the bomb mark appears instead.
		if (m_bThreePae)
		{
			if (m_bEnable)
				m_spriteBombMark.setVisible(true);
			else
				m_spriteShakeMark.setVisible(true);
		}

		// The bomb mark appears even on a disabled card, so it can show together with the shake
		// mark.
		if (m_bSpecialBomb)
		{
			m_spriteBombMark.setVisible(true);
		}

		if (!m_bEnable)
		{
			m_spriteDisable.setVisible(true);
		}
	}

	public void HideCardAttr()
	{
		m_spriteBeginMark.setVisible(false);
		m_spriteEndMark.setVisible(false);
		m_spriteBombMark.setVisible(false);
		m_spriteShakeMark.setVisible(false);
		m_spriteDisable.setVisible(false);
	}

	public void ShowCardMission()
	{
		// Flags are only raised here, never lowered, so a card stays marked until Init clears the
		// flags.
		HideCardMission();
		if (S.G.m_b미션사용) 
		{
			if (S.G.m_미션매니저.CheckMainMissionCard(m_iCardNum))
				m_bMainMission = true;

			if (S.G.m_미션매니저.CheckSubMissionCard(m_iCardNum))
				m_bSubMission = true;

			if (m_bMainMission)
			{
				m_spriteMainMissionMark.setVisible(true);
			}
			if (m_bSubMission)
			{
				m_spriteSubMissionMark.setVisible(true);
			}
		}
	}

	public void HideCardMission()
	{
		// Does nothing when the flag is off, since the mission sprites were never attached in that
		// case.
		if (S.G.m_b미션사용) 
		{
			m_spriteMainMissionMark.setVisible(false);
			m_spriteSubMissionMark.setVisible(false);
		}
	}

	public void ShowCardInfo()
	{
		m_layerInfo.setVisible(true);
	}

	public void HideCardInfo()
	{
		m_layerInfo.setVisible(false);
	}

	/**
	 * Only changes the text; the info box stays hidden until ShowCardInfo is called.
	 */
	public void SetCardScoreInfo(String scoreInfo)
	{
		m_label.setString(scoreInfo);
	}

	public void ShowCardXLarge()
	{
		// The scale applies to the whole node, so the marks, shadow and info box resize with the
		// card.
		setScale(XLARGESCALE);
	}

	public void ShowCardLarge()
	{
		setScale(LARGESCALE);
	}

	public void ShowCardMiddle()
	{
		setScale(MIDDLESCALE);
	}

	public void ShowCardSmall()
	{
		setScale(SMALLSCALE);
	}

	public void ShowCardMiniview()
	{
		setScale(MINIVIEWSCALE);
	}
}
