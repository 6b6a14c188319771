/*
 * Runs one side's turn in a two-player card game on a shared floor, as a chain of animated steps
 * where each step's completion listener starts the next. A turn goes from UserTurnStart (touch
 * input or one of three computer strategies) through UserCardSelect and a put-down routine chosen
 * by card type, then flips the top floor card (UserBadakCardTurn). It then collects matched floor
 * cards (UserBadakCardGet), handles leftovers and an emptied floor, takes pee owed by the
 * opponent, and checks combinations and missions before UserTurnEnd computes the multiplier. Init
 * must run before the first turn so the slot fields are set. Per-turn counters are reset in
 * UserTurnStart and shared across all later callbacks.
 */
package com.lanralor.Game;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Listener;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.lanralor.Assist.S;
import com.lanralor.Effect.Effect_uace0ub3c4ub9ac;
import com.lanralor.Effect.Effect_uad11;
import com.lanralor.Effect.Effect_ub530ub2e5;
import com.lanralor.Effect.Effect_ube44uc0c1;
import com.lanralor.Effect.Effect_ubed1;
import com.lanralor.Effect.Effect_uc2f9uc4f8;
import com.lanralor.Effect.Effect_uc790ubed1;
import com.lanralor.Effect.Effect_ucabd;
import com.lanralor.Effect.Effect_ucd1dud1b5;
import com.lanralor.Effect.Effect_ud3edud0c4;
import com.lanralor.Effect.Effect_ud64duccaducd08ub2e8;
import com.lanralor.Effect.Effect_ud754ub4ec;
import com.lanralor.Effect_Pae.Effect_ubbf8uc158uc131uacf5;
import com.lanralor.Effect_Pae.Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9;
import com.lanralor.Effect_Pae.Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30;
import com.lanralor.Effect_Pae.Effect_ubc14ub2e5uc5d0_ud328ucd94uac00;
import com.lanralor.Effect_Pae.Effect_ube48ubc14ub2e5ud328;
import com.lanralor.Effect_Pae.Effect_uc720uc800uc190ubcf4ub108uc2a4ud328_ubc14ub2e5uc73cub85c_uc774ub3d9;
import com.lanralor.Effect_Pae.Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9;
import com.lanralor.Effect_Pae.Effect_uc720uc800uc190ud328_uc120ud0dd;
import com.lanralor.Effect_Pae.Effect_uc720uc800uc190ud328_ud3edud0c4ud328_uc774ub3d9;
import com.lanralor.Effect_Pae.Effect_ucef4uc190ud328_uc120ud0dd;
import com.lanralor.Effect_Pae.Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9;
import com.lanralor.Effect_Pae.Effect_ud53cubcf4ud638;
import com.lanralor.Manager.SoundPlayManager;
import com.lanralor.Popup_Game.Popup_uad6cud328uc120ud0dd;
import com.lanralor.Popup_Game.Popup_ucd1dud1b5uc120ud0dd;
import com.lanralor.Popup_Game.Popup_ud328uc120ud0dd;
import com.lanralor.Popup_Game.Popup_ud68dub4dduba38ub2c8;
import com.lanralor.Scene.Scene_uac8cuc784;

import java.math.BigInteger;

import org.cocos2d.types.CGPoint;

/**
 * One instance acts for one side; m_iUserType decides whether its "my" slots are the user's or the
 * computer's and whether choices come from popups or built-in rules.
 */
public class GameManager 
{
	/**
	 * Scene that receives GameTurnEnd, CheckGameOver and ShowChongTongDlg calls when a turn or
	 * game ends.
	 */
	public Scene_uac8cuc784 m_GameMain;	
	
	public MissionManager m_MissionManager;
	/**
	 * Face-down floor pile; GetCard draws from it both for the flip step and for refills after a
	 * bonus card is played from the hand.
	 */
	public BadakClosedSlot  m_BadakClosedSlot;
	/**
	 * Face-up floor slots; cards are matched into slots by FindSlot and AddCard returns the slot
	 * ID they land in.
	 */
	public BadakOpenedSlot  m_BadakOpenedSlot;
	/**
	 * Hand and captured cards of this side; Init points these at the user's or the computer's
	 * slots depending on m_iUserType, and the "Your" pair at the other side's.
	 */
	public UserClosedSlot   m_MyClosedSlot;
	public UserOpenedSlot   m_MyOpenedSlot;
	public UserClosedSlot   m_YourClosedSlot;
	public UserOpenedSlot   m_YourOpenedSlot;
	
	/**
	 * Slot where this turn's hand card landed; stays -1 when no hand card went to the floor, as
	 * with a bomb-pee card, which makes UserBadakCardGet read only m_iSlotID2.
	 */
	public int m_iSlotID1;
	/**
	 * Slot where the flipped floor card landed; compared with m_iSlotID1 to tell whether both
	 * cards matched the same slot.
	 */
	public int m_iSlotID2;
	/**
	 * Pee owed by the opponent this turn; each event adds one (or the number of bonus cards), and
	 * CheckReceivePee subtracts the pee score of each card it takes, so it can end below zero.
	 */
	public int m_iReceivePee;
	/**
	 * Cards taken into the opened slot this turn; UserTurnEnd plays the nothing-taken sound when
	 * it is still zero.
	 */
	public int m_iGetCardNum;
	
	/**
	 * Once-per-round flags for achieved combinations; each is set the first time its check passes
	 * so the effect plays only once, and only Init clears them.
	 */
	public boolean m_b2Gwang;
	public boolean m_b3Gwang;
	public boolean m_b4Gwang;
	public boolean m_b5Gwang;
	public boolean m_bGodori;
	public boolean m_bHongDan;
	public boolean m_bChungDan;
	public boolean m_bChoDan;
	public boolean m_bGodoriBisang;
	public boolean m_bHongDanBisang;
	public boolean m_bChungDanBisang;	
	public boolean m_bChoDanBisang;
	public boolean m_bMainMission;
	public boolean m_bSubMission;
	/**
	 * This class only clears and reads m_bMguri, m_bGoBak, m_bGwangBak and m_bPeeBak; CalcScale
	 * doubles its factor for each one that is true.
	 */
	public boolean m_bMguri;
	public boolean m_bGoBak;
	public boolean m_bGwangBak;
	public boolean m_bPeeBak;
	/**
	 * Set when the user chooses to pass the special-hand popup so the check is skipped for the
	 * rest of the round.
	 */
	public boolean m_bChongTongPass;
	
	public int m_iTurnCount;      //게임 턴 카운트	
	public int m_iBBuk;           //뻑 카운트
	public int m_iShake;          //흔들기 카운트
	public int m_iBomb;			  //해당턴 폭탄 카운트
	public int m_iGo;             //해당턴 고 카운트
	/**
	 * Product of all m_iScale factors, capped by CalcScale at 200000000000000000.
	 */
	public long m_lScale;         //해당턴 최종배수	 	 	
	public int m_iScore;          //해당턴 점수
	public int m_iGoalScore;      //목표 점수
	
	public int  m_iUserType;      //0:컴퓨터 플레이어, 1: 사람 플레이어
	
	/**
	 * Individual factors that CalcScale resets to 1 and rebuilds on each call before multiplying
	 * them into m_lScale.
	 */
	public int m_iScaleNagari;
	public int m_iScaleMilgi;
	public int m_iScaleShake;
	public int m_iScaleBomb;
	public int m_iScaleMguri;
	public int m_iScaleGo;
	public int m_iScaleMainMission;
	public int m_iScaleSubMission;
	public int m_iScaleGwangBak;
	public int m_iScaleGoBak;
	public int m_iScalePeeBak;
	public int m_iScaleHongDan;
	public int m_iScaleChungDan;
	public int m_iScaleChoDan;
	public int m_iScaleGodori;
	public int m_iScaleContinueWin;
	
	/**
	 * Stores only the scene and side type; slots and counters stay unset until Init.
	 */
	public GameManager(Scene_uac8cuc784 GameMain, int type)
	{
		m_GameMain = GameMain;
		m_iUserType = type;
	}
	
	/**
	 * Binds the slot fields from S.G.m_카드매니저 and clears every counter and combination flag, so a
	 * new round starts with scale 1 and no combinations recorded.
	 */
	public void Init()
	{
		m_MissionManager = S.G.m_미션매니저;
		
		m_BadakClosedSlot = S.G.m_카드매니저.m_BadakClosedSlot;
		m_BadakOpenedSlot = S.G.m_카드매니저.m_BadakOpenedSlot;
		
		// Type 1 takes the user slots as its own and the computer slots as the opponent's; any
		// other value does the reverse.
		if (m_iUserType == 1) 
		{
			m_MyClosedSlot = S.G.m_카드매니저.m_UserClosedSlot;
			m_MyOpenedSlot = S.G.m_카드매니저.m_UserOpenedSlot;
			m_YourClosedSlot = S.G.m_카드매니저.m_ComClosedSlot;
			m_YourOpenedSlot = S.G.m_카드매니저.m_ComOpenedSlot;
		}
		else 
		{
			m_MyClosedSlot = S.G.m_카드매니저.m_ComClosedSlot;
			m_MyOpenedSlot = S.G.m_카드매니저.m_ComOpenedSlot;
			m_YourClosedSlot = S.G.m_카드매니저.m_UserClosedSlot;
			m_YourOpenedSlot = S.G.m_카드매니저.m_UserOpenedSlot;
		}
		
		m_iTurnCount = 0;
		m_iBBuk = 0;           
		m_iShake = 0;
		m_iBomb = 0;
		m_iGo = 0;
		// Scale starts at 1, the neutral value for the product built in CalcScale.
		m_lScale = 1;		 
		m_iScore = 0;
		m_iGoalScore = 7;
		m_iReceivePee = 0;	
		m_iGetCardNum = 0;
		
		m_b2Gwang = false;
		m_b3Gwang = false;
		m_b4Gwang = false;
		m_b5Gwang = false;
		m_bGodori = false;
		m_bHongDan = false;
		m_bChungDan = false;
		m_bChoDan = false;
		m_bGodoriBisang = false;
		m_bHongDanBisang = false;
		m_bChungDanBisang = false;        
		m_bChoDanBisang = false;
		m_bMainMission = false;
		m_bSubMission = false;
		m_bMguri = false;
		m_bGoBak = false;
		m_bGwangBak = false; 
		m_bPeeBak = false;
		m_bChongTongPass = false;
	}
	
