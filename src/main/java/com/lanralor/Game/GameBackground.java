/*
 * Builds a fixed 480x800 game screen node from a background sprite, a black status strip at the
 * top, and two info bars, one per side, each with labels, icon sprites and digit counters. The
 * constructor creates and places every child once. Update then rewrites the texts from values read
 * through S.G, shows or hides each icon and counter pair, and highlights the side whose turn it
 * is. fn_배경화면변경 swaps the background texture and the status-strip colours, and fn_미션타이틀변경 sets the
 * right-hand status text. No method here schedules itself, so callers must call Update after the
 * game values change.
 */
package com.lanralor.Game;

import com.vallenix.Framework.CCSpriteNum;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class GameBackground extends CCNode {
	/**
	 * Height in pixels of the status strip; the black layer and both status labels use it, so
	 * changing it resizes all three together.
	 */
	public static final int 상태바크기 = 36;

	/**
	 * Score text that Update rebuilds on each call and uses only to fill the bottom name label.
	 */
	String m_s유저점수;

	/**
	 * Score text that Update rebuilds on each call and uses only to fill the top name label.
	 */
	String m_s컴점수;

	CCSprite m_sprite배경;
	CCLabel m_label판돈;
	CCLabel m_label미션;
	CCLabel m_label컴이름;
	CCLabel m_label컴머니;
	CCLabel m_label유저이름;
	CCLabel m_label유저머니;
	CCColorLayer m_layer상태바;
	CCSprite m_sprite정보바_컴;
	CCSprite m_sprite정보바_유;
	CCSprite m_sprite고아이콘_컴;
	CCSprite m_sprite흔아이콘_컴;
	CCSprite m_sprite뻑아이콘_컴;
	CCSprite m_sprite고아이콘_유;
	CCSprite m_sprite흔아이콘_유;
	CCSprite m_sprite뻑아이콘_유;
	CCSpriteNum m_font고_컴;
	CCSpriteNum m_font흔_컴;
	CCSpriteNum m_font뻑_컴;
	CCSpriteNum m_font고_유;
	CCSpriteNum m_font흔_유;
	CCSpriteNum m_font뻑_유;

	/**
	 * All labels start empty and all icons and counters start visible, so the screen shows stale
	 * defaults until the first Update call. The bar and icon images are loaded once per side
	 * because a cocos2d node can have only one parent.
	 */
	public GameBackground() {
		m_sprite배경 = S.G.fn_배경이미지();
		m_label판돈 = Cocos2dManager.MakeLabel("", CGSize.make(472, GameBackground.상태바크기), CCLabel.TextAlignment.LEFT, 18,
				ccColor3B.ccWHITE);
		m_label미션 = Cocos2dManager.MakeLabel("", CGSize.make(472, GameBackground.상태바크기), CCLabel.TextAlignment.RIGHT, 18,
				ccColor3B.ccWHITE);
		m_label컴이름 = Cocos2dManager.MakeLabel("", CGSize.make(472, 22), CCLabel.TextAlignment.LEFT, 21, ccColor3B.ccWHITE);
		m_label컴머니 = Cocos2dManager.MakeLabel("", CGSize.make(472, 22), CCLabel.TextAlignment.RIGHT, 21, ccColor3B.ccWHITE);
		m_label유저이름 = Cocos2dManager.MakeLabel("", CGSize.make(472, 22), CCLabel.TextAlignment.LEFT, 21, ccColor3B.ccWHITE);
		m_label유저머니 = Cocos2dManager.MakeLabel("", CGSize.make(472, 22), CCLabel.TextAlignment.RIGHT, 21, ccColor3B.ccWHITE);
		// The strip spans the full 480 width while the labels are 472 wide; the left label sits at
		// x 8 and the right-aligned label at x 0, which leaves a margin on both edges.
		m_layer상태바 = CCColorLayer.node(ccColor4B.ccBLACK, 480, GameBackground.상태바크기);
		m_sprite정보바_컴 = CCSprite.sprite("badak/bar.png");
		m_sprite정보바_유 = CCSprite.sprite("badak/bar.png");
		m_sprite고아이콘_컴 = CCSprite.sprite("badak/icon1.png");
		m_sprite흔아이콘_컴 = CCSprite.sprite("badak/icon2.png");
		m_sprite뻑아이콘_컴 = CCSprite.sprite("badak/icon3.png");
		m_sprite고아이콘_유 = CCSprite.sprite("badak/icon1.png");
		m_sprite흔아이콘_유 = CCSprite.sprite("badak/icon2.png");
		m_sprite뻑아이콘_유 = CCSprite.sprite("badak/icon3.png");
		m_font고_컴 = CCSpriteNum.sprite("badak/num_icon.png", 18, 20, CCSpriteNum.ALIGN_LEFT);
		m_font흔_컴 = CCSpriteNum.sprite("badak/num_icon.png", 18, 20, CCSpriteNum.ALIGN_LEFT);
		m_font뻑_컴 = CCSpriteNum.sprite("badak/num_icon.png", 18, 20, CCSpriteNum.ALIGN_LEFT);
		m_font고_유 = CCSpriteNum.sprite("badak/num_icon.png", 18, 20, CCSpriteNum.ALIGN_LEFT);
		m_font흔_유 = CCSpriteNum.sprite("badak/num_icon.png", 18, 20, CCSpriteNum.ALIGN_LEFT);
		m_font뻑_유 = CCSpriteNum.sprite("badak/num_icon.png", 18, 20, CCSpriteNum.ALIGN_LEFT);
		setContentSize(480, 800);
		// Only the top bar is flipped, so the single bar image mirrors the bottom one.
		m_sprite정보바_컴.setFlipY(true);
		Cocos2dManager.AddChild(GameBackground.this, m_sprite배경);
		Cocos2dManager.AddChild(GameBackground.this, m_layer상태바);
		Cocos2dManager.AddChild(GameBackground.this, m_sprite정보바_컴, 0, 126);
		Cocos2dManager.AddChild(GameBackground.this, m_sprite정보바_유, 0, 533);
		Cocos2dManager.AddChild(GameBackground.this, m_label판돈, 8, 1);
		Cocos2dManager.AddChild(GameBackground.this, m_label미션, 0, 1);
		Cocos2dManager.AddChild(GameBackground.this, m_label컴이름, 8, 128);
		Cocos2dManager.AddChild(GameBackground.this, m_label컴머니, 0, 128);
		// Each back image is added before the icon placed at the same point, so at equal z the
		// icon draws over its back.
		Cocos2dManager
				.AddChild(GameBackground.this, "badak/icon1_back.png", 365, 147);
		Cocos2dManager.AddChild(GameBackground.this, "badak/icon2_back.png", 404, 147);
		Cocos2dManager.AddChild(GameBackground.this, "badak/icon3_back.png", 443, 147);
		Cocos2dManager.AddChild(GameBackground.this, m_sprite고아이콘_컴, 365, 147);
		Cocos2dManager.AddChild(GameBackground.this, m_sprite흔아이콘_컴, 404, 147);
		Cocos2dManager.AddChild(GameBackground.this, m_sprite뻑아이콘_컴, 443, 147);
		// Counters sit a few pixels left of and above their icons, for example 354,150 against the
		// icon at 365,147.
		Cocos2dManager.AddChild(GameBackground.this, m_font고_컴, 354, 150);
		Cocos2dManager.AddChild(GameBackground.this, m_font흔_컴, 400, 150);
		Cocos2dManager.AddChild(GameBackground.this, m_font뻑_컴, 438, 150);
		Cocos2dManager.AddChild(GameBackground.this, m_label유저이름, 8, 561);
		Cocos2dManager.AddChild(GameBackground.this, m_label유저머니, 0, 561);
		Cocos2dManager.AddChild(GameBackground.this, "badak/icon1_back.png", 365, 531);
		Cocos2dManager.AddChild(GameBackground.this, "badak/icon2_back.png", 404, 531);
		Cocos2dManager.AddChild(GameBackground.this, "badak/icon3_back.png", 443, 531);
		Cocos2dManager.AddChild(GameBackground.this, m_sprite고아이콘_유, 365, 531);
		Cocos2dManager.AddChild(GameBackground.this, m_sprite흔아이콘_유, 404, 531);
		Cocos2dManager.AddChild(GameBackground.this, m_sprite뻑아이콘_유, 443, 531);
		Cocos2dManager.AddChild(GameBackground.this, m_font고_유, 354, 534);
		Cocos2dManager.AddChild(GameBackground.this, m_font흔_유, 400, 534);
		Cocos2dManager.AddChild(GameBackground.this, m_font뻑_유, 438, 534);
	}

	/**
	 * Scores of 7 or more show the multiplied total with its breakdown: score 8 and scale 2 give
	 * "16점(8점x2배)". Lower scores show the plain score, for example "5점", and a score of 0 leaves
	 * the score out of the name label.
	 */
	public void Update() {
		/* 판돈 표시 */
		m_label판돈.setString("점 " + S.G.fn_판돈스트링());

		/* 점수 텍스트 */
		if (S.G.m_컴게임매니저.m_iScore >= 7) {
			// Multiplication binds tighter than string concatenation, so the product is computed
			// as a number before the text is joined.
			m_s컴점수 = S.G.m_컴게임매니저.m_iScore * S.G.m_컴게임매니저.m_lScale + "점("
					+ S.G.m_컴게임매니저.m_iScore + "점x" + S.G.m_컴게임매니저.m_lScale + "배)";
		} else {
			m_s컴점수 = S.G.m_컴게임매니저.m_iScore + "점";
		}
		if (S.G.m_유저게임매니저.m_iScore >= 7) {
			m_s유저점수 = S.G.m_유저게임매니저.m_iScore * S.G.m_유저게임매니저.m_lScale + "점("
					+ S.G.m_유저게임매니저.m_iScore + "점x" + S.G.m_유저게임매니저.m_lScale + "배)";
		} else {
			m_s유저점수 = S.G.m_유저게임매니저.m_iScore + "점";
		}
		if (S.G.m_컴게임매니저.m_iScore > 0) {
			// String.format uses %d, so S.G.m_i유저레벨 must be an integral type or the call throws at
			// runtime.
			m_label컴이름.setString(String.format("레벨 %d  %s", S.G.m_i유저레벨, m_s컴점수));
		} else {
			m_label컴이름.setString(String.format("레벨 %d", S.G.m_i유저레벨));
		}
		if (S.G.m_유저게임매니저.m_iScore > 0) {
			m_label유저이름.setString(String.format("나  %s", m_s유저점수));
		} else {
			m_label유저이름.setString("나");
		}

		/* 컴터 유저 머니 표시 */
		m_label컴머니.setString(S.G.fn_컴머니스트링());
		m_label유저머니.setString(S.G.fn_유저머니스트링());

		/* 컴터 고,흔,뻑 표시 */
		if (S.G.m_컴게임매니저.m_iGo > 0) {
			m_font고_컴.SetText(Integer.toString(S.G.m_컴게임매니저.m_iGo));
			m_sprite고아이콘_컴.setVisible(true);
			m_font고_컴.setVisible(true);
		} else {
			m_sprite고아이콘_컴.setVisible(false);
			m_font고_컴.setVisible(false);
		}
		// Shake and bomb counts share one counter: 1 shake plus 2 bombs shows 3. The icon appears
		// only when the sum is positive.
		if (S.G.m_컴게임매니저.m_iShake + S.G.m_컴게임매니저.m_iBomb > 0) {
			m_font흔_컴.SetText(Integer.toString(S.G.m_컴게임매니저.m_iShake + S.G.m_컴게임매니저.m_iBomb));
			m_sprite흔아이콘_컴.setVisible(true);
			m_font흔_컴.setVisible(true);
		} else {
			m_sprite흔아이콘_컴.setVisible(false);
			m_font흔_컴.setVisible(false);
		}
		if (S.G.m_컴게임매니저.m_iBBuk > 0) {
			m_font뻑_컴.SetText(Integer.toString(S.G.m_컴게임매니저.m_iBBuk));
			m_sprite뻑아이콘_컴.setVisible(true);
			m_font뻑_컴.setVisible(true);
		} else {
			m_sprite뻑아이콘_컴.setVisible(false);
			m_font뻑_컴.setVisible(false);
		}

		/* 유저 고,흔,뻑 표시 */
		if (S.G.m_유저게임매니저.m_iGo > 0) {
			m_font고_유.SetText(Integer.toString(S.G.m_유저게임매니저.m_iGo));
			m_sprite고아이콘_유.setVisible(true);
			m_font고_유.setVisible(true);
		} else {
			m_sprite고아이콘_유.setVisible(false);
			m_font고_유.setVisible(false);
		}
		if (S.G.m_유저게임매니저.m_iShake + S.G.m_유저게임매니저.m_iBomb > 0) {
			m_font흔_유.SetText(Integer.toString(S.G.m_유저게임매니저.m_iShake + S.G.m_유저게임매니저.m_iBomb));
			m_sprite흔아이콘_유.setVisible(true);
			m_font흔_유.setVisible(true);
		} else {
			m_sprite흔아이콘_유.setVisible(false);
			m_font흔_유.setVisible(false);
		}
		if (S.G.m_유저게임매니저.m_iBBuk > 0) {
			m_font뻑_유.SetText(Integer.toString(S.G.m_유저게임매니저.m_iBBuk));
			m_sprite뻑아이콘_유.setVisible(true);
			m_font뻑_유.setVisible(true);
		} else {
			m_sprite뻑아이콘_유.setVisible(false);
			m_font뻑_유.setVisible(false);
		}

		/* 현재 차례에 강조 표시 */
		if (S.G.m_i현재턴유저 == 1) {
			m_label컴이름.setColor(ccColor3B.ccWHITE);
			m_label컴머니.setColor(ccColor3B.ccWHITE);
			m_label유저이름.setColor(ccColor3B.ccc3(0xfc, 0xff, 0x00));
			m_label유저머니.setColor(ccColor3B.ccc3(0xfc, 0xff, 0x00));
		} else {
			m_label컴이름.setColor(ccColor3B.ccc3(0xfc, 0xff, 0x00));
			m_label컴머니.setColor(ccColor3B.ccc3(0xfc, 0xff, 0x00));
			m_label유저이름.setColor(ccColor3B.ccWHITE);
			m_label유저머니.setColor(ccColor3B.ccWHITE);
		}
	}

	/**
	 * The index from fn_배경이미지번호 picks the file name; index 2 gives "badak/game_bg2.jpg". Index 0
	 * gets a white strip with black text and every other index gets a black strip with white text,
	 * so the status text keeps its contrast.
	 */
	public void fn_배경화면변경() {
		int 배경이미지번호 = S.G.fn_배경이미지번호(S.G.m_i미션);
		Cocos2dManager.ChangeSpriteTexture(m_sprite배경, String.format("badak/game_bg%d.jpg", 배경이미지번호));
		if (배경이미지번호 == 0) {
			m_layer상태바.setColor(ccColor3B.ccWHITE);
			m_label판돈.setColor(ccColor3B.ccBLACK);
			m_label미션.setColor(ccColor3B.ccBLACK);
		} else {
			m_layer상태바.setColor(ccColor3B.ccBLACK);
			m_label판돈.setColor(ccColor3B.ccWHITE);
			m_label미션.setColor(ccColor3B.ccWHITE);
		}
	}

	/**
	 * A null title is replaced with the empty string, so setString never receives null while a
	 * mission is running.
	 */
	public void fn_미션타이틀변경() {
		if (GameMission.GetInstance().fn_미션중()) {
			if (S.G.m_s미션타이틀 != null) {
				m_label미션.setString(S.G.m_s미션타이틀);
			} else {
				m_label미션.setString("");
			}
		} else {
			m_label미션.setString("새로운 미션 준비중!");
		}
	}

}
