/*
 * Runs one round-based card game scene: it lays out the table, score areas and penalty-mark
 * sprites, publishes its managers through the shared `S.G` object, and then drives each round
 * through a chain of callbacks. A round either resumes from save data or deals fresh, then
 * resolves bonus cards and hand checks, and alternates turns through `GameTurnStart` and
 * `GameTurnSwitch`. After each turn, `GameTurnEnd` and `CheckGameOver` decide whether to switch
 * turns, offer go or stop, or end the round. The end of a round leads to a result popup and then
 * either a new round or leaving the scene. Most steps finish inside `Effect` or `Popup` completion
 * listeners, so the next step only runs after the animation or the player's choice.
 */
package com.lanralor.Scene;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Listener;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Scene_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.vallenix.ads.Ads;
import com.vallenix.ads.AdsListener;
import com.lanralor.Assist.B;
import com.lanralor.Assist.S;
import com.lanralor.Assist.Save;
import com.lanralor.Effect.Effect_uace0;
import com.lanralor.Effect.Effect_ub098uac00ub9ac;
import com.lanralor.Effect.Effect_ub808ubca8uc5c5;
import com.lanralor.Effect.Effect_uc2a4ud1b1;
import com.lanralor.Effect.Effect_ucd1dud1b5;
import com.lanralor.Effect_Pae.Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30;
import com.lanralor.Effect_Pae.Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9;
import com.lanralor.Effect_Pae.Effect_ud328ub3ccub9acuae30;
import com.lanralor.Effect_Pae.Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9;
import com.lanralor.Game.Card;
import com.lanralor.Game.CardSlotManager;
import com.lanralor.Game.GameBackground;
import com.lanralor.Game.GameManager;
import com.lanralor.Game.GameMission;
import com.lanralor.Game.MissionManager;
import com.lanralor.Manager.Manager_ud504ub9acub85cub4dc;
import com.lanralor.Manager.SoundPlayManager;
import com.lanralor.Popup.Popup_ub9acubdf0;
import com.lanralor.Popup.Popup_ubbf8uc158;
import com.lanralor.Popup.Popup_uc810uc218uaddcuce59;
import com.lanralor.Popup_Game.PopupReceivedGift;
import com.lanralor.Popup_Game.Popup_uac8cuc784uacb0uacfc;
import com.lanralor.Popup_Game.Popup_uace0uc2a4ud1b1uc120ud0dd;
import com.lanralor.Popup_Game.Popup_uba39uc740ud328ubcf4uae30;
import com.lanralor.Popup_Game.Popup_ucd1dud1b5;
import com.lanralor.Popup_Game.Popup_ucd1dud1b5uc120ud0dd;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * Player index 1 is the user and 0 is the computer throughout, matching the second argument given
 * to each `GameManager` and the checks on `S.G.m_i현재게임선` and `S.G.m_i현재턴유저`.
 */
public class Scene_uac8cuc784 extends Scene_Base {

	GameBackground m_Background = new GameBackground();
	MissionManager m_MissionManager = new MissionManager();
	CardSlotManager m_CardManager = new CardSlotManager();
	GameManager m_UserGameManager = new GameManager(this,1);
	GameManager m_ComGameManager = new GameManager(this,0);

	CCSprite m_sprite미션 = CCSprite.sprite("badak/btn_menu.png");
	/**
	 * The three empty nodes below serve only as touch regions: `onTouchDown` swallows presses on
	 * them and `onTouchUp` opens a popup for each.
	 */
	CCNode m_node컴영역 = CCNode.node();
	CCNode m_node유저영역 = CCNode.node();
	CCNode m_node탑영역 = CCNode.node();
	
	/**
	 * Holds all eight penalty-mark sprites: the `_컴` set sits at y 44 near the computer area and
	 * the `_유저` set at y 590 near the user area, all hidden until `onUpdate` shows them.
	 */
	CCNode m_node박마크 = CCNode.node();
	CCSprite m_sprite광박_유저;
	CCSprite m_sprite멍박_유저;
	CCSprite m_sprite고박_유저;
	CCSprite m_sprite피박_유저;
	CCSprite m_sprite광박_컴;
	CCSprite m_sprite멍박_컴;
	CCSprite m_sprite고박_컴;
	CCSprite m_sprite피박_컴;
	
	/**
	 * Stops the per-frame work in `onUpdate` while the scene is paused.
	 */
	boolean m_bPause;
	
	/**
	 * Touch input starts disabled here. The managers are published to `S.G` before `fn_게임시작`,
	 * because that call and the effects it starts reach the card slots through `S.G.m_카드매니저`.
	 */
	@Override
	public void onInit() {

		S.G.m_b터치입력가능 = false;
		
		m_node컴영역.setContentSize(480,105);
		m_node유저영역.setContentSize(480,105);
		m_node탑영역.setContentSize(480,GameBackground.상태바크기);
		
		m_node박마크.setContentSize(480,800);
		
		m_sprite광박_컴 = (CCSprite) Cocos2dManager.AddChild(m_node박마크, "effect/mark_bak1.png", 12, 44);
		m_sprite멍박_컴 = (CCSprite) Cocos2dManager.AddChild(m_node박마크, "effect/mark_bak2.png", 86, 44);
		m_sprite고박_컴 = (CCSprite) Cocos2dManager.AddChild(m_node박마크, "effect/mark_bak3.png", 406, 44);
		m_sprite피박_컴 = (CCSprite) Cocos2dManager.AddChild(m_node박마크, "effect/mark_bak4.png", 334, 44);
		
		m_sprite광박_컴.setVisible(false);
		m_sprite멍박_컴.setVisible(false);
		m_sprite고박_컴.setVisible(false);
		m_sprite피박_컴.setVisible(false);
		
		m_sprite광박_유저 = (CCSprite) Cocos2dManager.AddChild(m_node박마크, "effect/mark_bak1.png", 12, 590);
		m_sprite멍박_유저 = (CCSprite) Cocos2dManager.AddChild(m_node박마크, "effect/mark_bak2.png", 86, 590);
		m_sprite고박_유저 = (CCSprite) Cocos2dManager.AddChild(m_node박마크, "effect/mark_bak3.png", 406, 590);
		m_sprite피박_유저 = (CCSprite) Cocos2dManager.AddChild(m_node박마크, "effect/mark_bak4.png", 334, 590);
		
		m_sprite광박_유저.setVisible(false);
		m_sprite멍박_유저.setVisible(false);
		m_sprite고박_유저.setVisible(false);
		m_sprite피박_유저.setVisible(false);
		
		Manager_ud504ub9acub85cub4dc.LoadGameSprite();

		S.G.m_카드매니저 = m_CardManager;
		S.G.m_유저게임매니저 = m_UserGameManager;
		S.G.m_컴게임매니저 = m_ComGameManager;
		S.G.m_미션매니저 = m_MissionManager;
		S.G.m_게임백그라운드 = m_Background;
		
		GameMission.GetInstance().fn_초기화(); // 미션 매니저 초기화
		
		Cocos2dManager.AddChild(this, m_Background,0,0);
		
		Cocos2dManager.AddChild(this, m_sprite미션,200,412);
		
		Cocos2dManager.AddChild(this, m_CardManager,0,0);
		
		Cocos2dManager.AddChild(this, m_node박마크);
		
		Cocos2dManager.AddChild(this, m_node컴영역,0,37);
		Cocos2dManager.AddChild(this, m_node유저영역,0,593);
		Cocos2dManager.AddChild(this, m_node탑영역);
		
        fn_게임시작();
	}