	/**
	 * Starts a turn and, on the computer side or when automatic play is on, immediately plays a
	 * card, so the whole turn runs from this call through the callback chain.
	 */
	public void UserTurnStart()
	{
		// Both slot IDs reset to -1 so a turn where no hand card reaches the floor is recognisable
		// in UserBadakCardGet and UserBadakTurnBonusCardPutDown.
		m_iSlotID1 = -1;
		m_iSlotID2 = -1;
		m_iReceivePee = 0;		
		m_iGetCardNum = 0;
		
		// Both sides' score info is refreshed before the card choice, since the strategy reads pee
		// counts from the opponent's slot.
		m_MyOpenedSlot.SetScoreInfo();
		m_YourOpenedSlot.SetScoreInfo();
		
		if (m_iUserType == 1) 
		{			
			SoundPlayManager.fn_내턴();
			
			// SetEnableCard runs before any chooser, since all three AI levels read m_bEnable from
			// the hand cards.
			m_MyClosedSlot.SetEnableCard();
			// Touch input is enabled here and turned off again in UserCardSelect, so the user can
			// select exactly one card per turn.
			S.G.m_b터치입력가능 = true;
			S.G.fn_유저패보기세팅(true);
			
			if (!S.G.m_b호구게임)
			{
				S.G.m_b게임진행중 = true;
			}
			
			// With automatic play on, the user's card is chosen by the level-2 strategy instead of
			// waiting for a touch.
			if (S.G.m_b자동치기) UserCardSelect(ComAILevel2());
		}
		else 
		{
			m_MyClosedSlot.SetEnableCard();
			int iCardIndex = 0;
			// Difficulty 1 uses the first-playable rule, 2 the full strategy, and any other value
			// the random choice.
			if (S.G.m_i컴AI난이도 == 1)
			{
				iCardIndex = ComAILevel1();
			}
			else if (S.G.m_i컴AI난이도 == 2)
			{
				iCardIndex = ComAILevel2();
			}
			else
			{
				iCardIndex = ComAILevel0();
			}
			
			UserCardSelect(iCardIndex);
		}
	}
	
	/**
	 * Returns a random index into the hand; with one card GetRandom is not called and index 0 is
	 * returned.
	 */
	public int ComAILevel0()   //컴퓨터 Level 0 : 랜덤
	{	
		int iBestCardIndex = 0;
		int iHandCardCount = m_MyClosedSlot.GetCardCount();
		
		//유저패의 아무 것이나 
		int iEndCount = iHandCardCount - 1;
		if (iEndCount == 0) 
		{
			iBestCardIndex = 0;
		}
		else 
		{
			// Example: a hand of 5 cards asks GetRandom for a value between 0 and 4.
			iBestCardIndex = S.U.GetRandom(0, iEndCount);
		}
		
		return iBestCardIndex;
	}
	
	/**
	 * Scans the hand in order and returns the first card marked enabled; when none is, index 0 is
	 * returned.
	 */
	public int ComAILevel1()   //컴퓨터 Level 1 : 낼 수 있는 첫 패
	{	
		int iBestCardIndex = -1;
		int iHandCardCount = m_MyClosedSlot.GetCardCount();
		
		//유저패의 아무 것이나 
		for (int i=0;i<iHandCardCount;i++)
		{
			Card card = m_MyClosedSlot.GetCardReference(i);
			if (card.m_bEnable) return i;  //일단 낸다
		}
			
		if (iBestCardIndex == -1) iBestCardIndex = 0;	
		return iBestCardIndex;
	}
	
	/**
	 * Returns the hand index found by a fixed priority list, each rule scanning the hand from
	 * index 0 so earlier cards win ties; index 0 is the final fallback.
	 */
	public int ComAILevel2()  //컴퓨터 Level 2 : 전략
	{
		int iBestCardIndex = -1;
		int iHandCardCount = m_MyClosedSlot.GetCardCount();
		int iEnableCardCount = 0;
		
		for (int i=0;i<iHandCardCount;i++)
		{
			Card card = m_MyClosedSlot.GetCardReference(i);
			// The count of enabled cards decides which of the two priority lists below is used.
			if (card.m_bEnable) iEnableCardCount++;   //낼 수 있는 패 수
		}
	
		//상대가 피를 보유하고 있으면 피를 뺏을 수 있는 패 먼저
		if (m_YourOpenedSlot.GetPeeCount() > 0) 
		{
			// 1. 보너스 피
			for (int i=0;i<iHandCardCount;i++)
			{
				Card card = m_MyClosedSlot.GetCardReference(i);
				// In this first block a bonus pee is taken before any other card, without checking
				// m_bEnable.
				if (card.m_bBonusPee) return i;
			}
			
			// 2. 같은 월 세 장
 			for (int i=0;i<iHandCardCount;i++)
			{
				Card card = m_MyClosedSlot.GetCardReference(i);
				if (card.m_bThreePae)
				{
					if (card.m_bEnable)
					{
						return i;
					}
				}
			}
			
			// 3. 바닥에 같은 월 세 장이 있는 패
			for (int i=0;i<iHandCardCount;i++)
			{
				Card card = m_MyClosedSlot.GetCardReference(i);
				if (card.m_bEnable) 
				{
					// A floor count of 3 for this card ID means playing it would join a slot
					// already holding three cards of that ID.
					if (m_BadakOpenedSlot.GetCardIDCount(card.m_iCardID) == 3) 
					{
						return i;
					}
				}
			}
		}
		
		// Rules 1 to 8 apply when at least one card is enabled; the else block covers a hand with
		// none enabled.
		if (iEnableCardCount > 0) 
		{			
			// 1. 광, 보너스 피가 아닌 패, 광이나 쌍피가 있는 바닥 슬롯
			for (int i=0;i<iHandCardCount;i++)
			{				
				Card card = m_MyClosedSlot.GetCardReference(i);
				if (!card.m_bEnable) continue;
									
				if (card.m_bGwang) return i;
				
				// A non-bonus pee card with a pee score of 2 or more ranks with the gwang cards.
				if (!card.m_bBonusPee && (card.m_bPee && card.m_iPeeScore >= 2)) return i;
				
				// Besides the card itself, the floor slot it would match is checked, so a plain
				// card that captures a gwang or double pee from the floor also qualifies.
				int iBadakSlotID = m_BadakOpenedSlot.FindSlotID(card.m_iCardID);
				if (iBadakSlotID >= 0) 
				{
					BadakOpenedSlot.Slot slot = m_BadakOpenedSlot.GetSlot(iBadakSlotID);
					if (slot != null) 
					{
						if (slot.FindGwang()) return i;
						if (slot.FindSSangPee()) return i;
					}
				}
			}
		
			// 2. 고도리, 홍단, 청단, 초단
			for (int i=0;i<iHandCardCount;i++)
			{
				Card card = m_MyClosedSlot.GetCardReference(i);
				if (!card.m_bEnable) continue;
									
				if (card.m_bGodori || card.m_bHongdan || card.m_bChungdan || card.m_bChodan) return i;
				int iBadakSlotID = m_BadakOpenedSlot.FindSlotID(card.m_iCardID);
				if (iBadakSlotID >= 0) 
				{
					BadakOpenedSlot.Slot slot = m_BadakOpenedSlot.GetSlot(iBadakSlotID);
					if (slot != null) 
					{
						// FindJokBo on the matching floor slot makes a card that would capture
						// combination cards rank here too.
						if (slot.FindJokBo()) return i;
					}
				}
			}
			
			// 3. 미션 카드
			for (int i=0;i<iHandCardCount;i++)
			{
				Card card = m_MyClosedSlot.GetCardReference(i);
				if (!card.m_bEnable) continue;
									
				if (card.m_bMainMission || card.m_bSubMission) {
					return i;
				}
				int iBadakSlotID = m_BadakOpenedSlot.FindSlotID(card.m_iCardID);
				if (iBadakSlotID >= 0) 
				{
					BadakOpenedSlot.Slot slot = m_BadakOpenedSlot.GetSlot(iBadakSlotID);
					if (slot != null) 
					{
						if (slot.FindMission()) return i;
					}
				}
			} 
			
			// 4. 같은 월 세 장
			for (int i=0;i<iHandCardCount;i++)
			{
				Card card = m_MyClosedSlot.GetCardReference(i);
				if (card.m_bThreePae)
				{
					if (card.m_bEnable)
					{
						return i;
					}
				}
			}
			
			
			// 5. 바닥에 같은 월 세 장이 있는 패
			for (int i=0;i<iHandCardCount;i++)
			{
				Card card = m_MyClosedSlot.GetCardReference(i);
				if (card.m_bEnable) 
				{
					if (m_BadakOpenedSlot.GetCardIDCount(card.m_iCardID) == 3) 
					{
						return i;
					}
				}
			}
					
				
			// 6. 보너스 피
			for (int i=0;i<iHandCardCount;i++)
			{
				Card card = m_MyClosedSlot.GetCardReference(i);
				// Unlike the surrounding rules, this bonus-pee rule picks the card whether or not
				// it is enabled.
				if (card.m_bBonusPee)
				{
					return i;
				}
			}
						
			// 7. 피
			for (int i=0;i<iHandCardCount;i++)
			{
				Card card = m_MyClosedSlot.GetCardReference(i);
				if (card.m_bEnable)
				{
					if (card.m_bPee) return i;
				}
			}
			
			// 8. 아무거나 일단 낸다
			for (int i=0;i<iHandCardCount;i++)
			{
				Card card = m_MyClosedSlot.GetCardReference(i);
				if (card.m_bEnable)
				{
					return i;
				}
			}
		}
		else
		{
			// 낼 수 있는 패가 없을 때
		
			// 1. 마지막 패
			for (int i=0;i<iHandCardCount;i++)
			{				
				Card card = m_MyClosedSlot.GetCardReference(i);
				// With no enabled card, cards flagged m_bEndPae are thrown first, then bomb pee,
				// then cards of a three-of-a-kind.
				if (card.m_bEndPae)
				{
					return i;
				}
			}
		
			// 2. 폭탄피
			for (int i=0;i<iHandCardCount;i++)
			{
				Card card = m_MyClosedSlot.GetCardReference(i);
				if (card.m_bBombPee)
				{
					return i;
				}
			}
			
			// 3. 같은 월 세 장
			for (int i=0;i<iHandCardCount;i++)
			{
				Card card = m_MyClosedSlot.GetCardReference(i);
				if (card.m_bThreePae)
				{
					return i;
				}
			}
			
			// 4. 고도리가 아닌 열끗, 12월 띠
			for (int i=0;i<iHandCardCount;i++)
			{
				Card card = m_MyClosedSlot.GetCardReference(i);
				// Ten cards outside the Godori set, or a five card with card ID 12, are given up
				// before single pee.
				if (card.m_bTen && !card.m_bGodori)
				{
					return i;
				}
				
				if (card.m_bFive && card.m_iCardID == 12)
				{
					return i;
				}
			}
			
			// 5. 한 장짜리 피
			for (int i=0;i<iHandCardCount;i++)
			{
				Card card = m_MyClosedSlot.GetCardReference(i);
				// Only pee with score 1 is offered here; a double pee falls through to the index-0
				// fallback.
				if (card.m_bPee && card.m_iPeeScore == 1)
				{
					return i;
				}
			}
		}
		
		// iBestCardIndex is never set above, so reaching here always returns index 0.
		if (iBestCardIndex == -1) iBestCardIndex = 0;	
		return iBestCardIndex;
	}
	
	
	/**
	 * Plays the hand card at iCardIndex: runs the selection effect, then routes the card by type
	 * to the matching put-down path.
	 */
	public void UserCardSelect(int iCardIndex)
	{
		if (m_iUserType == 1)
		{
			// Touch is disabled before the animation so the user cannot pick a second card while
			// this one is moving.
			S.G.m_b터치입력가능 = false;		
		}
		
		// GetCard is used here while the strategies use GetCardReference; the index refers to the
		// hand order at choosing time.
		Card card = m_MyClosedSlot.GetCard(iCardIndex);
		
		Listener eListener = new Listener()
		{
			@Override
			public void onComplete() 
			{
				// The checks run in this order, so a card with several flags set goes down the
				// first path that matches (bonus, bomb pee, three of a kind, special bomb, then
				// plain).
				if (card.m_bBonusPee)
				{
					UserSelectBonusCardPutDown(card);
				}
				else if (card.m_bBombPee)
				{
					// A bomb-pee card skips the floor entirely and goes straight to the flip step,
					// leaving m_iSlotID1 at -1.
					Effect.Start(new Effect_ube48ubc14ub2e5ud328(card, new Listener()
					{
						@Override
						public void onComplete() 
						{
							UserBadakCardTurn();							
						}
					}));
				}
				else if (card.m_bThreePae)
				{
					UserSelectThreeCardPutDown(card);
				}
				else if (card.m_bSpecialBomb)
				{
					UserSelectSpecialBombCardPutDown(card);
				}
				else
				{
					UserSelectCardPutDown(card);
				}
				
				if (m_iUserType == 1)
				{
					// Called with false after the routing call has only started its first effect,
					// so this runs before the chosen path finishes.
					S.G.fn_유저패보기세팅(false);
				}
			}
		};
		
		// The target floor slot is looked up before the card moves so the selection effect can aim
		// at it; -1 or any result is passed through as given.
		int iBadakSlotID = m_BadakOpenedSlot.FindSlot(card);
		if (m_iUserType == 1)
		{
			Effect.Start(new Effect_uc720uc800uc190ud328_uc120ud0dd(card, iBadakSlotID, eListener));
		}
		else
		{
			Effect.Start(new Effect_ucef4uc190ud328_uc120ud0dd(card, iBadakSlotID, eListener));
		}
	}
	
