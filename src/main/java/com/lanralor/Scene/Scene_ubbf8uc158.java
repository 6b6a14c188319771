/*
 * Runs a menu scene that lets the player browse missions and start one. The previous and next
 * arrows move a local mission number m_i미션 between 1 and S.G.m_i미션. Each move calls fn_미션정보세팅,
 * which redraws the background, box, number, title, image and start button, then animates the box
 * in. For a box shown as completed, the animation ends by calling fn_결과마크액션, which stamps the
 * success mark and reveals the flag. Bottom-row buttons show their pressed state on touch down and
 * act on touch up.
 */
package com.lanralor.Scene;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.Res;
import com.vallenix.Framework.Scene_Base;
import com.vallenix.Framework.ToastMessage;
import com.vallenix.Manager.Cocos2dManager;
import com.vallenix.googleplayservice.GooglePlayGameService;
import com.lanralor.Assist.B;
import com.lanralor.Assist.G;
import com.lanralor.Assist.S;
import com.lanralor.Game.GameMission;
import com.lanralor.Manager.SoundPlayManager;
import com.lanralor.Popup.Popup_ub3c4uc6c0ub9d0uba54ub274;
import com.lanralor.Popup.PopupStatistics;

import kr.lanralor.gostop_mission.R;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Scene_ubbf8uc158 extends Scene_Base {

	/**
	 * Its texture is replaced on every fn_미션정보세팅 call using fn_배경이미지번호 for the mission on view.
	 */
	CCSprite  m_sprite배경 = S.G.fn_배경이미지();
	CCSprite  m_sprite이전미션 = CCSprite.sprite("menu/btn_left.png");
	CCSprite  m_sprite다음미션 = CCSprite.sprite("menu/btn_right.png");
	/**
	 * Hidden at the start of each fn_미션정보세팅 call and shown again only when fn_결과마크액션 runs.
	 */
	CCSprite  m_sprite깃발 = CCSprite.sprite("menu/flag1.png");
	CCSprite  m_sprite미션박스 = CCSprite.sprite("menu/misson_box1.png");
	CCSprite  m_sprite공사중 = CCSprite.sprite("menu/mark_end.png");
	CCSprite  m_sprite성공마크 = CCSprite.sprite("menu/mark_sucess.png");
	/**
	 * The starting texture is only a placeholder: fn_미션정보세팅 swaps it per mission or hides the
	 * sprite.
	 */
	CCSprite  m_sprite미션이미지 = CCSprite.sprite("mission/mission2.png");
	CCSprite  m_sprite게임시작 = CCSprite.sprite("logo/text_start.png");
	CCSprite  m_sprite리더보드 = CCSprite.sprite("menu/menu_btn1.png");
	CCSprite  m_sprite통계 = CCSprite.sprite("menu/menu_btn2.png");
	CCSprite  m_sprite게임속도 = CCSprite.sprite("menu/menu_btn3_1.png");
	CCSprite  m_sprite사운드 = CCSprite.sprite("menu/menu_btn4_1.png");
	CCSprite  m_sprite공유하기 = CCSprite.sprite("menu/menu_btn5.png");
	CCSprite  m_sprite도움말 = CCSprite.sprite("menu/menu_btn6.png");
	
	/**
	 * Gets tag 1 when added, so fn_미션정보세팅 can hide or show it through getChildByTag(1).
	 */
	CCLabel    m_label미션글씨 = Cocos2dManager.MakeLabel("미션", CGSize.make(198,32), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccWHITE);
	CCLabel    m_label미션 = Cocos2dManager.MakeLabel("", CGSize.make(198,104), CCLabel.TextAlignment.CENTER, 120, ccColor3B.ccWHITE);
	CCLabel    m_label미션타이틀 = Cocos2dManager.MakeLabel("", CGSize.make(342,60), CCLabel.TextAlignment.CENTER, 24, ccColor3B.ccWHITE);

	/**
	 * Copied once when the scene is built; the arrows change only this copy and never write back
	 * to S.G.m_i미션.
	 */
	int m_i미션 = S.G.m_i미션;

	@Override
	public void onInit() {

		Cocos2dManager.AddChild(this, m_sprite배경);

		Cocos2dManager.AddChild(this, CCSprite.sprite("menu/title.png"), 342, 12);
		Cocos2dManager.AddChild(this, m_sprite이전미션, 18, 608);
		Cocos2dManager.AddChild(this, m_sprite다음미션, 388, 608);
		
		Cocos2dManager.AddChild(this, m_sprite깃발, 236, 100);
		
		Cocos2dManager.AddChildCenter(this, m_sprite미션박스, 241, 243);
		// Added with no offset and toggled in fn_미션정보세팅; it shows only for missions above G.최대미션.
		Cocos2dManager.AddChild(m_sprite미션박스, m_sprite공사중);
		Cocos2dManager.AddChild(m_sprite미션박스, m_label미션글씨, 0, 24).setTag(1);
		Cocos2dManager.AddChild(m_sprite미션박스, m_label미션, 0, 70);
		// Shares its position with the start button, but the two never show together: the start
		// button needs m_i미션 == S.G.m_i미션, and the mark needs a different mission.
		Cocos2dManager.AddChildCenter(this, m_sprite성공마크, 240, 654);
		Cocos2dManager.AddChild(this, m_label미션타이틀, 68, 360);
		
		Cocos2dManager.AddChild(this, m_sprite미션이미지, 46, 424);
		
		Cocos2dManager.AddChildCenter(this, m_sprite게임시작, 240, 654);
		
		Cocos2dManager.AddChild(this, m_sprite리더보드, 8, 724);
		Cocos2dManager.AddChild(this, m_sprite통계, 86, 724);
		Cocos2dManager.AddChild(this, m_sprite게임속도, 164, 724);
		Cocos2dManager.AddChild(this, m_sprite사운드, 242, 724);
		Cocos2dManager.AddChild(this, m_sprite공유하기, 320, 724);
		Cocos2dManager.AddChild(this, m_sprite도움말, 398, 724);
		
		// Cycles the three flag frames over 0.6 seconds and repeats forever; the animation keeps
		// running while the flag is hidden.
		CCAnimation animation = CCAnimation.animation("flag");
		animation.addFrame("menu/flag1.png");
		animation.addFrame("menu/flag2.png");
		animation.addFrame("menu/flag3.png");
		CCAnimate animate = CCAnimate.action(0.6f, animation, true);
		m_sprite깃발.runAction(CCRepeatForever.action(animate));

		// Brings the box, speed icon and sound icon into line with the current state before the
		// first frame.
		fn_미션정보세팅();
		fn_게임속도_이미지변경();
		fn_사운드_이미지변경();
		
		m_sprite게임시작.runAction(Cocos2dManager.MakeActionScaleUpDownForever(1.0f, 0.2f));
	}
	
	@Override
	public void onEnter() {
		super.onEnter();
	}

	@Override
	public void onExit() {
		super.onExit();
	}

	@Override
	public void onKeyBack() {
		S.MainActivity.ShowTnkAppExitDialog();
	}

	@Override
	public void onTouchDown(float x, float y) {
		// Only the first matching branch runs. Once no button is hit, any other touch starts scene
		// 2 if the start button is visible, which means the viewed mission equals S.G.m_i미션;
		// otherwise it shows a toast.
		super.onTouchDown(x, y);
		
		if (TouchDownCheck(m_sprite리더보드, x, y)) {
			ButtonDownEffect(m_sprite리더보드, true);
		}
		else if (TouchDownCheck(m_sprite통계, x, y)) {
			ButtonDownEffect(m_sprite통계, true);
		}
		else if (TouchDownCheck(m_sprite게임속도, x, y)) {
			ButtonDownEffect(m_sprite게임속도, true);
		}
		else if (TouchDownCheck(m_sprite사운드, x, y)) {
			ButtonDownEffect(m_sprite사운드, true);
		}
		else if (TouchDownCheck(m_sprite공유하기, x, y)) {
			ButtonDownEffect(m_sprite공유하기, true);
		}
		else if (TouchDownCheck(m_sprite도움말, x, y)) {
			ButtonDownEffect(m_sprite도움말, true);
		}
		else if (m_sprite이전미션.getVisible() && TouchDownCheck(m_sprite이전미션, x, y)) {
			ButtonDownEffect(m_sprite이전미션, true);
		}
		else if (m_sprite다음미션.getVisible() && TouchDownCheck(m_sprite다음미션, x, y)) {
			ButtonDownEffect(m_sprite다음미션, true);
		}
		else if (m_sprite게임시작.getVisible()) {
			S.SceneManager.CallScene(2);
		}
		else {
			ToastMessage.Show("이미 완료한 미션입니다.");
		}
	}

	@Override
	public void onTouchUp(float x, float y) {
		// Actions fire on release rather than on press, so the press in onTouchDown only shows the
		// pressed state.
		super.onTouchUp(x, y);

		if (TouchUpCheck(m_sprite리더보드, x, y)) {
			if (GooglePlayGameService.isLogin())
				GooglePlayGameService.ShowLeaderBoard();
			else {	// 로그아웃일 경우 로그인 후 다시 불러옴
				S.G.m_b리더보드보기 = true;
				GooglePlayGameService.Login();
			}
		}
		else if (TouchUpCheck(m_sprite통계, x, y)) {
			Popup.Show(new PopupStatistics(null));
		}
		else if (TouchUpCheck(m_sprite게임속도, x, y)) {
			// Cycles 3 → 2 → 1 → 3; from 1 the decrement gives 0, which wraps to 3.
			AceHelper.m_iGameSpeed--;
			if (AceHelper.m_iGameSpeed < 1)	AceHelper.m_iGameSpeed = 3;
			fn_게임속도_이미지변경();
		}
		else if (TouchUpCheck(m_sprite사운드, x, y)) {
			// Flips sound, forces BGM to the same value, updates the icon, then starts or stops
			// the music to match.
			AceHelper.m_bSound = (AceHelper.m_bSound ? false : true);
			AceHelper.m_bBGM = AceHelper.m_bSound;
			fn_사운드_이미지변경();
			if (AceHelper.m_bBGM)	SoundPlayManager.PlayBGM();
			else					SoundPlayManager.StopBGM();
		}
		else if (TouchUpCheck(m_sprite공유하기, x, y)) {
			String s티스토어 = "tstore://PRODUCT_VIEW/0000679028/0", s구글플레이 = "https://play.google.com/store/apps/details?id=kr.lanralor.gostop_mission";
			// The link appended to the share string resource depends on B.티스토어.
			S.U.Share(S.MainActivity, "공유하기", Res.GetString(R.string.share) + (B.티스토어 ? s티스토어 : s구글플레이));
		}
		else if (TouchUpCheck(m_sprite도움말, x, y)) {
			Popup.Show(new Popup_ub3c4uc6c0ub9d0uba54ub274(null));
		}
		else if (m_sprite이전미션.getVisible() && TouchUpCheck(m_sprite이전미션, x, y)) {
			// Mission 1 is the lower bound, so the number never drops below it.
			if (m_i미션 == 1)	ToastMessage.Show("첫 번째 미션입니다.");
			else {
				m_i미션--;
				fn_미션정보세팅();
			}
		}
		else if (m_sprite다음미션.getVisible() && TouchUpCheck(m_sprite다음미션, x, y)) {
			// Checked in order: the viewed mission cannot pass S.G.m_i미션 or G.최대미션. For example,
			// with S.G.m_i미션 = 5, viewing 3 moves to 4 and viewing 5 shows a toast.
			if (m_i미션 == S.G.m_i미션)	ToastMessage.Show("현재 미션을 먼저 완료해야 합니다.");
			else if (m_i미션 >= G.최대미션)	ToastMessage.Show("곧 새로운 미션이 추가 될 예정입니다.");
			else {
				m_i미션++;
				fn_미션정보세팅();
			}
		}
	}
	
	public void fn_미션정보세팅() {
		// Set only by the texture branches below, and decides whether the stamp animation follows
		// the box animation.
		boolean b성공 = false;
		m_sprite깃발.setVisible(false);
		m_sprite성공마크.setVisible(false);
		
		Cocos2dManager.ChangeSpriteTexture(m_sprite배경, String.format("badak/game_bg%d.jpg", S.G.fn_배경이미지번호(m_i미션)));
		m_label미션.setString(Integer.toString(m_i미션));
		
		// Past G.최대미션 there is no real mission, so the number and the tag-1 label are hidden and a
		// fixed title is shown.
		if (m_i미션 > G.최대미션) {
			m_sprite공사중.setVisible(true);
			m_label미션.setVisible(false);
			m_sprite미션박스.getChildByTag(1).setVisible(false);
			m_label미션타이틀.setString("새로운 미션을 \n열심히 준비하고 있습니다.");
		}
		else {
			m_sprite공사중.setVisible(false);
			m_label미션.setVisible(true);
			m_sprite미션박스.getChildByTag(1).setVisible(true);
			m_label미션타이틀.setString(GameMission.GetInstance().fn_미션타이틀(m_i미션));
		}
		
		// The image shows only when fn_미션이미지 returns true; otherwise the old texture stays but is
		// hidden.
		if (S.G.fn_미션이미지(m_i미션)) {
			Cocos2dManager.ChangeSpriteTexture(m_sprite미션이미지, String.format("mission/mission%d.png", m_i미션));
			m_sprite미션이미지.setVisible(true);
		}
		else
			m_sprite미션이미지.setVisible(false);
		
		// box2 marks a completed mission. With S.G.m_i미션 = 4, viewing 2 gives box2 and b성공;
		// viewing 4 gives box1. When S.G.m_i미션 is 1, every mission shows box1.
		if (S.G.m_i미션 == 1)	Cocos2dManager.ChangeSpriteTexture(m_sprite미션박스, "menu/misson_box1.png");
		else if (m_i미션 == 1) {
			b성공 = true;
			Cocos2dManager.ChangeSpriteTexture(m_sprite미션박스, "menu/misson_box2.png");
		}
		else if (m_i미션 == S.G.m_i미션)	Cocos2dManager.ChangeSpriteTexture(m_sprite미션박스, "menu/misson_box1.png");
		else {
			b성공 = true;
			Cocos2dManager.ChangeSpriteTexture(m_sprite미션박스, "menu/misson_box2.png");
		}
		
		if (m_i미션 == S.G.m_i미션)		m_sprite게임시작.setVisible(true);
		else							m_sprite게임시작.setVisible(false);
			
		// Resets the box before animating, so quick repeated arrow taps restart from scale 0.8 and
		// opacity 0 instead of stacking actions.
		m_sprite미션박스.stopAllActions();
		m_sprite미션박스.setScale(0.8f);
		m_sprite미션박스.setOpacity(0);
		m_label미션글씨.setOpacity(0);
		m_label미션.setOpacity(0);

		CCScaleTo scaleTo = CCScaleTo.action(0.5f, 1.0f);
		CCFadeIn fadeIn = CCFadeIn.action(0.5f);
		CCSpawn spawn = CCSpawn.actions(scaleTo, fadeIn);
		
		if (b성공) {
			// CCCallFunc finds fn_결과마크액션 by name through reflection. Renaming the method or making
			// it non-public would silently break the stamp.
			CCCallFunc callFunc = CCCallFunc.action(this, "fn_결과마크액션");
			CCSequence sequence = CCSequence.actions(spawn, callFunc);
			m_sprite미션박스.runAction(sequence);
			m_label미션글씨.runAction(CCFadeIn.action(0.5f));
			m_label미션.runAction(CCFadeIn.action(0.5f));
		}
		else {
			m_sprite미션박스.runAction(spawn);
			m_label미션글씨.runAction(CCFadeIn.action(0.5f));
			m_label미션.runAction(CCFadeIn.action(0.5f));
		}
		// Plays on every refresh, including the first call from onInit.
		SoundPlayManager.fn_팝업();
	}
	
	public void fn_결과마크액션() {
		CCScaleTo scaleTo = CCScaleTo.action(0.5f, 1.0f);
		CCFadeIn fadeIn = CCFadeIn.action(0.5f);
		CCSpawn spawn = CCSpawn.actions(scaleTo, fadeIn);
		
		// Starts at scale 2 and opacity 0, then shrinks to 1 while fading in over 0.5 seconds,
		// with the stamp sound and the flag appearing at the same moment.
		m_sprite성공마크.stopAllActions();
		m_sprite성공마크.setScale(2.0f);
		m_sprite성공마크.setOpacity(0);
		m_sprite성공마크.setVisible(true);
		m_sprite성공마크.runAction(spawn);
		SoundPlayManager.fn_도장();
		m_sprite깃발.setVisible(true);
	}
	
	public void fn_게임속도_이미지변경() {
		// Speed 1 maps to btn3_3, 2 to btn3_2, and every other value, including 3, to btn3_1.
		if (AceHelper.m_iGameSpeed == 1)
			Cocos2dManager.ChangeSpriteTexture(m_sprite게임속도, "menu/menu_btn3_3.png");
		else if (AceHelper.m_iGameSpeed == 2)
			Cocos2dManager.ChangeSpriteTexture(m_sprite게임속도, "menu/menu_btn3_2.png");
		else
			Cocos2dManager.ChangeSpriteTexture(m_sprite게임속도, "menu/menu_btn3_1.png");
	}
	
	public void fn_사운드_이미지변경() {
		// The icon follows m_bSound only; BGM is kept equal to it by the sound toggle in
		// onTouchUp.
		if (AceHelper.m_bSound)	Cocos2dManager.ChangeSpriteTexture(m_sprite사운드, "menu/menu_btn4_1.png");
		else					Cocos2dManager.ChangeSpriteTexture(m_sprite사운드, "menu/menu_btn4_2.png");
	}

}
