/*
 * Shows a full-screen cross-promotion banner over a dark blind, with a bottom bar holding a play
 * button and a close button. Touch-down gives a pressed effect to whichever of the two is hit.
 * Touch-up on close calls onClose, while touch-up on play passes a market: URI to the browser
 * helper without closing the popup. The S singletons are copied into fields when the popup is
 * constructed.
 */
package com.lanralor.Popup;

import com.vallenix.Assist.U;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.lanralor.Activity.AppStartActivity;
import com.lanralor.Assist.G;
import com.lanralor.Assist.S;
import com.lanralor.Manager.SceneManager;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCSprite;

public class Popup_ud06cub85cuc2a4 extends Popup_Base {
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U browserUtil = S.U;
	CCSprite m_sprite배너;
	CCSprite m_sprite바로가기;
	CCSprite m_sprite닫기;
	CCColorLayer m_layerBlind;

	public Popup_ud06cub85cuc2a4(PopupListener listener) {
		super(0, 0, listener);

		m_sprite배너 = MakeSprite("cross/banner.png");
		m_sprite바로가기 = MakeSprite("cross/btn_play.png");
		m_sprite닫기 = MakeSprite("cross/btn_closs.png");

		// The blind is added first, so it sits beneath the banner and bar added after it.
		m_layerBlind = MakeColorLayer(ccBLACK4, 150);

		AddChild(this, m_layerBlind);
		AddChild(this, m_sprite배너);
		AddChild(this, "cross/bar.png", 0, 750);
		// The play button's y of 750 + 6 and the close button's 756 put both buttons 6 units into
		// the bar at y 750.
		AddChild(this, m_sprite바로가기, 248, 750 + 6);
		AddChild(this, m_sprite닫기, 386, 756);
	}

	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);

		if (TouchDownCheck(m_sprite닫기, x, y)) {
			ButtonDownEffect(m_sprite닫기, true);
		} else if (TouchDownCheck(m_sprite바로가기, x, y)) {
			ButtonDownEffect(m_sprite바로가기, true);
		}
	}

	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);

		// Close is checked first, so a release over both buttons only closes the popup.
		if (TouchUpCheck(m_sprite닫기, x, y)) {
			onClose();
		} else {
			// the play button opens the store page
			if (TouchUpCheck(m_sprite바로가기, x, y)) {
				browserUtil.CallWebBrowser("market://details?id=com.example.crosspromo");
			}
		}
	}
}