	/**
	 * Moves a plain hand card to its floor slot, records that slot in m_iSlotID1, then continues
	 * with the flip step.
	 */
	public void UserSelectCardPutDown(Card card)
	{		
		int iBadakSlotID = m_BadakOpenedSlot.FindSlot(card);
		Effect.Start(new Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(card, iBadakSlotID, new Listener()
		{
			@Override
			public void onComplete() {
				
				// AddCard runs only after the move animation, so the floor state changes when the
				// card visibly arrives.
				m_iSlotID1 = m_BadakOpenedSlot.AddCard(card);			
				
				Effect.Start(new Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(m_iUserType, card, m_iSlotID1, new Listener()
				{
					@Override
					public void onComplete() 
					{
						UserBadakCardTurn();
					}
				}));
			}
		}));
	}
	
	/**
	 * Handles a card of which the hand holds three: an enabled card plays all three as a bomb,
	 * otherwise the set is only shown (shake) and the single card is played normally.
	 */
	public void UserSelectThreeCardPutDown(Card card)
	{
		if (card.m_bEnable)  //폭탄
		{
			m_iBomb++;
			
			// Two calls with the same card ID give card2 and card3; all three cards are then added
			// to m_iSlotID1 one after another.
			Card card2 = m_MyClosedSlot.GetCardByCardID(card.m_iCardID);
			Card card3 = m_MyClosedSlot.GetCardByCardID(card.m_iCardID);
			
			Effect.Start(new Effect_uc720uc800uc190ud328_ud3edud0c4ud328_uc774ub3d9(card, card2, card3, new Listener()
			{
				@Override
				public void onComplete() 
				{
					m_iSlotID1 = m_BadakOpenedSlot.AddCard(card);
					
					Effect.Start(new Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(m_iUserType, card, m_iSlotID1, new Listener()
					{
						@Override
						public void onComplete() 
						{
							m_BadakOpenedSlot.AddCard(card2);
							
							Effect.Start(new Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(m_iUserType, card2, m_iSlotID1, new Listener()
							{
								@Override
								public void onComplete() 
								{
									m_BadakOpenedSlot.AddCard(card3);
									
									Effect.Start(new Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(m_iUserType, card3, m_iSlotID1, new Listener()
									{
										@Override
										public void onComplete() 
										{
											//폭탄 연출					
											Effect.Start(new Effect_ud3edud0c4(m_iUserType, new Listener()
											{
												@Override
												public void onComplete() 
												{														
													// A bomb on the very first turn (m_iTurnCount still
													// 0) also credits 7 times S.G.m_i점당판돈 and shows
													// popup code 5 before the flip step.
													if (m_iTurnCount == 0)
													{	
														if (m_iUserType == 1) 
														{
															S.G.fn_Add유저승리머니(BigInteger.valueOf(S.G.m_i점당판돈 * 7));	
														}
														else
														{
															S.G.fn_Add컴승리머니(BigInteger.valueOf(S.G.m_i점당판돈 * 7));	
														}
														
														Popup.Show(new Popup_ud68dub4dduba38ub2c8(m_iUserType, 5, new PopupListener()
														{
															@Override
															public void onComplete(Popup_Base popup, int iButtonID) 
															{
																UserBadakCardTurn();
															}
														}));			
													}
													else 
													{
														UserBadakCardTurn();
													}												
												}
											}));
											
											//폭탄으로 낸 패 대신 빈 카드를 손에 추가
											m_MyClosedSlot.AddCard(new Card(52));
											// Both fillers are added as soon as the bomb effect
											// starts, before its listener runs the flip step.
											m_MyClosedSlot.AddCard(new Card(52));
										}
									}));
								}
							}));
						}
					}));
				}
			}));
		}
		else
		{
			// Shake only raises m_iShake, which CalcScale turns into a doubling per shake; the
			// card then follows the plain put-down path.
			m_iShake++;
			
			int iCardNum2 = m_MyClosedSlot.GetCardNumCompare(card.m_iCardID);
			// The second lookup also receives iCardNum2, and the three card numbers are passed to
			// the shake effect.
			int iCardNum3 = m_MyClosedSlot.GetCardNumCompare(card.m_iCardID, iCardNum2);
			
			Effect.Start(new Effect_ud754ub4ec(m_iUserType, card.m_iCardNum, iCardNum2, iCardNum3, new Listener()
			{
				@Override
				public void onComplete() 
				{
					UserSelectCardPutDown(card);					
				}
			}));
		}
	}
	
	/**
	 * Same sequence as the three-card bomb but with two cards: null is passed for the middle card,
	 * one bomb count is added, and one Card(52) filler goes into the hand.
	 */
	public void UserSelectSpecialBombCardPutDown(Card card)
	{
		m_iBomb++;
		
		Card card2 = m_MyClosedSlot.GetCardByCardID(card.m_iCardID);
		
		Effect.Start(new Effect_uc720uc800uc190ud328_ud3edud0c4ud328_uc774ub3d9(card, null, card2, new Listener()
		{
			@Override
			public void onComplete() 
			{
				m_iSlotID1 = m_BadakOpenedSlot.AddCard(card);
				
				Effect.Start(new Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(m_iUserType, card, m_iSlotID1, new Listener()
				{
					@Override
					public void onComplete() 
					{
						m_BadakOpenedSlot.AddCard(card2);
						
						Effect.Start(new Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(m_iUserType, card2, m_iSlotID1, new Listener()
						{
							@Override
							public void onComplete() 
							{
								//폭탄 연출					
								Effect.Start(new Effect_ud3edud0c4(m_iUserType, new Listener()
								{
									@Override
									public void onComplete() 
									{														
										// On the first turn this bomb pays the same 7-times stake
										// bonus and popup code 5 as the three-card bomb before
										// flipping.
										if (m_iTurnCount == 0)
										{	
											if (m_iUserType == 1) 
											{
												S.G.fn_Add유저승리머니(BigInteger.valueOf(S.G.m_i점당판돈 * 7));	
											}
											else
											{
												S.G.fn_Add컴승리머니(BigInteger.valueOf(S.G.m_i점당판돈 * 7));	
											}
											
											Popup.Show(new Popup_ud68dub4dduba38ub2c8(m_iUserType, 5, new PopupListener()
											{
												@Override
												public void onComplete(Popup_Base popup, int iButtonID) 
												{
													UserBadakCardTurn();
												}
											}));			
										}
										else 
										{
											UserBadakCardTurn();
										}												
									}
								}));
								
								//폭탄으로 낸 패 대신 빈 카드를 손에 추가
								m_MyClosedSlot.AddCard(new Card(52));
							}
						}));
					}
				}));
			}
		}));		
	}
	