	@Override
	public void onDestroy() {
		Manager_ud504ub9acub85cub4dc.UnloadGameSprite();

		S.G.m_카드매니저  = null;
		S.G.m_유저게임매니저  = null;
		S.G.m_컴게임매니저  = null;
		S.G.m_미션매니저  = null;
	}

	@Override
	public void onPause() {
		if( !m_bPause )
			m_bPause = true;
	}

	@Override
	public void onPausePopup() {
	}

	@Override
	public void onResume() {
		if( m_bPause )
			m_bPause = false;	
	}

	@Override
	public void onResumePopup() {
	}

	@Override
	public void onUpdate(float dt) {
		super.onUpdate(dt);
		
		// The flags on the user's manager light the marks in the computer area, and the computer's
		// flags light the marks in the user area.
		if( !m_bPause ) 
		{
			// 배경 업데이트
			m_Background.Update();
			
			// 박마크 업데이트
			if( m_UserGameManager.m_bGwangBak )
				m_sprite광박_컴.setVisible(true);
			else
				m_sprite광박_컴.setVisible(false);
			
			if( m_UserGameManager.m_bMguri )
				m_sprite멍박_컴.setVisible(true);
			else
				m_sprite멍박_컴.setVisible(false);
			
			if( m_UserGameManager.m_bGoBak )
				m_sprite고박_컴.setVisible(true);
			else
				m_sprite고박_컴.setVisible(false);
			
			if( m_UserGameManager.m_bPeeBak )
				m_sprite피박_컴.setVisible(true);
			else
				m_sprite피박_컴.setVisible(false);
			
			if( m_ComGameManager.m_bGwangBak )
			{
				// A set flag only shows this mark once the user hand holds fewer than 8 cards, or
				// in mini-view mode. With exactly 8 cards the mark keeps whatever visibility it
				// already had, because this branch never hides it.
				if( m_CardManager.m_UserClosedSlot.GetCardCount() < 8 || S.G.m_b유저패미니뷰모드)
					m_sprite광박_유저.setVisible(true);
			}
			else
				m_sprite광박_유저.setVisible(false);
			
			if( m_ComGameManager.m_bMguri )
			{
				// Uses the same rule with a limit of 9: with 9 cards in hand, the mark appears
				// only after one more card leaves the hand.
				if( m_CardManager.m_UserClosedSlot.GetCardCount() < 9 || S.G.m_b유저패미니뷰모드)
					m_sprite멍박_유저.setVisible(true);
			}
			else
				m_sprite멍박_유저.setVisible(false);
			
			if( m_ComGameManager.m_bGoBak )
				m_sprite고박_유저.setVisible(true);
			else
				m_sprite고박_유저.setVisible(false);
			
			if( m_ComGameManager.m_bPeeBak )
				m_sprite피박_유저.setVisible(true);
			else
				m_sprite피박_유저.setVisible(false);

			// 유저 패 리스트 표시 여부
			if( !S.G.m_b유저패미니뷰모드 )
			{
				// Hand visibility follows the shared list flag only outside mini-view mode; in
				// mini-view the slot's visibility is left untouched.
				if( S.G.m_b패리스트보기 )
					m_CardManager.m_UserClosedSlot.setVisible(true);
				else
					m_CardManager.m_UserClosedSlot.setVisible(false);
			}
		}
	}
	
