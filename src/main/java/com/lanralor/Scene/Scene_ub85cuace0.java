/*
 * Runs the title screen. onInit lays out the background, two logos, the start prompt and a privacy
 * button. onEnter animates the logos and shows one startup popup, and any touch either opens the
 * privacy page or moves to scene 3. The fields are built when the object is made, before onInit
 * adds them. The logos start large and transparent, with the second logo and the prompt hidden, so
 * the actions in fn_로고액션 must run for them to appear.
 */
package com.lanralor.Scene;

import com.vallenix.Framework.Popup;
import com.vallenix.Framework.Scene_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.vallenix.igaworks.LiveOps;
import com.lanralor.Assist.AppSet;
import com.lanralor.Assist.S;
import com.lanralor.Popup.Popup_ud06cub85cuc2a4;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.instant.CCShow;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Scene_ub85cuace0 extends Scene_Base {
	CCSprite backgroundSprite = S.G.fn_배경이미지();
	CCSprite logoSprite1 = CCSprite.sprite("logo/title_logo.png");
	CCSprite logoSprite2 = CCSprite.sprite("logo/title_logo2.png");
	CCSprite startSprite = CCSprite.sprite("logo/text_start.png");	
	CCSprite privacySprite = MakeSprite("logo/btn_privacy.png");	
	
	CCLabel descriptionLabel = Cocos2dManager.MakeLabel("이 게임은 청소년 이용불가 게임물로 \n19세 미만 청소년은 이용할 수 없습니다.", CGSize.make(480, 62), CCLabel.TextAlignment.CENTER, 22, ccColor3B.ccWHITE);
	CCLabel versionLabel = Cocos2dManager.MakeLabel("v1.2.9", CGSize.make(150, 14), CCLabel.TextAlignment.CENTER, 12, ccColor3B.ccWHITE);

	
	@Override
	public void onInit() {
		Cocos2dManager.AddChild(this, backgroundSprite);
		Cocos2dManager.AddChild(this, "logo/mark_grade.png", 6 + 278, 6+2);
		Cocos2dManager.AddChildCenter(this, logoSprite1, 240, 268 - 2);
		Cocos2dManager.AddChildCenter(this, logoSprite2, 240, 362 - 2);
		
		Cocos2dManager.AddChild(this, descriptionLabel, 0, 468);
		
		Cocos2dManager.AddChildCenter(this, startSprite, 240, 854-200);
		Cocos2dManager.AddChild(this, versionLabel, 166, 778);
		
		AddChild(this, privacySprite, 180, 738);
		
		
		// Scale 3 and opacity 0 are the starting values for the 0.5 s scale-to-1 and fade-in
		// actions.
		logoSprite1.setScale(3);
		logoSprite1.setOpacity(0);

		logoSprite2.setScale(3);
		logoSprite2.setOpacity(0);
		logoSprite2.setVisible(false);

		startSprite.setVisible(false);
	}
	
	@Override
    public void onEnter()
	{
		super.onEnter();
		fn_로고액션();
		
		AppSet.GetInstance().fn_공지사항보기();
		
		// When S.U.GetCurrentHour() is below 10, a Popup_ud06cub85cuc2a4 is shown; otherwise the
		// ShowNotiPopup call for popupspace_main runs. Only one of the two runs on each entry.
		if(S.U.GetCurrentHour()<10)
		{
			Popup.Show(new Popup_ud06cub85cuc2a4(null));
		}
		else
		{
			LiveOps.GetInstance().ShowNotiPopup("popupspace_main");
		}
	}
	
	
	@Override
	public void onKeyBack() {}	
	
	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);
		
		// Any touch outside the privacy button advances, with no check on the intro, so a touch
		// during the logo animation already calls scene 3.
		if(TouchDownCheck(privacySprite,x, y))
		{
			S.U.CallWebBrowser("https://privacy-policy.example/");
		}		
		else
		{
			fn_다음씬시작();
		}
	}
	
	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);
	}
	
	public void fn_다음씬시작() {
		S.SceneManager.CallScene(3);
	}
	
	public void fn_로고액션()
	{
		CCScaleTo as1 = CCScaleTo.action(0.5f, 1);
		CCFadeIn af1 = CCFadeIn.action(0.5f);
		CCSpawn sp1 = CCSpawn.actions(as1, af1);
		logoSprite1.runAction(sp1);
		
		CCDelayTime aw2 = CCDelayTime.action(0.3f);
		CCShow asw2 = CCShow.action();
		CCScaleTo as2 = CCScaleTo.action(0.5f, 1);
		CCFadeIn af2 = CCFadeIn.action(0.5f);
		CCSpawn sp2 = CCSpawn.actions(as2, af2);
		// Logo 2 waits 0.3 s, is shown, then runs the same 0.5 s grow and fade, so it finishes at
		// 0.8 s.
		CCSequence seq2 = CCSequence.actions(aw2, asw2, sp2);
		logoSprite2.runAction(seq2);

		CCDelayTime aw3 = CCDelayTime.action(1.3f);
		CCShow asw3 = CCShow.action();
		CCCallFunc acf3 = CCCallFunc.action(this, "fn_눌러서시작액션");
		// The prompt appears at 1.3 s, after both logos have finished, and then starts its own
		// repeating action through fn_눌러서시작액션.
		CCSequence seq3 = CCSequence.actions(aw3, asw3, acf3);

		startSprite.runAction(seq3);
	}

	// CCCallFunc 에서 이름으로 호출됨
	public void fn_눌러서시작액션()
	{
		startSprite.runAction(Cocos2dManager.MakeActionScaleUpDownForever(1, 0.2f));
	}
}