	/**
	 * Plays a bonus card from the hand: it goes straight to the opened slot, a replacement is
	 * drawn from the face-down pile, and after the special-hand check one pee is taken and the
	 * same side starts another turn.
	 */
	public void UserSelectBonusCardPutDown(Card card)
	{
		CGPoint addpoint = m_MyOpenedSlot.GetAddCardPoint(card);
		
		Effect.Start(new Effect_uc720uc800uc190ubcf4ub108uc2a4ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(m_iUserType, card, addpoint, new Listener()
		{
			@Override
			public void onComplete() {

				m_MyOpenedSlot.AddCard(card);
				
				// The replacement card is drawn before its animation starts, so the face-down pile
				// already has one card fewer while the effect runs.
				final Card badakcard = m_BadakClosedSlot.GetCard();
				
				Listener eDrawListener = new Listener()
				{
					@Override
					public void onComplete() 
					{
						m_MyClosedSlot.AddCard(badakcard);
						if (m_iUserType == 1) {
							// Only the user's hand is re-sorted and re-enabled; the computer side
							// re-enables cards at its next UserTurnStart.
							m_MyClosedSlot.SortCard();
							m_MyClosedSlot.SetEnableCard(); //다시 놓을 수 있음을 셋.
						}
						
						// 총통 검사
						if (!m_bChongTongPass && m_MyClosedSlot.CheckChongTong())
						{
							if (m_iUserType == 1)
							{
								Effect.Start(new Effect_ucd1dud1b5(m_iUserType, new Listener()
								{
									@Override
									public void onComplete() 
									{
										Popup.Show(new Popup_ucd1dud1b5uc120ud0dd(new PopupListener()
										{
											@Override
											public void onComplete(Popup_Base popup, int iButtonID) 
											{
												// Passing clears the special-hand state in S.G and
												// continues as a normal bonus play; any other button
												// ends the game with this side as winner.
												if (iButtonID == Popup.BUTTON_YES) //통과
												{
													m_bChongTongPass = true;
													S.G.m_b총통 = false; //총통을 무시하고 계속 진행
													S.G.m_i총통카드번호 = 0;
													ReceivePee();
												}
												else
												{
													S.G.m_i현재승리자 = 1;
													m_GameMain.CheckGameOver();
												}
											}
										}));
									}
								}));
							}
							else
							{
								// The computer side does not ask; it records itself (0) as current
								// winner and asks the scene to show the dialog.
								S.G.m_i현재승리자 = 0;
								m_GameMain.ShowChongTongDlg(2);
							}
						}
						else
						{
							// With no special hand, ReceivePee takes one pee and restarts the
							// turn.
							ReceivePee();
						}
					}
				};
				
				CGPoint drawPoint = m_MyClosedSlot.GetAddCardPoint();
				
				if (m_iUserType == 1)
				{
					Effect.Start(new Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9(badakcard, drawPoint, eDrawListener));
				}
				else
				{
					Effect.Start(new Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9(badakcard, drawPoint, eDrawListener));
				}	 
			}			
		}));
	}
	