	@Override
	public void onKeyBack() {
		// The back key only opens the exit dialog while touch input is enabled, so it does nothing
		// during the startup phase that `onInit` and `fn_게임새로하기` begin with input off.
		if( S.G.m_b터치입력가능 )
		{
			S.MainActivity.ShowTnkGameExitDialog();			
		}
	}

	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x,y);
		
		// 유저 패 선택 처리
		if( S.G.m_i현재턴유저 == 1 )
		{
			// `TouchCheck` returns -1 when no hand card is hit. A hit on the user's turn only
			// plays the press effect and returns, so the card is chosen on release.
			int index = m_CardManager.m_UserClosedSlot.TouchCheck(x,y);
			if( index > -1 )
			{
				Card card = m_CardManager.m_UserClosedSlot.GetCardReference(index);
				ButtonDownEffect(card,false);
				return;
			}
		}
		
		if( m_sprite미션.getVisible() )
		{
			if( TouchDownCheck(m_sprite미션,x,y) )
			{
				ButtonDownEffect(m_sprite미션,true);
				return;
			}
		}
		
		// Presses on the score areas return without effect here. Their popups open on release in
		// `onTouchUp`.
		if( TouchDownCheck(m_node컴영역,x,y) || TouchDownCheck(m_node유저영역,x,y) || TouchDownCheck(m_node탑영역,x,y))
		{
			return;
		}
		
		// A press anywhere else calls `fn_유저패보기세팅(false)`, and the matching release calls it again
		// with `true`.
		S.G.fn_유저패보기세팅(false);
	}

	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x,y);
		
		if( S.G.m_i현재턴유저 == 1 )
		{
			int index = m_CardManager.m_UserClosedSlot.TouchCheck(x,y);
			if( index > -1 )
			{
				Card card = m_CardManager.m_UserClosedSlot.GetCardReference(index);
				// The selection only counts when the released card is the same node held in
				// `m_pressNode`, so sliding from one card to another and releasing selects
				// nothing.
				if( card.equals(m_pressNode) )
				{
					m_UserGameManager.UserCardSelect(index);
					return;
				}
			}
		}
		
		// The checks run in order, so the mission button wins over the areas. The view popup gets
		// 0 for the computer area and 1 for the user area.
		if( m_sprite미션.getVisible() && TouchUpCheck(m_sprite미션,x,y) )
		{
			Popup.Show(new Popup_ubbf8uc158(null));
		}
		else if( TouchUpCheck(m_node컴영역,x,y) )
		{
			Popup.Show(new Popup_uba39uc740ud328ubcf4uae30(0,null));
		}
		else if( TouchUpCheck(m_node유저영역,x,y) )
		{
			Popup.Show(new Popup_uba39uc740ud328ubcf4uae30(1,null));
		}
		else if( TouchUpCheck(m_node탑영역,x,y) )
		{
			Popup.Show(new Popup_uc810uc218uaddcuce59(null));
		}
		else 
		{
			S.G.fn_유저패보기세팅(true);
		}
	}
	
	/**
	 * The order matters: bankruptcy and level checks run before the managers are reset, and either
	 * of them clears `m_b게임진행중`, which forces a fresh deal instead of a resume.
	 */
	public void fn_게임시작() {
		
		m_Background.fn_배경화면변경();
		
		GameMission.GetInstance().fn_미션타이틀_초기화();
		if( GameMission.GetInstance().fn_미션중() ) {
			m_sprite미션.setVisible(true);
		}
		else {
			m_sprite미션.setVisible(false);
		}
		
		if( S.G.fn_컴파산체크() || S.G.m_i유저레벨 == 0 )
		{
			S.G.fn_유저레벨업();
			S.G.m_b게임진행중 = false;
		}
		
		if( S.G.fn_유저파산체크() )
		{
			S.G.fn_유저머니초기화();
			S.G.m_b게임진행중 = false;
		}
		
		// 오늘의 게임수 체크
		S.G.fn_오늘의게임수_체크();
		
		m_CardManager.Init();
		m_UserGameManager.Init();
		m_ComGameManager.Init();
		
		GameMission.GetInstance().fn_미션타이틀_세팅();

		// A round resumes only when it is not a `m_b호구게임` round, a game is marked in progress, and
		// save data exists. Any other case deals new cards.
		if( !S.G.m_b호구게임 && S.G.m_b게임진행중 && Save.GetInstance().m_bDataSave )
		{
			fn_게임이어하기();			
		}
		else
		{
			fn_게임새로하기();			
		}
	}
	
	public void fn_게임이어하기() {
		
		// The score-plus effect flag is turned off for the duration of `DataLoad` and turned back
		// on afterwards, so whatever `DataLoad` does runs with the flag off.
		S.G.m_b점수플러스이펙트보기 = false;
		Save.GetInstance().DataLoad();  // 데이터 로드
		S.G.m_b점수플러스이펙트보기 = true;
		
		m_CardManager.m_BadakClosedSlot.ShowMissionInfo();
		
		// `GameTurnSwitch` saves with `DataSave(true)` and `GameTurnStart` with `DataSave(false)`.
		// Resuming picks between the same two methods using `m_bTurnSwitch`.
		if( Save.GetInstance().m_bTurnSwitch )
		{
			GameTurnSwitch();
		}
		else
		{
			GameTurnStart();			
		}
	}

	/**
	 * Resets every per-round flag and item marker, and sets the winner to 9. `fn_게임종료` treats 9 as
	 * a round with no winner and restarts without computing results. A save file is only recreated
	 * outside `m_b호구게임` rounds.
	 */
	public void fn_게임새로하기() {

		if( !S.G.m_b호구게임 )
			Save.Init(); // 세이브 파일을 새로 만든다.
		
		SoundPlayManager.fn_게임시작();
		
		m_bPause = false;
		S.G.m_b터치입력가능 = false;
		S.G.m_b패리스트보기 = true; // default 는 보여주기
		S.G.m_b유저패미니뷰모드 = false;
		S.G.m_b컴패숨기기 = false;

		// 총통 체크 초기화
		S.G.m_b총통 = false;
		
		S.G.m_b쓰리뻑 = false;
		
		S.G.m_b홍단템사용 = false;
		S.G.m_b청단템사용 = false;
		S.G.m_b초단템사용 = false;
		
		S.G.m_b고도리템사용 = false;
		S.G.m_b연승템사용 = false;
		
		// 승리 결과는 9로 설정
		S.G.m_i현재승리자 = 9;

		if( S.G.m_b미션사용 )
			m_MissionManager.SetMission();
		
		S.G.m_i기술아이템사용횟수 = 0;
		S.G.m_i피보호템사용횟수 = 0;
		
		S.G.fn_복구머니기록();
				
		S.G.fn_컴AI난이도세팅();
		S.G.fn_세이브파일저장();
		
		m_CardManager.CardShuffle();
		
		if( GameMission.GetInstance().fn_미션중() )
		{
			// `m_i미션` is 1-based: mission 3 uses slot 2. A start time is stored only when the
			// slot's string is shorter than 5 characters, so a time already recorded is kept.
			if( S.G.m_a도전시간[S.G.m_i미션 - 1].length() < 5 )
				S.G.m_a도전시간[S.G.m_i미션 - 1] = S.U.GetCurrentTimeString(); // 도전 시작시간 저장
			
			// During a mission, the mission popup must be closed before the deal effect starts;
			// otherwise the deal starts at once.
			Popup.Show(new Popup_ubbf8uc158(new PopupListener() {
				public void onComplete(Popup_Base popup, int iButton) {
					StartGameReadyEffect();
				}						
			}));
		}
		else
		{
			StartGameReadyEffect();
		}
		
	}

	/**
	 * After the deal animation, the table slots are reset and arranged and the user hand is
	 * sorted. Only then does the bonus-card check run, since it searches the arranged table slot.
	 */
	public void StartGameReadyEffect() {

		Effect.Start(new Effect_ud328ub3ccub9acuae30(new Listener() {
			public void onComplete() 
			{
				m_CardManager.m_BadakClosedSlot.ResetAttr();
				m_CardManager.m_BadakOpenedSlot.InitSlotCardArrange();
				m_CardManager.m_UserClosedSlot.SortCard();
				
				S.G.fn_컴패보기세팅(false);
				CheckBadakOpenedBonusCard();
			}						
		}));
	}

	/**
	 * Each item type is checked on its own: every held item is consumed and its round flag set,
	 * and any number of them can apply in the same call.
	 */
	public void CheckItemUse() {

		if( S.G.fn_홍단템보유() )
		{
			S.G.fn_홍단템사용();
			S.G.m_b홍단템사용 = true;
		}
		
		if( S.G.fn_청단템보유() )
		{
			S.G.fn_청단템사용();
			S.G.m_b청단템사용 = true;
		}
		
		if( S.G.fn_초단템보유() )
		{
			S.G.fn_초단템사용();
			S.G.m_b초단템사용 = true;
		}
		
		if( S.G.fn_고도리템보유() )
		{
			S.G.fn_고도리템사용();
			S.G.m_b고도리템사용 = true;
		}
		
		if( S.G.fn_연승템보유() )
		{
			S.G.fn_연승템사용();
			S.G.m_b연승템사용 = true;
		}

	}

	/**
	 * Resolves bonus cards on the table one at a time. The card moves to the opened slot of
	 * whoever holds `m_i현재게임선`, a replacement is drawn from the closed pile, flipped and placed on
	 * the table, and the method then calls itself. The loop ends only when `SearchBonusCard`
	 * returns null, and it then moves on to the chong tong checks.
	 */
	public void CheckBadakOpenedBonusCard() {
		// BadakOpenedSlot에 보너스 카드가 있는지 체크한다.
		Card card = m_CardManager.m_BadakOpenedSlot.SearchBonusCard();
		if( card != null )
		{
			if( S.G.m_i현재게임선 == 1 )
			{
				CGPoint point = S.G.m_카드매니저.m_UserOpenedSlot.GetAddCardPoint(card);
				Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, point, new Listener() {
					public void onComplete() 
					{
						m_CardManager.m_UserOpenedSlot.AddCard(card);
						
						final Card newCard = m_CardManager.m_BadakClosedSlot.GetCard();
						Effect.Start(new Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30(newCard,new Listener() {
							public void onComplete()
							{
								final int slot = m_CardManager.m_BadakOpenedSlot.FindSlot(newCard);
								Effect.Start(new Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(newCard,slot, new Listener() {
									public void onComplete() 
									{
										m_CardManager.m_BadakOpenedSlot.AddCard(newCard);
										CheckBadakOpenedBonusCard();
									}
								}));
							}
						}));
					}
				}));
			}
			else
			{
				// The computer branch uses the same move effect but aims it at the point taken
				// from the computer's opened slot.
				CGPoint point = S.G.m_카드매니저.m_ComOpenedSlot.GetAddCardPoint(card);
				Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, point, new Listener() {
					public void onComplete() 
					{
						m_CardManager.m_ComOpenedSlot.AddCard(card);
						
						final Card newCard = m_CardManager.m_BadakClosedSlot.GetCard();
						Effect.Start(new Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30(newCard,new Listener() {
							public void onComplete()
							{
								final int slot = m_CardManager.m_BadakOpenedSlot.FindSlot(newCard);
								Effect.Start(new Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(newCard,slot, new Listener() {
									public void onComplete() 
									{
										m_CardManager.m_BadakOpenedSlot.AddCard(newCard);
										CheckBadakOpenedBonusCard();
									}
								}));
							}
						}));
					}
				}));
			}
		}
		else
		{
			CheckGameStartChongTong();
		}
	}

	/**
	 * A chong tong on the table ends the round in favour of the starting player, through popup
	 * type 0.
	 */
	public void CheckGameStartChongTong() {
		
		// BadakOpenedSlot에 총통이 있는지 검사하자
		if( CheckBadakOpenedChongTong() )
		{
			S.G.m_i현재승리자 = S.G.m_i현재게임선;
			ShowChongTongDlg(0);
		}
		else 
		{
			CheckChongTong1();
		}
	}
	

	/**
	 * Checks the starting player's hand first. A computer chong tong always ends the round. A user
	 * chong tong offers a choice: YES passes and play continues, while any other button makes the
	 * user the winner.
	 */
	public void CheckChongTong1() {
		if( S.G.m_i현재게임선 == 1 ) // 1이면 유저가 선 
		{
			if( CheckUserClosedChongTong() )
			{
				Effect.Start(new Effect_ucd1dud1b5(S.G.m_i현재게임선, new Listener() {
					public void onComplete() {
						Popup.Show(new Popup_ucd1dud1b5uc120ud0dd(new PopupListener() {
							public void onComplete(Popup_Base popup, int iButton) {
								if( iButton == Popup.BUTTON_YES )
								{
									// The shared flag and card number are cleared on a pass
									// because `CheckGameOver` ends the round at once while
									// `S.G.m_b총통` is set.
									m_UserGameManager.m_bChongTongPass = true;
									
									S.G.m_b총통 = false;
									S.G.m_i총통카드번호 = 0;
									
									CheckChongTong2();
								}
								else
								{
									S.G.m_i현재승리자 = 1;
									CheckGameOver();
								}
							}							
						}));
					}
				}));
				
				return;
			}
		}
		else // 컴이 선 이라면 
		{
			if( CheckComClosedChongTong() )
			{
				S.G.m_i현재승리자 = 0;
				ShowChongTongDlg(2);
				
				return;
			}
		}
		
		CheckChongTong2();
	}

	/**
	 * Runs only after the starting player passed or had none, and checks the other player's hand
	 * with the same rules. Passing here goes straight to the round start instead of rechecking.
	 */
	public void CheckChongTong2() {
		
		// 위 체크가 통과 됬다면 총통 체크를 한번더 한다.
		if( S.G.m_i현재게임선 == 0 ) // 0 이면 컴이 선
		{
			if( CheckUserClosedChongTong() )
			{
				Effect.Start(new Effect_ucd1dud1b5(1, new Listener() {
					public void onComplete() {
						Popup.Show(new Popup_ucd1dud1b5uc120ud0dd(new PopupListener() {
							public void onComplete(Popup_Base popup, int iButton) {
								if( iButton == Popup.BUTTON_YES )
								{
									m_UserGameManager.m_bChongTongPass = true;
									S.G.m_b총통 = false;
									S.G.m_i총통카드번호 = 0;
									
									StartMissionEffect();
								}
								else
								{
									S.G.m_i현재승리자 = 1;
									CheckGameOver();
								}
							}							
						}));
					}
				}));

				return;
			}
		}
		else
		{
			if( CheckComClosedChongTong() )
			{
				S.G.m_i현재승리자 = 0;
				ShowChongTongDlg(2);
				
				return;
			}
		}

		StartMissionEffect();
	}

	/**
	 * The result is read back from the shared `S.G.m_b총통` after the slot's check, not from a
	 * return value, unlike the two hand checks below.
	 */
	public boolean CheckBadakOpenedChongTong() {
		S.G.m_카드매니저.m_BadakOpenedSlot.CheckChongTong();
		
		return S.G.m_b총통;
	}

	public boolean CheckUserClosedChongTong() {
		return S.G.m_카드매니저.m_UserClosedSlot.CheckChongTong();
	}

	public boolean CheckComClosedChongTong() {
		return S.G.m_카드매니저.m_ComClosedSlot.CheckChongTong();
	}

	/**
	 * Type 1 forces the effect onto the user and type 2 onto the computer. Any other type,
	 * including 0, shows it for the starting player. The same type is handed to the popup, and
	 * closing it always leads to `CheckGameOver`.
	 */
	public void ShowChongTongDlg(final int type) {
		
		int user = S.G.m_i현재게임선;
		
		if( type == 1 ) 
			user = 1;
		else if( type == 2 ) 
			user = 0;
		
		Effect.Start(new Effect_ucd1dud1b5(user, new Listener() {
			public void onComplete() 
			{
				Popup.Show(new Popup_ucd1dud1b5(type, new PopupListener() {
					public void onComplete(Popup_Base popup, int iButton) {
						 CheckGameOver();
					}
				}));
			}
		}));

	}

	public void StartMissionEffect() { 
		
		// 게임 시작
		GameTurnStart();
	}

	/**
	 * Saves outside `m_b호구게임` rounds, gives the first turn to the starting player, and counts down
	 * the ad counter once for each turn start.
	 */
	public void GameTurnStart() {
		// 세이브
		if( !S.G.m_b호구게임 )
		{
			Save.GetInstance().DataSave(false);
			Save.FileSave();
		}
		
		if( S.G.m_i현재게임선 == 1 )
		{
			S.G.m_i현재턴유저 = 1 ;
			
			//게임턴 시작
			m_UserGameManager.UserTurnStart();
		}
		else 
		{
			S.G.m_i현재턴유저 = 0 ;
			
			//게임턴 시작
			m_ComGameManager.UserTurnStart();
		}
		
		// 광고 노출 빈도 체크
		fn_전면광고로드체크();
	}

	/**
	 * Penalty flags are only recomputed for a side with at least 7 points or at least one go.
	 * Below that, for example at 6 points with no go, the flags keep their previous values.
	 */
	public void GameTurnEnd() {
		
		// 박 체크
		if( m_UserGameManager.m_iScore >= 7 || m_UserGameManager.m_iGo > 0 )
		{
			CheckUserBak();
		}

		if( m_ComGameManager.m_iScore >= 7 || m_ComGameManager.m_iGo > 0 )
		{
			CheckComBak();
		}

		// 스톱 및 고를 체크한다. 
		CheckGameOver();
	}

	/**
	 * The checks run in priority order: a set chong tong flag ends the round, then three of
	 * `m_iBBuk` for the side whose turn it is stops in its favour, and only after that are the
	 * cards counted.
	 */
	public void CheckGameOver() {

		if( S.G.m_b총통 )
		{
			// 총통 처리
			fn_게임종료();
		}
		else if( S.G.m_i현재턴유저 == 1 && m_UserGameManager.m_iBBuk >= 3 )
		{
			// 3뻑 처리
			S.G.m_b쓰리뻑 = true;
			StartGameStopEffect(1);
		}
		else if( S.G.m_i현재턴유저 == 0 && m_ComGameManager.m_iBBuk >= 3 )
		{
			// 3뻑 처리
			S.G.m_b쓰리뻑 = true;
			StartGameStopEffect(0);
		}
		else
		{
			// 카드 카운팅
			int iUserCardCount = m_CardManager.m_UserClosedSlot.GetCardCount();
			int iComCardCount = m_CardManager.m_ComClosedSlot.GetCardCount();
			
			// When the starting side empties its hand on its own turn, it stops if its score has
			// reached the goal and otherwise hands the turn over.
			if( S.G.m_i현재턴유저 == 1 && iUserCardCount == 0 && S.G.m_i현재게임선 == 1 ) // 유저의 패가 없으면
			{
				// 점수 나가리 체크
				if( m_UserGameManager.m_iScore >= m_UserGameManager.m_iGoalScore ) // 점수가 만점이면 
				{
					StartGameStopEffect(1);
				}
				else
				{
					GameTurnSwitch(); // 턴 넘기기
				}
			}
			else if( S.G.m_i현재턴유저 == 0 && iComCardCount == 0 && S.G.m_i현재게임선 == 0 ) // 컴의 패가 없으면
			{
				// 점수 나가리 체크
				if( m_ComGameManager.m_iScore >= m_ComGameManager.m_iGoalScore ) // 점수가 만점이면 
				{
					StartGameStopEffect(0);
				}
				else
				{
					GameTurnSwitch(); // 턴 넘기기
				}
			}
			else if( iUserCardCount == 0 && iComCardCount == 0 ) // 둘다 패가 없으면 
			{
				// 둘 중에 선으로 나가서 점수가 되는 쪽이 이긴다
				if( S.G.m_i현재게임선 == 1 )
				{
					// With both hands empty, the starting side is checked first and the other side
					// second. For example, if both have reached their goals and the user started,
					// the user wins. If neither has, the no-winner effect runs and the winner
					// becomes 9.
					if( m_UserGameManager.m_iScore >= m_UserGameManager.m_iGoalScore )
					{
						StartGameStopEffect(1);
						return;
					}
				}
				else 
				{
					if( m_ComGameManager.m_iScore >= m_ComGameManager.m_iGoalScore )
					{
						StartGameStopEffect(0);
						return;
					}
				}
				
				if( S.G.m_i현재게임선 == 1 )
				{
					if( m_ComGameManager.m_iScore >= m_ComGameManager.m_iGoalScore )
					{
						StartGameStopEffect(0);
						return;
					}
				}
				else 
				{
					if( m_UserGameManager.m_iScore >= m_UserGameManager.m_iGoalScore )
					{
						StartGameStopEffect(1);
						return;
					}
				}
				
				Effect.Start(new Effect_ub098uac00ub9ac(new Listener() {
					public void onComplete() 
					{
						// 나가리 효과 후 게임 종료
						S.G.m_i현재승리자 = 9;
						fn_게임종료();
					}						
				}));				
			}
			else 
			{
				// Reaching the goal mid-round ends it at once in all-in mode. Otherwise the user
				// is asked to go or stop and the computer decides by itself.
				if( S.G.m_i현재턴유저 == 1 && m_UserGameManager.m_iScore >= m_UserGameManager.m_iGoalScore ) // 유저턴이고 점수가 만점을 넘으면
				{
					if( S.G.m_b올인모드 )
					{
						StartGameStopEffect(1);
					}
					else
					{
						// 고스톱 선택 팝업을 띄운다.					
						ShowGoAndStopDlg();
					}
				}
				else if( S.G.m_i현재턴유저 == 0 && m_ComGameManager.m_iScore >= m_ComGameManager.m_iGoalScore ) // 컴턴이고 점수가 만점을 넘으면
				{
					if( S.G.m_b올인모드 )
					{
						StartGameStopEffect(0);
					}
					else
					{
						// 컴 AI 고스톱 선택
						boolean bGo = false;
						
						// The computer goes when the user has 3 points or fewer, goes at exactly 4
						// only when `GetRandom(0,1)` returns 1, and stops at 5 or more.
						if( m_UserGameManager.m_iScore <= 3 )
						{
							bGo = true;
						}
						else if( m_UserGameManager.m_iScore == 4 )
						{
							if( S.U.GetRandom(0,1) == 1 )
								bGo = true;
						}
						
						if( bGo )
						{
							m_ComGameManager.m_iGo++;
							// Each go raises the goal to the current score plus 2: a go at 7
							// points needs 9 to stop next time.
							m_ComGameManager.m_iGoalScore = m_ComGameManager.m_iScore + 2;
							
							Effect.Start(new Effect_uace0(0, m_ComGameManager.m_iGo, new Listener() {
								public void onComplete() {
									GameTurnSwitch(); // 턴 넘기기
								}
							}));
						}
						else
						{
							StartGameStopEffect(0);
						}
					}
				}
				else
				{
					GameTurnSwitch(); // 턴 넘기기
				}
			}
		}
	}
	
	/**
	 * Sets the user's penalty flags from both opened slots. The gwang flag needs 3 or more gwang
	 * against 0 for the computer. The pee flag needs 10 or more pee against 1 to 5 for the
	 * computer: with 10 against 5 it is set, while against 0 or 6 it is not. `CalcScale` runs
	 * after the flags change.
	 */
	public void CheckUserBak() {

		// 광박 및 피박 체크
		if( m_CardManager.m_UserOpenedSlot.GetGwangCount() >= 3 && m_CardManager.m_ComOpenedSlot.GetGwangCount() == 0 )
		{
			m_UserGameManager.m_bGwangBak = true;
		}
		else
		{
			m_UserGameManager.m_bGwangBak = false;
		}
		
		if( m_CardManager.m_UserOpenedSlot.GetPeeCount() >= 10 && m_CardManager.m_ComOpenedSlot.GetPeeCount() < 6 && m_CardManager.m_ComOpenedSlot.GetPeeCount() > 0 )
		{
			m_UserGameManager.m_bPeeBak = true;
		}
		else
		{
			m_UserGameManager.m_bPeeBak = false;	
		}
		
		// 고박 체크
		if( m_ComGameManager.m_iGo > 0 )
		{
			// The go flag on one side depends only on whether the other side has called go at
			// least once.
			m_UserGameManager.m_bGoBak = true;
		}
		else
		{
			m_UserGameManager.m_bGoBak = false;	
		}

		m_UserGameManager.CalcScale();
	}
	
	/**
	 * Mirrors `CheckUserBak` with the roles swapped.
	 */
	public void CheckComBak() {
		
		// 광박 및 피박 체크
		if( m_CardManager.m_ComOpenedSlot.GetGwangCount() >= 3 && m_CardManager.m_UserOpenedSlot.GetGwangCount() == 0 )
		{
			m_ComGameManager.m_bGwangBak = true;
		}
		else
		{
			m_ComGameManager.m_bGwangBak = false;
		}
		
		if( m_CardManager.m_ComOpenedSlot.GetPeeCount() >= 10 && m_CardManager.m_UserOpenedSlot.GetPeeCount() < 6 && m_CardManager.m_UserOpenedSlot.GetPeeCount() > 0 )
		{
			m_ComGameManager.m_bPeeBak = true;
		}
		else
		{
			m_ComGameManager.m_bPeeBak = false;	
		}
		
		// 고박 체크
		if( m_UserGameManager.m_iGo > 0 )
		{
			m_ComGameManager.m_bGoBak = true;
		}
		else
		{
			m_ComGameManager.m_bGoBak = false;	
		}

		m_ComGameManager.CalcScale();
	}

	/**
	 * YES counts a go and raises the user's goal the same way as for the computer; any other
	 * button stops in the user's favour.
	 */
	public void ShowGoAndStopDlg() {

		Popup.ShowNoSound(new Popup_uace0uc2a4ud1b1uc120ud0dd(new PopupListener() {
			public void onComplete(Popup_Base popup, int iButton) {
				if( iButton == Popup.BUTTON_YES )
				{
					m_UserGameManager.m_iGo++;
					
					m_UserGameManager.m_iGoalScore = m_UserGameManager.m_iScore + 2;
					
					Effect.Start(new Effect_uace0(1, m_UserGameManager.m_iGo, new Listener() {
						public void onComplete() {
							GameTurnSwitch(); // 턴 넘기기
						}
					}));
				}
				else
				{
					// 스톱 처리
					StartGameStopEffect(1);
				}
			}				
		}));
	}

	/**
	 * Records the winner before the stop effect, so `fn_게임종료` sees it when the effect completes.
	 */
	public void StartGameStopEffect(int iUser) {
		
		S.G.m_i현재승리자 = iUser;
		
		Effect.Start(new Effect_uc2a4ud1b1(iUser, new Listener() {
			public void onComplete() {
				//  게임 스톱 처리
				fn_게임종료();
			}							
		}));
	}



	/**
	 * Saves with the switch flag set, then toggles the turn and starts the other side's turn.
	 * Unlike `GameTurnStart`, it does not touch the ad counter.
	 */
	public void GameTurnSwitch() {
		
		// 세이브
		if( !S.G.m_b호구게임 )
		{
			Save.GetInstance().DataSave(true);
			Save.FileSave();
		}
		
		if( S.G.m_i현재턴유저 == 1 )
		{
			S.G.m_i현재턴유저 = 0;
			
			//게임턴 시작
			m_ComGameManager.UserTurnStart();
		}
		else 
		{
			S.G.m_i현재턴유저 = 1;
			
			//게임턴 시작
			m_UserGameManager.UserTurnStart();
		}
		
	}




	public void StartItemSelectPopup() {
	}

	/**
	 * The item is only charged in the completion listener, so when the computer has no gwang card
	 * the steal does nothing and the item is not used.
	 */
	public void UseItemGwangSteal() {

		GwangSteal(new Listener() {
			public void onComplete() 
			{
				S.G.fn_광뺏기템사용();
			}						
		});
	}

	/**
	 * Counts are taken before anything moves. The item is charged if either kind exists, and the
	 * ten steal runs first, with the five steal chained after it when there are fives.
	 */
	public void UseItemTenFiveSteal() {

		final int ten = S.G.m_카드매니저.m_ComOpenedSlot.GetTenCount();
		final int five = S.G.m_카드매니저.m_ComOpenedSlot.GetFiveCount();
		
		if( ten > 0 || five > 0 )
		{
			S.G.fn_열띠뺏기템사용();
		}
		
		if( ten > 0 )
		{
			TenSteal(new Listener() {
				public void onComplete() 
				{
					if( five > 0 )
					{
						FiveSteal(null);
					}
				}						
			});
		}
		else if( five > 0 )
		{
			FiveSteal(null);
		}
	}

	public void UseItemPeeSteal() {
		PeeSteal(new Listener() {
			public void onComplete() 
			{
				S.G.fn_피뺏기템사용();
			}						
		});
	}

	/**
	 * Charges the item if any kind exists, then steals one card of each present kind in the fixed
	 * order gwang, ten, five, pee, skipping empty kinds. Each later steal starts in the previous
	 * one's completion listener.
	 */
	public void UseItemAllSteal() {

		final int  gwang = S.G.m_카드매니저.m_ComOpenedSlot.GetGwangCount();
		final int ten = S.G.m_카드매니저.m_ComOpenedSlot.GetTenCount();
		final int five = S.G.m_카드매니저.m_ComOpenedSlot.GetFiveCount();
		final int pee = S.G.m_카드매니저.m_ComOpenedSlot.GetPeeCount();
		
		if( gwang > 0 || ten > 0 || five > 0 || pee > 0 )
		{
			S.G.fn_몽땅뺏기템사용();
		}
		
		if( gwang > 0 )
		{
			GwangSteal(new Listener() {
				public void onComplete() 
				{
					if( ten > 0 )
					{
						TenSteal(new Listener() {
							public void onComplete() 
							{
								if( five > 0 )
								{
									FiveSteal(new Listener() {
										public void onComplete() 
										{
											if( pee > 0 )
											{
												PeeSteal(null);
											}
										}					
									});
								}
								else if( pee > 0 )
								{
									PeeSteal(null);
								}
							}						
						});
					}
					else if( five > 0 )
					{
						FiveSteal(new Listener() {
							public void onComplete() 
							{
								if( pee > 0 )
								{
									PeeSteal(null);
								}
							}					
						});
					}
					else if( pee > 0 )
					{
						PeeSteal(null);
					}
					
				}						
			});
		}
		else if( ten > 0 )
		{
			TenSteal(new Listener() {
				public void onComplete() 
				{
					if( five > 0 )
					{
						FiveSteal(new Listener() {
							public void onComplete() 
							{
								if( pee > 0 )
								{
									PeeSteal(null);
								}
							}					
						});
					}
					else if( pee > 0 )
					{
						PeeSteal(null);
					}
				}						
			});
		}
		else if( five > 0 )
		{
			FiveSteal(new Listener() {
				public void onComplete() 
				{
					if( pee > 0 )
					{
						PeeSteal(null);
					}
				}					
			});
		}
		else if( pee > 0 )
		{
			PeeSteal(null);
		}
	}

	public void GwangSteal(Listener listener) {

		Card card = S.G.m_카드매니저.m_ComOpenedSlot.GetLastGwangCard();
		StealEffect(card,27, listener);
	}

	public void TenSteal(Listener listener) {
		
		Card card = S.G.m_카드매니저.m_ComOpenedSlot.GetLastTenCard();
		StealEffect(card,115, listener);
	}

	public void FiveSteal(Listener listener) {

		Card card = S.G.m_카드매니저.m_ComOpenedSlot.GetLastFiveCard();
		StealEffect(card,231, listener);
	}

	public void PeeSteal(Listener listener) {

		Card card = S.G.m_카드매니저.m_ComOpenedSlot.GetLastPeeCard();
		StealEffect(card,347, listener);
	}

	/**
	 * The card is added to the user's opened slot only after the move effect finishes. A null card
	 * starts nothing and never calls the listener, so a chain built on it stops there.
	 */
	public void StealEffect(final Card card,int x, Listener listener) {
		if( card != null )
		{
			CGPoint point = S.G.m_카드매니저.m_UserOpenedSlot.GetAddCardPoint(card);
			Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, point, new Listener() {
				public void onComplete() 
				{
					// 컴의 카드를 유저 획득패에 추가한다.
					S.G.m_카드매니저.m_UserOpenedSlot.AddCard(card);
					
					if( listener != null )
						listener.onComplete();
				}						
			}));			
		}
	}

	// 스테이지 START
	
	public void fn_게임종료() {
		
		// Winner 9 means no one won: the in-progress flag is cleared, the counter goes up, and a
		// new round starts with no result popup.
		if( S.G.m_i현재승리자 == 9 ) // 나가리면 
		{
			// 게임 진행중 취소
			S.G.m_b게임진행중 = false;
			
			// 나가리 횟수 증가
			S.G.m_i나가리횟수++;
			
			fn_게임시작();
		}
		else 
		{
			// 승자 결과를 처리하면서 팝업을 띄운다.
			S.G.fn_게임결과계산();
			
			fn_결과화면보기();
		}
	}
	
	/**
	 * YES on the result popup means play again, and any other button means leave. That choice is
	 * only acted on after the follow-up step: the gift popup on user bankruptcy, the level-up
	 * effect on computer bankruptcy, the review popup, or the ad.
	 */
	public void fn_결과화면보기() {
		
		Popup.Show(new Popup_uac8cuc784uacb0uacfc(new PopupListener() {
			public void onComplete(Popup_Base popup, int iButton) {
				
				boolean 게임계속;
				if( iButton == Popup.BUTTON_YES )
					게임계속 = true; 
				else 
					게임계속 = false;

				// User bankruptcy resets both players' money before continuing.
				if( S.G.fn_유저파산체크() )
				{
					Popup.Show(new PopupReceivedGift(new PopupListener() {
						public void onComplete(Popup_Base popup, int iButton) {
							S.G.fn_유저머니초기화();
							S.G.fn_컴머니초기화();
							
							if( 게임계속 )
							{
								fn_게임시작();							
							}
							else
							{
								fn_나가기();
							}
						}							
					}));
				}
				else if( S.G.fn_컴파산체크() ) 
				{
					// The computer's bankruptcy levels the user up after the effect, and can then
					// still show the review popup.
					Effect.Start(new Effect_ub808ubca8uc5c5(new Listener() {
						public void onComplete() 
						{
							S.G.fn_유저레벨업();
							
							if( S.G.m_b리뷰팝업 )
							{
								Popup.Show(new Popup_ub9acubdf0(new PopupListener() {
									public void onComplete(Popup_Base popup, int iButton) {
										if( iButton == Popup.BUTTON_YES )
										{
											AceHelper.m_bReview = true;
											S.U.CallWebBrowser(B.fn_마켓주소());														
										}
										
										if( 게임계속 )
										{
											fn_게임시작();							
										}
										else
										{
											fn_나가기();
										}
									}
								}));
							}
							else 
							{
								if( 게임계속 )
								{
									fn_게임시작();							
								}
								else
								{
									fn_나가기();
								}
							}
						}
					}));
				}
				else if( S.G.m_b리뷰팝업 )
				{
					Popup.Show(new Popup_ub9acubdf0(new PopupListener() {
						public void onComplete(Popup_Base popup, int iButton) {
							if( iButton == Popup.BUTTON_YES )
							{
								AceHelper.m_bReview = true;
								S.U.CallWebBrowser(B.fn_마켓주소());														
							}
							
							if( 게임계속 )
							{
								fn_게임시작();							
							}
							else
							{
								fn_나가기();
							}
						}
					}));
				}
				else
				{
					// 광고 먼저 노출 해야 한다.
					fn_전면광고보기(new AdsListener() {
						// The interstitial ad is only considered in this last branch, so rounds
						// that end in bankruptcy or the review popup skip it.
						public void onClosed() {
							
							if( 게임계속 )
							{
								fn_게임시작();							
							}
							else
							{
								fn_나가기();
							}
						}							
					});
				}
			}							
		}));		
	}
	
	/**
	 * Counts down once per turn start and asks for an ad load once the count drops below 1. For
	 * example, starting at 3, the load request comes on the third turn start and on every later
	 * one until the count is reset.
	 */
	public void fn_전면광고로드체크() {
		S.G.m_i광고카운트 -= 1;
		if( S.G.m_i광고카운트 < 1 )
			Ads.GetInstance().LoadAD(); 
	}

	/**
	 * Shows the ad only when the count is below 1, and resets the count to the frequency when it
	 * does. Otherwise it calls `onClosed` directly, so the caller continues the same way whether
	 * or not an ad appears.
	 */
	public void fn_전면광고보기(final AdsListener listener) {
		if( S.G.m_i광고카운트 < 1 )
		{
			S.G.m_i광고카운트 = S.G.m_i광고노출빈도;
			Ads.GetInstance().ShowAD(listener); 			
		}
		else listener.onClosed();
	}	
	
	// 스테이지 END
	
	public void fn_나가기() {

		// Leaves the game by asking the scene manager for scene 3.
		S.SceneManager.CallScene(3);
	}
}
