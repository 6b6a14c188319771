/*
 * Scene that, on init, adds the shared background image and a white 30-point "LOADING..." label,
 * centred in a 480 by 50 box at x 240, y 400.
 */
package com.lanralor.Scene;

import com.vallenix.Framework.Scene_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Scene_ub85cub529 extends Scene_Base {
	@Override
	public void onInit() {
		Cocos2dManager.AddChild(this, S.G.fn_배경이미지());
		Cocos2dManager.AddChildCenter(this, Cocos2dManager.MakeLabel("LOADING...",CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccWHITE), 240, 800 - 400);

	}
}