	/**
	 * Takes one pee from the opponent after a bonus card from the hand, then calls UserTurnStart
	 * so the same side plays again.
	 */
	public void ReceivePee()
	{
		if (m_YourOpenedSlot.GetPeeCount() > 0) 
		{
			// On the computer side with protection uses left, one use is spent and the taken card
			// is animated back to the opponent's opened slot, so nothing is gained.
			if (m_iUserType == 0 && S.G.m_i피보호템사용횟수 > 0)
	 		{
				Card card = m_YourOpenedSlot.GetPeeCard(1);
				// The use is consumed even when GetPeeCard returns null.
				S.G.m_i피보호템사용횟수--;
				
				if (card != null) 
				{
					CGPoint point = m_MyOpenedSlot.GetAddCardPoint(card);
					Effect.Start(new Effect_ud53cubcf4ud638(card, point, new Listener()
					{
						@Override
						public void onComplete() 
						{
							CGPoint point = m_YourOpenedSlot.GetAddCardPoint(card);
							Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, point, new Listener()
							{
								@Override
								public void onComplete() 
								{
									m_YourOpenedSlot.AddCard(card);
									UserTurnStart();					  
								}
							}));
						}
					}));							
				}
				else
				{
					UserTurnStart();					
				}
	 		}
			else
			{
				Card card = m_YourOpenedSlot.GetPeeCard(1);
				
				if (card != null) 
				{
					Listener eListener = new Listener()
					{
						@Override
						public void onComplete() 
						{
							m_MyOpenedSlot.AddCard(card);
							UserTurnStart();					  
						}
					};
					
					CGPoint point = m_MyOpenedSlot.GetAddCardPoint(card);
					Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, point, eListener));
					// The steal sound starts together with the move effect, using the card's pee
					// score.
					SoundPlayManager.fn_피뺏기(m_iUserType, card.m_iPeeScore);
				}
				else
				{
					UserTurnStart();					
				}
			}
		}
		else
		{
			UserTurnStart();
		}
	}
	
	/**
	 * Flips the top face-down floor card and routes it: a bonus card goes to the bonus path, any
	 * other card to the normal floor put-down.
	 */
	public void UserBadakCardTurn()
	{
		Card card = m_BadakClosedSlot.GetCard(); //바닥으로 부터 한장 가져옴
	
		//컴퓨터 턴: 뒤집은 카드가 방금 낸 패 하나뿐인 슬롯과 맞으면 다음 카드로 바꾼다
		if (m_iUserType == 0)
		{
			// Computer side only: when a non-bonus flipped card would land in m_iSlotID1 and that
			// slot holds exactly one non-bonus card, another card is drawn and the first goes back
			// to the pile.
			if (!card.m_bBonusPee && m_BadakOpenedSlot.FindSlot(card) == m_iSlotID1) 
			{
				int iTotalCardNum = m_BadakOpenedSlot.GetCardCount(m_iSlotID1); //해당 카드 갯수포함
				int iBonusCardNum = m_BadakOpenedSlot.GetBonusCardCount(m_iSlotID1);
				
				// Example: the computer's card alone in the slot plus one bonus card gives 2 - 1 =
				// 1, so the swap happens.
				if (iTotalCardNum - iBonusCardNum == 1)
				{
					Card card2 = m_BadakClosedSlot.GetCard(); //바닥으로 부터 한장 더 가져옴					
					
					// If the pile has no second card, the first one is kept and not returned.
					if (card2 != null)
					{
						m_BadakClosedSlot.AddCard(card);  //가져온 카드는 반납
						card = card2;
					}
				}
			}
		}
		
		// A final copy is needed because card may have been reassigned above and the anonymous
		// listener can only capture an effectively final variable.
		final Card finalCard = card;

		Effect.Start(new Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30(finalCard, new Listener()
		{
			@Override
			public void onComplete() 
			{
				if (finalCard.m_bBonusPee)
				{
					UserBadakTurnBonusCardPutDown(finalCard);
				}				
				else
				{
					UserBadakTurnCardPutDown(finalCard);
				}							
			}
		}));
	}
	
	/**
	 * Puts the flipped card into its floor slot, records that slot in m_iSlotID2, then collects
	 * matches.
	 */
	public void UserBadakTurnCardPutDown(Card card)
	{
		int iBadakSlotID = m_BadakOpenedSlot.FindSlot(card);
		Effect.Start(new Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(card, iBadakSlotID, new Listener()
		{
			@Override
			public void onComplete() 
			{
				m_iSlotID2 = m_BadakOpenedSlot.AddCard(card);
				
				Effect.Start(new Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(m_iUserType, card, m_iSlotID2, new Listener()
				{
					@Override
					public void onComplete() 
					{
						UserBadakCardGet();						
					}
				}));
			}
		}));
	}
		
	/**
	 * Places a flipped bonus card and flips again, repeating until a non-bonus card comes up.
	 */
	public void UserBadakTurnBonusCardPutDown(Card card)
	{
		SoundPlayManager.fn_바닥보너스패뒤집기(m_iUserType);
		
		// If the hand card landed on the floor this turn, the bonus card joins that same slot;
		// otherwise it goes straight to this side's opened slot.
		if (m_iSlotID1 >= 0)
		{					
			Effect.Start(new Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(card, m_iSlotID1, new Listener()
			{
				@Override
				public void onComplete() 
				{										
					// The two-argument AddCard puts the card into m_iSlotID1 instead of letting it
					// find a slot.
					m_BadakOpenedSlot.AddCard(card, m_iSlotID1);	
					
					Effect.Start(new Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(m_iUserType, card, m_iSlotID1, new Listener()
					{
						@Override
						public void onComplete() 
						{
							UserBadakCardTurn();					
						}
					}));	
				}			
			}));			
		}
		else
		{
			Listener eListener = new Listener()
			{
				@Override
				public void onComplete() {
					
					m_MyOpenedSlot.AddCard(card);	
					UserBadakCardTurn();
				}			
			};

			CGPoint addpoint = m_MyOpenedSlot.GetAddCardPoint(card);
			Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, addpoint, eListener));
		}
	}	
	
	/**
	 * Collects floor cards after both cards are down: one combined check when both landed in the
	 * same slot, otherwise each slot separately, then the leftover-card step.
	 */
	public void UserBadakCardGet()
	{
		if (m_iSlotID1 == m_iSlotID2)
		{
			BadakSlotCardCheckGet(m_iSlotID1, new Listener()
			{
				@Override
				public void onComplete() 
				{
					CheckFinalTurnRemainCard();
				}
			});			
		}
		else if (m_iSlotID1 >= 0)
		{
			// Slot 1 is collected fully before slot 2 starts, since each step waits for its
			// animations to finish.
			BadakSlotCardGet(m_iSlotID1, new Listener()
			{
				@Override
				public void onComplete() 
				{
					BadakSlotCardGet(m_iSlotID2, new Listener()
					{
						@Override
						public void onComplete() 
						{
							CheckFinalTurnRemainCard();
						}			
					});					
				}			
			});
		}
		else
		{
			// Reached when m_iSlotID1 is negative, as after a bomb-pee card, so only the flipped
			// card's slot is collected.
			BadakSlotCardGet(m_iSlotID2, new Listener()
			{
				@Override
				public void onComplete() 
				{
					CheckFinalTurnRemainCard();
				}			
			});	
		}
	}
	
	/**
	 * Handles the case where the hand card and the flipped card hit the same slot, choosing the
	 * outcome from the count of non-bonus cards there.
	 */
	public void BadakSlotCardCheckGet(int iSlotID, Listener listener)
	{
		final Listener eListener = listener;
		
		int iTotalCardNum = m_BadakOpenedSlot.GetCardCount(iSlotID); //해당 카드 갯수포함
		int iBonusCardNum = m_BadakOpenedSlot.GetBonusCardCount(iSlotID);
		// Example: 3 cards including 1 bonus gives 2, the two-card case; 4 with none gives 4.
		int iCardNum = iTotalCardNum - iBonusCardNum;
		
		// Fewer than two non-bonus cards means nothing matched, so the listener runs at once.
		if (iCardNum < 2)
		{
			if (eListener != null) eListener.onComplete();
			return;
		}
		else if (iCardNum == 2) //쪽
		{	
			if (iBonusCardNum > 0){
				// Each bonus card adds one owed pee, but only while the hand still has cards; on
				// the last card no pee is earned.
				if (m_MyClosedSlot.GetCardCount() > 0)
					m_iReceivePee += iBonusCardNum;
			}
							
			if (m_MyClosedSlot.GetCardCount() > 0){
				m_iReceivePee++;
				
				Effect.Start(new Effect_ucabd(m_iUserType, iSlotID, new Listener()
				{
					@Override
					public void onComplete() 
					{
						// On the first turn this event also pays 7 times the stake and shows popup
						// code 3 before the cards are taken.
						if (m_iTurnCount == 0)
						{
							if (m_iUserType == 1) {
								S.G.fn_Add유저승리머니(BigInteger.valueOf(S.G.m_i점당판돈 * 7));	
							}
							else {
								S.G.fn_Add컴승리머니(BigInteger.valueOf(S.G.m_i점당판돈 * 7));	
							}
							
							Popup.Show(new Popup_ud68dub4dduba38ub2c8(m_iUserType, 3, new PopupListener()
							{
								@Override
								public void onComplete(Popup_Base popup, int iButtonID) 
								{
									BadakSlotCardAllGet(iSlotID, eListener);
								}
							}));
						}
						else
						{
							BadakSlotCardAllGet(iSlotID, eListener);
						}
					}
				}));
			}
			else {
				BadakSlotCardAllGet(iSlotID, eListener);
			}
		}
		else if (iCardNum == 3) //뻑
		{
			//마지막 턴의 뻑은 바로 가져간다
			if (m_MyClosedSlot.GetCardCount() == 0) 
			{
				// With the hand empty the three cards are taken at once instead of being left on
				// the floor.
				LastTurnBBukCardGet(iSlotID, eListener);
			}
			else 
			{			
				// The slot is marked with this side's type so a later capture of it by the same
				// side earns an extra pee in BadakSlotCardGet.
				m_iBBuk++;
				
				//뻑 슬롯에 뻑친 사람 알리는 마커.
				m_BadakOpenedSlot.SetBBukUser(iSlotID, m_iUserType);
				
				// The third occurrence ends the turn directly through UserTurnEnd without calling
				// the listener, so leftover, pee and combination checks are skipped; popup code 6
				// applies when m_iTurnCount is 2, code 7 otherwise.
				if (m_iBBuk == 3 && m_iTurnCount == 2)
				{
					Effect.Start(new Effect_ubed1(m_iUserType, iSlotID, new Listener()
					{
						@Override
						public void onComplete() 
						{
							Popup.Show(new Popup_ud68dub4dduba38ub2c8(m_iUserType, 6, new PopupListener()
							{
								@Override
								public void onComplete(Popup_Base popup, int iButtonID) 
								{
									UserTurnEnd();									
								}
							}));
						}
					}));
				}
				else if (m_iBBuk == 3)
				{
					Effect.Start(new Effect_ubed1(m_iUserType, iSlotID, new Listener()
					{
						@Override
						public void onComplete() 
						{
							Popup.Show(new Popup_ud68dub4dduba38ub2c8(m_iUserType, 7, new PopupListener()
							{
								@Override
								public void onComplete(Popup_Base popup, int iButtonID) 
								{
									UserTurnEnd();									
								}
							}));
						}
					}));
				}
				else if (m_iBBuk == 2 && m_iTurnCount == 1)
				{
					// A second occurrence on turn 1 pays 14 times the stake and shows popup code
					// 2; a first occurrence on turn 0 pays 7 times and shows code 1.
					if (m_iUserType == 1) {
						S.G.fn_Add유저승리머니(BigInteger.valueOf(S.G.m_i점당판돈 * 14));	
					}
					else {
						S.G.fn_Add컴승리머니(BigInteger.valueOf(S.G.m_i점당판돈 * 14));	
					}
					
					Effect.Start(new Effect_ubed1(m_iUserType, iSlotID, new Listener()
					{
						@Override
						public void onComplete() 
						{
							Popup.Show(new Popup_ud68dub4dduba38ub2c8(m_iUserType, 2, new PopupListener()
							{
								@Override
								public void onComplete(Popup_Base popup, int iButtonID) 
								{
									if (eListener != null) eListener.onComplete();
								}
							}));
						}
					}));					
				}
				else if (m_iBBuk == 1 && m_iTurnCount == 0)
				{
					if (m_iUserType == 1) {
						S.G.fn_Add유저승리머니(BigInteger.valueOf(S.G.m_i점당판돈 * 7));	
					}
					else {
						S.G.fn_Add컴승리머니(BigInteger.valueOf(S.G.m_i점당판돈 * 7));	
					}
					
					Effect.Start(new Effect_ubed1(m_iUserType, iSlotID, new Listener()
					{
						@Override
						public void onComplete() 
						{
							Popup.Show(new Popup_ud68dub4dduba38ub2c8(m_iUserType, 1, new PopupListener()
							{
								@Override
								public void onComplete(Popup_Base popup, int iButtonID) 
								{
									if (eListener != null) eListener.onComplete();
								}
							}));							
						}
					}));					
				}	
				else if (m_iBBuk == 1)
				{
					// Other first and second occurrences only play the effect before the listener
					// continues.
					Effect.Start(new Effect_ubed1(m_iUserType, iSlotID, new Listener()
					{
						@Override
						public void onComplete() 
						{
							if (eListener != null) eListener.onComplete();
						}
					}));					
				}
				else if (m_iBBuk == 2)
				{
					Effect.Start(new Effect_ubed1(m_iUserType, iSlotID, new Listener()
					{
						@Override
						public void onComplete() 
						{
							if (eListener != null) eListener.onComplete();
						}
					}));					
				}
			}			
		}
		else if (iCardNum == 4)
		{
			// The four-card case gives the same pee and first-turn bonus as the two-card case,
			// with popup code 4 and a different effect.
			if (iBonusCardNum > 0) {
				if (m_MyClosedSlot.GetCardCount() > 0)
					m_iReceivePee += iBonusCardNum;
			}
							
			if (m_MyClosedSlot.GetCardCount() > 0) {
				m_iReceivePee++;
				Effect.Start(new Effect_ub530ub2e5(m_iUserType, iSlotID, new Listener()
				{
					@Override
					public void onComplete() 
					{
						if (m_iTurnCount == 0)
						{
							if (m_iUserType == 1) 
								S.G.fn_Add유저승리머니(BigInteger.valueOf(S.G.m_i점당판돈 * 7));	
							else 
								S.G.fn_Add컴승리머니(BigInteger.valueOf(S.G.m_i점당판돈 * 7));	
							
							Popup.Show(new Popup_ud68dub4dduba38ub2c8(m_iUserType, 4, new PopupListener()
							{
								@Override
								public void onComplete(Popup_Base popup, int iButtonID) 
								{
									BadakSlotCardAllGet(iSlotID, eListener);
								}								
							}));
						}
						else {
							BadakSlotCardAllGet(iSlotID, eListener);
						}
					}
				}));
			}
			else {
				BadakSlotCardAllGet(iSlotID, eListener);
			}
		}
	}

	/**
	 * Collects one slot that only one of this turn's cards landed in: bonus cards first, one per
	 * call, then the remaining cards by their count.
	 */
	public void BadakSlotCardGet(int iSlotID, Listener listener)
	{
		final Listener eListener = listener;
		Card card = m_BadakOpenedSlot.GetBonusCard(iSlotID);
		
		// Each bonus card is taken in its own animated step and the method calls itself again, so
		// a slot with two bonus cards recurses twice before the count rules apply.
		if (card != null)  //우선 보너스 카드 가져온다
		{						
			//보너스 카드를 가져가면 피 1장 받는다
			if (m_MyClosedSlot.GetCardCount() > 0)
				m_iReceivePee++;

			Listener bonuslistener = new Listener()
			{
				@Override
				public void onComplete() 
				{
					m_iGetCardNum++;
					m_MyOpenedSlot.AddCard(card);
					
					BadakSlotCardGet(iSlotID, eListener); //남은 카드를 재귀적으로 가져온다
				}			
			};
			CGPoint point = m_MyOpenedSlot.GetAddCardPoint(card);
			Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, point, bonuslistener));
		}
		else
		{
			// 보너스 카드가 없다.
			int iCardCount = m_BadakOpenedSlot.GetCardCount(iSlotID);	
			
			// Here the count includes no bonus cards, since all were taken above; one card means
			// no match.
			if (iCardCount < 2)
			{
				if (eListener != null) eListener.onComplete();
			}
			else if (iCardCount == 2)
			{
				BadakSlotCardAllGet(iSlotID, eListener);
			}
			else if (iCardCount == 3) //두 장 중 한 장 선택
			{
				// Three cards means a choice between the two matching floor cards.
				BadakSlotCardSelect(iSlotID, eListener);	
			}
			else if (iCardCount == 4) //네 장 모두 가져간다
			{
				// Four cards gives one owed pee, and a second when this side created the marked
				// slot, as long as the hand is not empty.
				if (m_MyClosedSlot.GetCardCount() > 0){
					m_iReceivePee++;
					
					//뻑을 싼 본인이 가져가면 피를 한 장 더 받는다
					if (m_BadakOpenedSlot.GetBBukUser(iSlotID) == m_iUserType)
					{
						m_iReceivePee++;
						
						Effect.Start(new Effect_uc790ubed1(m_iUserType, new Listener()
						{
							@Override
							public void onComplete() 
							{
								BadakSlotCardAllGet(iSlotID, eListener);
							}			
						}));
						// The return avoids the plain BadakSlotCardAllGet below, which would
						// otherwise run a second time.
						return;
					}
				}
				
				BadakSlotCardAllGet(iSlotID, eListener);	
			}
			else 
			{				
				//예외 상황
				if (eListener != null) eListener.onComplete();
			}
		}
	}
	
	/**
	 * Takes the card at index 0 of the slot into the opened slot and repeats until GetCard returns
	 * null, then calls the listener.
	 */
	public void BadakSlotCardAllGet(int iSlotID, Listener listener)
	{
		Card card = S.G.m_카드매니저.m_BadakOpenedSlot.GetCard(iSlotID, 0);
		if (card != null) 
		{
			// Card number 33 needs a choice of how it counts: the user picks by popup (yes makes
			// it pee, otherwise ten) and the computer always makes it pee.
			if (card.m_iCardNum == 33)
			{
				if (m_iUserType == 1) 
				{
					//카드 33은 열끗 또는 피로 쓸지 선택
					Popup.Show(new Popup_uad6cud328uc120ud0dd(new PopupListener()
					{
						@Override
						public void onComplete(Popup_Base popup, int iButtonID) {
							
							if (iButtonID == Popup.BUTTON_YES) 
							{
								card.m_bTen = false;
								card.m_bPee = true;
							}
							else
							{
								card.m_bTen = true;
								card.m_bPee = false;
							}
							
							Listener eListener = new Listener()
							{
								@Override
								public void onComplete() 
								{
									m_iGetCardNum++;
									m_MyOpenedSlot.AddCard(card);
									BadakSlotCardAllGet(iSlotID, listener); //슬롯이 빌 때까지 재귀 처리
								}			
							};
							
							CGPoint point = m_MyOpenedSlot.GetAddCardPoint(card);
							Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, point, eListener));				
						}
					}));
					
					// Returning here lets the popup's listener continue the loop, so the card is
					// not moved twice.
					return; //팝업 선택 후 이어서 처리
				}
				else
				{
					//AI는 피로 쓴다
					card.m_bTen = false;
					card.m_bPee = true;
				}
			}
			
			Listener eListener = new Listener()
			{
				@Override
				public void onComplete() 
				{
					m_iGetCardNum++;
					m_MyOpenedSlot.AddCard(card);
					BadakSlotCardAllGet(iSlotID, listener); //슬롯이 빌 때까지 재귀 처리
				}			
			};
			
			CGPoint point = m_MyOpenedSlot.GetAddCardPoint(card);
			Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, point, eListener));				
		}
		else 
		{
			//슬롯이 비면 완료
			if (listener != null) 
				listener.onComplete();
		}
	}
	
	/**
	 * Chooses which of two floor cards to take when a played card matched a slot holding two: two
	 * pee cards compare scores, otherwise the user picks by popup and the computer by priority.
	 */
	public void BadakSlotCardSelect(final int iSlotID, final Listener listener)
	{
		Card card1 = m_BadakOpenedSlot.GetCardReference(iSlotID, 0);
		Card card2 = m_BadakOpenedSlot.GetCardReference(iSlotID, 1);
		
		//둘 다 피 카드이면 점수가 높은 피를 가져온다
		if (card1.m_bPee && card2.m_bPee)
		{
			// Example: scores 1 and 2 give index 1; equal scores also pick index 1.
			if (card1.m_iPeeScore == card2.m_iPeeScore)
			{
				BadakSlotCardSelectCommon(iSlotID, 1, listener); //선택 이후 처리 공통 루틴
			}
			else if (card1.m_iPeeScore > card2.m_iPeeScore)
			{
				BadakSlotCardSelectCommon(iSlotID, 0, listener); //선택 이후 처리 공통 루틴
			}
			else if (card1.m_iPeeScore < card2.m_iPeeScore)
			{
				BadakSlotCardSelectCommon(iSlotID, 1, listener); //선택 이후 처리 공통 루틴
			}
		}
		else
		{		
			if (m_iUserType == 1) //사람이면 팝업으로 판단. 사람이 아니면 컴퓨터~~
			{
				Popup.Show(new Popup_ud328uc120ud0dd(card1.m_iCardNum, card2.m_iCardNum, new PopupListener()
				{
					@Override
					public void onComplete(Popup_Base popup, int iButtonID) {
						
						if (iButtonID == Popup.BUTTON_YES) //왼쪽 카드 선택한 거야.
						{
							BadakSlotCardSelectCommon(iSlotID, 0, listener); //선택 이후 처리 공통 루틴
						}
						else
						{
							BadakSlotCardSelectCommon(iSlotID, 1, listener); //선택 이후 처리 공통 루틴
						}							
					}
				}));	
			}
			else
			{
				// The computer's priority is gwang, double pee, Godori, HongDan, ChungDan, ChoDan,
				// main mission, sub mission, any pee, then index 0; card1 wins when both cards
				// share a rule.
				int iSelectCardIndex = -1;
				
				if (iSelectCardIndex == -1) {
					if (card1.m_bGwang) {
						iSelectCardIndex = 0;
					}
					else if (card2.m_bGwang) {
						iSelectCardIndex = 1;
					}
				}
				
				if (iSelectCardIndex == -1) {
					if (card1.m_bPee && card1.m_iPeeScore == 2) {
						iSelectCardIndex = 0;
					}
					else if (card2.m_bPee && card2.m_iPeeScore == 2) {
						iSelectCardIndex = 1;
					}
				}
				
				if (iSelectCardIndex == -1) {
					if (card1.m_bGodori) {
						iSelectCardIndex = 0;
					}
					else if (card2.m_bGodori) {
						iSelectCardIndex = 1;
					}
				}
				
				if (iSelectCardIndex == -1) {
					if (card1.m_bHongdan) {
						iSelectCardIndex = 0;
					}
					else if (card2.m_bHongdan) {
						iSelectCardIndex = 1;
					}
				}
				
				if (iSelectCardIndex == -1) {
					if (card1.m_bChungdan) {
						iSelectCardIndex = 0;
					}
					else if (card2.m_bChungdan) {
						iSelectCardIndex = 1;
					}
				}
				
				if (iSelectCardIndex == -1) {
					if (card1.m_bChodan) {
						iSelectCardIndex = 0;
					}
					else if (card2.m_bChodan) {
						iSelectCardIndex = 1;
					}
				}
				
				if (iSelectCardIndex == -1) {
					if (card1.m_bMainMission) {
						iSelectCardIndex = 0;
					}
					else if (card2.m_bMainMission) {
						iSelectCardIndex = 1;
					}
				}
				
				if (iSelectCardIndex == -1) {
					if (card1.m_bSubMission) {
						iSelectCardIndex = 0;
					}
					else if (card2.m_bSubMission) {
						iSelectCardIndex = 1;
					}
				}
				
				if (iSelectCardIndex == -1) {
					if (card1.m_bPee) {
						iSelectCardIndex = 0;
					}
					else if (card2.m_bPee) {
						iSelectCardIndex = 1;
					}
				}
				
				if (iSelectCardIndex == -1) {
					iSelectCardIndex = 0;
				}
				
				BadakSlotCardSelectCommon(iSlotID, iSelectCardIndex, listener); //선택 이후 처리 공통 루틴
			}
		}	
	}
	
	/**
	 * Takes the slot's last card, the one just played onto it, before taking the selected card, so
	 * both of this turn's matches are collected.
	 */
	public void BadakSlotCardSelectCommon(final int iSlotID, final int iSelectIndex, final Listener listener)
	{
		final Card card = m_BadakOpenedSlot.GetLastCard(iSlotID);
		
		// Card number 33 gets the same ten-or-pee choice here; after the user's popup the card is
		// moved without raising m_iGetCardNum.
		if (card.m_iCardNum == 33)
		{
			if (m_iUserType == 1) 
			{
				Popup.Show(new Popup_uad6cud328uc120ud0dd(new PopupListener()
				{
					@Override
					public void onComplete(Popup_Base popup, int iButtonID) {
						
						if (iButtonID == Popup.BUTTON_YES) 
						{
							card.m_bTen = false;
							card.m_bPee = true;
						}
						else
						{
							card.m_bTen = true;
							card.m_bPee = false;
						}					
						
						Listener eListener = new Listener()
						{
							@Override
							public void onComplete() 
							{
								m_MyOpenedSlot.AddCard(card);						
								BadakSlotCardGetBySelectIndex(iSlotID, iSelectIndex, listener);
							}
						};					
						
						CGPoint point = m_MyOpenedSlot.GetAddCardPoint(card);
						Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, point, eListener));			
					}
				}));
				
				return;
			}
			else
			{
				card.m_bTen = false;
				card.m_bPee = true;	
			}
		}
		
		Listener eListener = new Listener()
		{
			@Override
			public void onComplete() 
			{
				m_iGetCardNum++;
				m_MyOpenedSlot.AddCard(card);						
				BadakSlotCardGetBySelectIndex(iSlotID, iSelectIndex, listener);
			}
		};					
		
		CGPoint point = m_MyOpenedSlot.GetAddCardPoint(card);
		Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, point, eListener));			
	}
	
	/**
	 * Takes the card at iSelectIndex from the slot into the opened slot, applying the card 33
	 * choice first, then calls the listener.
	 */
	public void BadakSlotCardGetBySelectIndex(final int iSlotID, final int iSelectIndex, final Listener listener)
	{
		final Card card = m_BadakOpenedSlot.GetCard(iSlotID, iSelectIndex);
		
		if (card.m_iCardNum == 33)
		{
			if (m_iUserType == 1) 
			{
				//카드 33은 열끗 또는 피로 쓸지 선택
				Popup.Show(new Popup_uad6cud328uc120ud0dd(new PopupListener()
				{
					@Override
					public void onComplete(Popup_Base popup, int iButtonID) {
						
						if (iButtonID == Popup.BUTTON_YES) 
						{
							card.m_bTen = false;
							card.m_bPee = true;
						}
						else
						{
							card.m_bTen = true;
							card.m_bPee = false;
						}
						
						Listener eListener = new Listener()
						{
							@Override
							public void onComplete() 
							{
								m_MyOpenedSlot.AddCard(card);
								
								if (listener != null) listener.onComplete();
							}
							
						};
						
						CGPoint point = m_MyOpenedSlot.GetAddCardPoint(card);
						Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, point, eListener));	
					}
				}));
				
				return;
			}
			else 
			{
				//AI는 피로 쓴다
				card.m_bTen = false;
				card.m_bPee = true;	
			}
		}					
		
		Listener eListener = new Listener()
		{
			@Override
			public void onComplete() 
			{
				m_iGetCardNum++;
				m_MyOpenedSlot.AddCard(card);
				
				if (listener != null) listener.onComplete();
			}
			
		};
		
		CGPoint point = m_MyOpenedSlot.GetAddCardPoint(card);
		Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, point, eListener));	
	}
	
	/**
	 * Takes a three-card slot when the hand is already empty: any bonus cards first by recursion,
	 * then two takes at index 0.
	 */
	public void LastTurnBBukCardGet(int iSlotID, Listener listener)
	{
		final int iSlotNo = iSlotID;
		final Listener eListener = listener;
		Card card = m_BadakOpenedSlot.GetBonusCard(iSlotID);
		
		if (card != null)  //우선 보너스 카드 가져온다
		{						
			Listener bonuslistener = new Listener()
			{
				@Override
				public void onComplete() 
				{
					m_iGetCardNum++;
					m_MyOpenedSlot.AddCard(card);
					// iSlotNo and eListener are final copies so the anonymous listener can capture
					// them.
					LastTurnBBukCardGet(iSlotNo, eListener); //재귀 호출
				}			
			};
			CGPoint point = m_MyOpenedSlot.GetAddCardPoint(card);
			Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, point, bonuslistener));
		}
		else
		{
			//첫 카드를 두 번 가져온다
			BadakSlotCardGetBySelectIndex(iSlotID, 0, new Listener()
			{
				@Override
				public void onComplete() 
				{
					BadakSlotCardGetBySelectIndex(iSlotNo, 0, new Listener()
					{
						@Override
						public void onComplete() 
						{
							if (eListener != null) eListener.onComplete();
						}			
					});
				}			
			});
		}
	}
	
	/**
	 * When this side has no hand cards left and is not S.G.m_i현재게임선, every remaining face-down
	 * floor card is flipped and moved to its opened slot one at a time before the floor-empty
	 * check.
	 */
	public void CheckFinalTurnRemainCard()  //마지막 턴에 남은 바닥 카드 처리
	{
		if (m_MyClosedSlot.GetCardCount() == 0 && m_iUserType != S.G.m_i현재게임선)
		{
			Card card = m_BadakClosedSlot.GetCard();
			
			if (card != null)
			{
				Effect.Start(new Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30(card, new Listener()
				{
					@Override
					public void onComplete() 
					{
						Listener eListener = new Listener()
						{
							@Override
							public void onComplete() 
							{
								m_iGetCardNum++;
								m_MyOpenedSlot.AddCard(card);
								// Recursing after each card drains the pile; the loop ends when
								// GetCard returns null.
								CheckFinalTurnRemainCard();
							}
						};			
						
						CGPoint point = m_MyOpenedSlot.GetAddCardPoint(card);
						Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, point, eListener));
					}			
				}));
				
				return;
			}
		}
		
		CheckSSakssl();
	}
	
	/**
	 * An empty floor after collecting earns one owed pee and an effect, unless this side's hand is
	 * already empty.
	 */
	public void CheckSSakssl()
	{
		if (m_BadakOpenedSlot.GetCardCount() == 0) //쓸
		{
			if (m_MyClosedSlot.GetCardCount() > 0) 
			{
				m_iReceivePee++;
				
				Effect.Start(new Effect_uc2f9uc4f8(m_iUserType, new Listener()
				{
					@Override
					public void onComplete() 
					{
						CheckReceivePee();
					}
				}));
			}
			else
			{
				CheckReceivePee();
			}
		}
		else
		{
			CheckReceivePee();
		}
	}
	
	/**
	 * Takes owed pee from the opponent, one card per step, until the debt is paid or no pee card
	 * is returned, then moves on to the gwang check.
	 */
	public void CheckReceivePee()
	{
		if (m_iReceivePee > 0 && m_YourOpenedSlot.GetPeeCount() > 0)  //상대방에게서 피 빼기 시도한다.
		{
			//피 보호 아이템 적용
			if (m_iUserType == 0 && S.G.m_i피보호템사용횟수 > 0)
	 		{
				S.G.m_i피보호템사용횟수--;				
				
				Card card = m_YourOpenedSlot.GetPeeCard(m_iReceivePee);
				m_iReceivePee = 0;
				
				if (card != null)
				{
					CGPoint point = m_MyOpenedSlot.GetAddCardPoint(card);
					Effect.Start(new Effect_ud53cubcf4ud638(card, point, new Listener()
					{
						@Override
						public void onComplete() 
						{
							CGPoint point = m_YourOpenedSlot.GetAddCardPoint(card);
							Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, point, new Listener()
							{
								@Override
								public void onComplete() 
								{
									m_YourOpenedSlot.AddCard(card);
									
									//광 체크로 넘어간다.
									CheckGwang();					  
								}
							}));
						}
					}));						
				}
				else
				{
					CheckGwang();
				}				
			}
	 		else
	 		{
	 			final Card card = m_YourOpenedSlot.GetPeeCard(m_iReceivePee);
	 			
	 			if (card != null)
	 			{
	 				Listener eListener = new Listener()
					{
						@Override
						public void onComplete() {
							m_iGetCardNum++;
							m_MyOpenedSlot.AddCard(card);
							// Subtracting the card's score lets a double pee settle two owed pee
							// at once; owing 1 and taking a score-2 card leaves -1, which also
							// ends the loop.
							m_iReceivePee -= card.m_iPeeScore;
							
							//받을 피가 남아 있으면 계속 받는다
							if (m_iReceivePee > 0)
							{
								CheckReceivePee();
							}
							else
							{
								//광 체크로 넘어간다.
								CheckGwang();
							}
						}
					};			
					
					CGPoint point = m_MyOpenedSlot.GetAddCardPoint(card);
					Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, point, eListener));	
					SoundPlayManager.fn_피뺏기(m_iUserType, card.m_iPeeScore);
	 			}
	 			else
	 			{
	 				//광체크로 넘어간다.
	 				CheckGwang();	
	 			}
	 		}
		}
		else
		{
			//광 체크로 넘어간다.
			CheckGwang();
		}
	}
	
	/**
	 * Plays the gwang effect the first time the count reaches a new level; every branch goes on to
	 * CheckGodori, with or without an effect.
	 */
	public void CheckGwang()
	{
		//광 처리
		int iGwangCount = m_MyOpenedSlot.GetGwangCount();
		
		// Five and four are checked first, so reaching 5 never plays the 4 effect in the same
		// check.
		if (iGwangCount == 5 && !m_b5Gwang)
		{
			m_b5Gwang = true;

			Effect.Start(new Effect_uad11(5, m_iUserType, new Listener()
			{
				@Override
				public void onComplete() 
				{
					//고도리 체크로 넘어간다.
					CheckGodori();
				}
			}));
		}
		else if (iGwangCount == 4 && !m_b4Gwang)
		{
			m_b4Gwang = true;

			Effect.Start(new Effect_uad11(4, m_iUserType, new Listener()
			{
				@Override
				public void onComplete() 
				{
					//고도리 체크로 넘어간다.
					CheckGodori();
				}
			}));
		}
		else if (iGwangCount == 3 && m_MyOpenedSlot.FindBiGwang())  //비광 포함이면 2점
		{
			if (!m_b2Gwang)
			{
				m_b2Gwang = true;

				Effect.Start(new Effect_uad11(2, m_iUserType, new Listener()
				{
					@Override
					public void onComplete() 
					{
						//고도리 체크로 넘어간다.
						CheckGodori();
					}
				}));
			}
			else
			{
				//고도리 체크로 넘어간다.
				CheckGodori();	
			}
		}
		else if (iGwangCount == 3 && !m_MyOpenedSlot.FindBiGwang()) //삼광 3점
		{
			if (!m_b3Gwang)
			{
				m_b3Gwang = true;

				Effect.Start(new Effect_uad11(3, m_iUserType, new Listener()
				{
					@Override
					public void onComplete() 
					{
						//고도리 체크로 넘어간다.
						CheckGodori();
					}
				}));
			}
			else
			{
				//고도리 체크로 넘어간다.
				CheckGodori();
			}
		}
		else
		{
			//고도리 체크로 넘어간다.
			CheckGodori();
		}
	}
	
	/**
	 * The first time this side holds three or more Godori cards the flag is set, a held item is
	 * used, and the effect plays before moving to HongDan.
	 */
	public void CheckGodori()
	{
		//고도리 체크
		if (m_MyOpenedSlot.GetGodoriCount() >= 3 && !m_bGodori)  
		{
			m_bGodori = true;
			
			//고도리 아이템을 보유한 경우
			if (S.G.fn_고도리템보유())
			{
				// Using the item also sets S.G.m_b고도리템사용, which CalcScale reads on the user side
				// to apply the item-level multiplier.
				S.G.fn_고도리템사용();
				S.G.m_b고도리템사용 = true;
			}
			
			Effect.Start(new Effect_uace0ub3c4ub9ac(m_iUserType, new Listener()
			{
				@Override
				public void onComplete() 
				{
					//홍단 체크로 넘어간다.
					CheckHongDan();
				}
			}));
		}
		else
		{
			//홍단 체크로 넘어간다.
			CheckHongDan();
		}
	}
	
	/**
	 * Same pattern as CheckGodori for HongDan cards, passing 1 to the shared effect class and
	 * continuing to ChungDan.
	 */
	public void CheckHongDan()
	{
		//홍단
		if (m_MyOpenedSlot.GetHongDanCount() >= 3 && !m_bHongDan)
		{
			m_bHongDan = true;
			
			//홍단 아이템을 보유한 경우
			if (S.G.fn_홍단템보유())
			{
				S.G.fn_홍단템사용();
				S.G.m_b홍단템사용 = true;
			}
			
			Effect.Start(new Effect_ud64duccaducd08ub2e8(1, m_iUserType, new Listener()
			{
				@Override
				public void onComplete() 
				{
					//청단 체크로 넘어간다.
					CheckChungDan();
				}
			}));
		}
		else
		{
			//청단 체크로 넘어간다.
			CheckChungDan();
		}
	}
	
	/**
	 * Same pattern for ChungDan cards, passing 2 to the shared effect and continuing to ChoDan.
	 */
	public void CheckChungDan()
	{
		//청단
		if (m_MyOpenedSlot.GetChungDanCount() >= 3 && !m_bChungDan)
		{
			m_bChungDan = true;
			
			//청단 아이템을 보유한 경우
			if (S.G.fn_청단템보유())
			{
				S.G.fn_청단템사용();
				S.G.m_b청단템사용 = true;
			}
			
			Effect.Start(new Effect_ud64duccaducd08ub2e8(2, m_iUserType, new Listener()
			{
				@Override
				public void onComplete() 
				{
					//초단 체크로 넘어간다.
					CheckChoDan();
				}
			}));
		}
		else
		{
			//초단 체크로 넘어간다.
			CheckChoDan();
		}
	}
	
	/**
	 * Same pattern for ChoDan cards, passing 3 to the shared effect and continuing to the main
	 * mission check.
	 */
	public void CheckChoDan()
	{
		//초단
		if (m_MyOpenedSlot.GetChoDanCount() >= 3 && !m_bChoDan)
		{
			m_bChoDan = true;
			
			//초단 아이템을 보유한 경우
			if (S.G.fn_초단템보유())
			{
				S.G.fn_초단템사용();
				S.G.m_b초단템사용 = true;
			}
			
			Effect.Start(new Effect_ud64duccaducd08ub2e8(3, m_iUserType, new Listener()
			{
				@Override
				public void onComplete() 
				{
					//본미션 체크로 넘어간다.
					CheckMainMission();					
				}
			}));
		}
		else
		{
			//본미션 체크로 넘어간다.
			CheckMainMission();
		}
	}
	
	/**
	 * With missions on, the main mission counts as done the first time this side holds exactly
	 * m_MissionManager.m_iMainMissionCount mission cards.
	 */
	public void CheckMainMission()
	{
		if (S.G.m_b미션사용)
		{
			//본 미션 완성되었다면
			int iMainMissionCount = m_MyOpenedSlot.GetMainMissionCount();
			
			if (iMainMissionCount == m_MissionManager.m_iMainMissionCount && !m_bMainMission)  
			{
				m_bMainMission = true;
				
				Effect.Start(new Effect_ubbf8uc158uc131uacf5(1, new Listener()
				{
					@Override
					public void onComplete() 
					{
						//서브 미션 체크로 넘어간다.
						CheckSubMission();					
					}
				}));		
			}
			else 
			{
				CheckSubMission();
			}
		}
		else
		{
			//서브 미션 체크로 넘어간다.
			CheckSubMission();
		}
	}
	
	/**
	 * Checks the sub mission the same way; on the user side a success ends the turn directly and
	 * skips the four checks that follow.
	 */
	public void CheckSubMission()
	{	
		if (S.G.m_b미션사용)
		{
			//서브 미션 완성되었다면
			int iSubMissionCount = m_MyOpenedSlot.GetSubMissionCount();
			
			if (iSubMissionCount == m_MissionManager.m_iSubMissionCount && !m_bSubMission)  
			{
				m_bSubMission = true;
				
				Effect.Start(new Effect_ubbf8uc158uc131uacf5(2, new Listener()
				{
					@Override
					public void onComplete() 
					{
						if (m_iUserType == 1) {
							UserTurnEnd();
						}
						else {
							//비상 체크로 넘어간다.
							CheckGodoriBisang();
						}
					}
				}));		
			}
			else 
			{
				CheckGodoriBisang();
			}
		}
		else
		{
			CheckGodoriBisang();
		}
	}
	
	/**
	 * Plays a warning effect once when this side holds exactly 2 Godori cards and the opponent
	 * holds none; the next three methods repeat this for HongDan, ChungDan and ChoDan before the
	 * turn ends.
	 */
	public void CheckGodoriBisang()
	{
		//고도리 비상 처리
		int iMyCount = m_MyOpenedSlot.GetGodoriCount();
		int iYourCount = m_YourOpenedSlot.GetGodoriCount(); 
		
		// A count of 3 fails this equality, so the warning only plays while one card is still
		// missing.
		if (iMyCount == 2 && !m_bGodoriBisang && iYourCount == 0)  
		{
			m_bGodoriBisang = true;
			
			Effect.Start(new Effect_ube44uc0c1(m_iUserType, 4, new Listener()
			{
				@Override
				public void onComplete() 
				{
					//홍단 비상 처리
					CheckHongDanBisang();				
				}
			}));		
		}
		else
		{
			//홍단 비상 처리
			CheckHongDanBisang();
		}
	}
	
	public void CheckHongDanBisang()
	{
		//홍단 비상 처리
		int iMyCount = m_MyOpenedSlot.GetHongDanCount();
		int iYourCount = m_YourOpenedSlot.GetHongDanCount(); 
		
		if (iMyCount == 2 && !m_bHongDanBisang && iYourCount == 0)  
		{
			m_bHongDanBisang = true;
			
			Effect.Start(new Effect_ube44uc0c1(m_iUserType, 1, new Listener()
			{
				@Override
				public void onComplete() 
				{
					//청단 비상 처리
					CheckChungDanBisang();			
				}
			}));		
		}
		else
		{
			//청단 비상 처리
			CheckChungDanBisang();
		}
	}
	
	public void CheckChungDanBisang()
	{
		//청단 비상 처리
		int iMyCount = m_MyOpenedSlot.GetChungDanCount();
		int iYourCount = m_YourOpenedSlot.GetChungDanCount(); 
		
		if (iMyCount == 2 && !m_bChungDanBisang && iYourCount == 0)  
		{
			m_bChungDanBisang = true;
			
			Effect.Start(new Effect_ube44uc0c1(m_iUserType, 2, new Listener()
			{
				@Override
				public void onComplete() 
				{
					//초단 비상 처리
					CheckChoDanBisang();			
				}
			}));		
		}
		else
		{
			//초단 비상 처리
			CheckChoDanBisang();
		}
	}
	
	public void CheckChoDanBisang() 
	{
		//초단 비상 처리
		int iMyCount = m_MyOpenedSlot.GetChoDanCount();
		int iYourCount = m_YourOpenedSlot.GetChoDanCount(); 
		
		if (iMyCount == 2 && !m_bChoDanBisang && iYourCount == 0)  
		{
			m_bChoDanBisang = true;
			
			Effect.Start(new Effect_ube44uc0c1(m_iUserType, 3, new Listener()
			{
				@Override
				public void onComplete() 
				{
					UserTurnEnd();			
				}
			}));		
		}
		else
		{
			UserTurnEnd();
		}
	}
	
	/**
	 * Ends the turn: refreshes both score infos, computes m_lScale, advances m_iTurnCount,
	 * rearranges the floor and hands control to the scene.
	 */
	public void UserTurnEnd()
	{
		if (m_iGetCardNum == 0) SoundPlayManager.fn_못먹음(m_iUserType);
		
		m_MyOpenedSlot.SetScoreInfo();
		m_YourOpenedSlot.SetScoreInfo();
				
		CalcScale();  //배수 계산하고...
		
		// The turn count increases after CalcScale, so first-turn checks during the turn see the
		// count before this increment.
		m_iTurnCount++;
		//슬롯 정리하고
		m_BadakOpenedSlot.ReArrangeSlot();
		
		//다음 턴으로 넘긴다
		m_GameMain.GameTurnEnd();
	}
	
	/**
	 * Rebuilds m_lScale as the product of independent factors, each starting at 1 and raised by
	 * counters, flags and item levels.
	 */
	public void CalcScale()
	{
		m_lScale = 1;
		
		m_iScaleNagari = 1;
		m_iScaleMilgi = 1;
		m_iScaleShake = 1;
		m_iScaleBomb = 1;
		m_iScaleMguri = 1;
		m_iScaleGo = 1;
		m_iScaleMainMission = 1;
		m_iScaleSubMission = 1;
		m_iScaleGwangBak = 1;
		m_iScalePeeBak = 1;
		m_iScaleGoBak = 1;
		m_iScaleHongDan = 1;
		m_iScaleChungDan = 1;
		m_iScaleChoDan = 1;
		m_iScaleGodori = 1;
		m_iScaleContinueWin = 1;
		
		// 나가리 배수 곱셈 
		for (int i=0;i<S.G.m_i나가리횟수;i++)
		{
			// Each previous drawn round doubles the factor: 2 rounds give 4.
			m_iScaleNagari *= 2;
		}
		
		// 밀기 배수 곱셈
		for (int i=0;i<S.G.m_i밀기횟수;i++)
		{
			// Example: item level 1 and 3 pushes gives (1 + 1)^3 = 8.
			m_iScaleMilgi *= S.G.fn_밀기템레벨() + 1;
		}
		
		// 흔들기, 폭탄 횟수만큼 2씩 곱하고 멍따는 2배
		for (int i=0;i<m_iShake;i++) m_iScaleShake *= 2;
		// Each shake and each bomb doubles its factor: one shake and one bomb give 2 * 2 = 4.
		for (int i=0;i<m_iBomb;i++) m_iScaleBomb *= 2;			
		if (m_bMguri) m_iScaleMguri *= 2;
		
		// 고스톱 3고 부터 2->4->8,,,
		for (int i=3;i<=m_iGo;i++)
		{
			// The loop runs only from the third count: m_iGo of 2 leaves 1, 3 gives 2, 4 gives 4.
			m_iScaleGo *= 2;
		}
		
		// 미션 성공시 미션 배수 적용
		if (m_bMainMission) m_iScaleMainMission = m_MissionManager.m_iMainMissionScale;
		if (m_bSubMission) m_iScaleSubMission = m_MissionManager.m_iSubMissionScale;
		
		// 광박, 피박, 고박 2배 곱해준다.
		if (m_bGwangBak) m_iScaleGwangBak *= 2;
		if (m_bPeeBak) m_iScalePeeBak *= 2;
		if (m_bGoBak) m_iScaleGoBak *= 2;
		
		//고도리, 홍단, 청단, 초단 아이템 배수
		if (m_iUserType == 1)
		{
			// Item multipliers apply only on the user side and only when the item was used and the
			// matching combination was made; the factor is item level plus one.
			if (S.G.m_b홍단템사용 && m_bHongDan)  
			{
				m_iScaleHongDan = S.G.fn_홍단템레벨() + 1;
			}
			
			if (S.G.m_b청단템사용 && m_bChungDan)  
			{
				m_iScaleChungDan = S.G.fn_청단템레벨() + 1;
			}
			
			if (S.G.m_b초단템사용 && m_bChoDan)  
			{
				m_iScaleChoDan = S.G.fn_초단템레벨() + 1;
			}
			
			if (S.G.m_b고도리템사용 && m_bGodori) 
			{
				m_iScaleGodori = S.G.fn_고도리템레벨() + 1;
			}
			
			//연승 템을 사용할 경우
			if (S.G.m_b연승템사용)
			{
				// Example: level 2 and a streak of 7 gives 3, 9, 27, 81, 243, 729, then 2187,
				// which exceeds 999, so the factor becomes 999 and the loop stops.
				for (int i=0;i<S.G.m_i연승기록;i++)
				{
					m_iScaleContinueWin *= S.G.fn_연승템레벨() + 1;
		    		
		    		if (m_iScaleContinueWin > 999)
		    		{
		    			m_iScaleContinueWin = 999;
		    			break;
		    		}
				}
			}
		}
		else
		{
			if (S.G.m_b컴아이템사용)
			{
		    	
			}
		}
		
		// Both caps are applied again after the loops, so each factor is at most 999 before the
		// product.
		if (m_iScaleMilgi > 999) m_iScaleMilgi = 999;  
    	if (m_iScaleContinueWin > 999) m_iScaleContinueWin = 999;  
		
		// Casting the first factor to long makes the whole product long arithmetic instead of int.
		m_lScale = (long) m_iScaleNagari * m_iScaleMilgi * m_iScaleShake * m_iScaleBomb * m_iScaleMguri * m_iScaleGo * 
			  m_iScaleMainMission * m_iScaleSubMission * m_iScaleGwangBak * m_iScalePeeBak * m_iScaleGoBak *
			  m_iScaleHongDan * m_iScaleChungDan * m_iScaleChoDan * m_iScaleGodori * m_iScaleContinueWin;
		
		
		//최대 배수 제한, 음수(오버플로)도 최대 배수로
		if (m_lScale > 200000000000000000L)
		{
			// Products above the cap, and products that overflowed past the long range into
			// negative values, both become the cap of 200000000000000000.
			m_lScale = 200000000000000000L;
		}
		else if (m_lScale < 0)
		{
			m_lScale = 200000000000000000L;
		}
	}
}
