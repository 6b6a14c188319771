/*
 * Shows a full-screen list of scoring rules as white text over a black layer and closes on any
 * touch-up. The constructor places each rule label at the running y position m_y and advances it
 * by DEPTH after each one. The order of the calls in the code is therefore the on-screen order.
 */
package com.lanralor.Popup;

import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Popup_uc810uc218uaddcuce59 extends Popup_Base {
	/**
	 * A black 480 by 800 layer added at y 36 forms the backdrop behind the title and the rules.
	 */
	CCColorLayer m_layer배경 = CCColorLayer.node(ccColor4B.ccBLACK, 480, 800);
	int DEPTH = 32;
	/**
	 * m_x and m_y act as a layout cursor that the constructor mutates. m_y starts at 127, so the
	 * first rule sits below the title placed at y 44.
	 */
	int m_x = 32;
	int m_y = 60 + 67;

	public Popup_uc810uc218uaddcuce59(PopupListener listener) {
		super(0, 0, listener);
		
		Cocos2dManager.AddChild(this, m_layer배경, 0, 36);

		String s = "점수 규칙";
		CCLabel label = Cocos2dManager.MakeLabel(s, CGSize.make(480, 49), CCLabel.TextAlignment.CENTER, 40, ccColor3B.ccWHITE);
		Cocos2dManager.AddChild(this, label, 0, 44);
		
		// With DEPTH 32, the first twelve rules land at 127, 159 and so on up to 479, after which
		// m_y is 511.
		Cocos2dManager.AddChild(this, fn_라벨("비삼광 2점"), m_x, m_y);
		m_y += DEPTH;
		Cocos2dManager.AddChild(this, fn_라벨("삼광 3점"), m_x, m_y);
		m_y += DEPTH;
		Cocos2dManager.AddChild(this, fn_라벨("사광 4점"), m_x, m_y);
		m_y += DEPTH;
		Cocos2dManager.AddChild(this, fn_라벨("오광 15점"), m_x, m_y);
		m_y += DEPTH;
		
		Cocos2dManager.AddChild(this, fn_라벨("고도리 5점"), m_x, m_y);
		m_y += DEPTH;
		Cocos2dManager.AddChild(this, fn_라벨("홍단 3점"), m_x, m_y);
		m_y += DEPTH;
		Cocos2dManager.AddChild(this, fn_라벨("청단 3점"), m_x, m_y);
		m_y += DEPTH;
		Cocos2dManager.AddChild(this, fn_라벨("초단 3점"), m_x, m_y);
		m_y += DEPTH;
		
		Cocos2dManager.AddChild(this, fn_라벨("끗 5장 이상 1점씩 추가"), m_x, m_y);
		m_y += DEPTH;		
		Cocos2dManager.AddChild(this, fn_라벨("띠 5장 이상 1점씩 추가"), m_x, m_y);
		m_y += DEPTH;		
		Cocos2dManager.AddChild(this, fn_라벨("피 10장 이상 1점씩 추가"), m_x, m_y);
		m_y += DEPTH;
		Cocos2dManager.AddChild(this, fn_라벨("고 1점 추가"), m_x, m_y);
		m_y += DEPTH;
		// An extra 20-unit gap separates the multiplier rules: m_y goes from 511 to 531, so the
		// last of the eight lines below lands at 531 + 7 × 32 = 755.
		m_y += 20;
		
		Cocos2dManager.AddChild(this, fn_라벨("3고 이상 2배씩 추가"), m_x, m_y);
		m_y += DEPTH;
		Cocos2dManager.AddChild(this, fn_라벨("흔듬 횟수 2배씩 추가"), m_x, m_y);
		m_y += DEPTH;
		Cocos2dManager.AddChild(this, fn_라벨("폭탄 횟수 2배씩 추가"), m_x, m_y);
		m_y += DEPTH;
		Cocos2dManager.AddChild(this, fn_라벨("나가리 횟수 2배씩 추가"), m_x, m_y);
		m_y += DEPTH;
		
		Cocos2dManager.AddChild(this, fn_라벨("광박 2배"), m_x, m_y);
		m_y += DEPTH;
		Cocos2dManager.AddChild(this, fn_라벨("멍박 2배"), m_x, m_y);
		m_y += DEPTH;
		Cocos2dManager.AddChild(this, fn_라벨("고박 2배"), m_x, m_y);
		m_y += DEPTH;
		Cocos2dManager.AddChild(this, fn_라벨("피박 2배"), m_x, m_y);
		m_y += DEPTH;
	}

	/**
	 * Every rule uses the same left-aligned, 448-wide, size 25 label. With m_x at 32, the text
	 * spans x 32 to 480, the full width of the black layer.
	 */
	public CCLabel fn_라벨(String s) {
		return Cocos2dManager.MakeLabel(s, CGSize.make(448, 25), CCLabel.TextAlignment.LEFT, 25, ccColor3B.ccWHITE);
	}

	/**
	 * Any touch release anywhere closes the popup, after the base handler has run; this page has
	 * no buttons.
	 */
	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);

		onClose();
	}
}
