/*
 * Checks the game's rules in two ways: by driving whole deals through Play, and by calling game
 * objects directly and then reading the static state in S.G. That state covers the card manager's
 * slots, each side's GameManager, and the money, level and mission fields. deal replaces p and
 * re-reads m, so any GameManager reference taken before a deal must be read again after it. score
 * fills a UserOpenedSlot by hand and runs SetScoreInfo, so scores, scales, 박 and mission checks
 * can be tested without play. S.G is shared, so each step starts from whatever the previous step
 * left there.
 */
package kr.lanralor.gostop_mission;

import static kr.lanralor.gostop_mission.GameTest.a;
import static kr.lanralor.gostop_mission.GameTest.labels;
import static kr.lanralor.gostop_mission.GameTest.nums;
import static kr.lanralor.gostop_mission.GameTest.sorted;
import static org.junit.Assert.*;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.lanralor.Assist.G;
import com.lanralor.Assist.S;
import com.lanralor.Game.Card;
import com.lanralor.Game.CardSlotManager;
import com.lanralor.Game.GameManager;
import com.lanralor.Game.GameMission;
import com.lanralor.Game.MissionManager;
import com.lanralor.Game.UserOpenedSlot;
import com.lanralor.Scene.Scene_uac8cuc784;

/** The rules JOBS 5 to 9 rest on: captures, score, multipliers and 박, the computer's go/stop, money, the level tables, mission checks. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	Play p;
	/**
	 * Only deal refreshes m. Checks made after a bare p.deal read S.G instead.
	 */
	CardSlotManager m;

	/**
	 * Builds a fresh game from the given floor, computer hand, user hand and deck values, taps
	 * (240, 425) and settles. m is read only after that, so it belongs to this deal and not to an
	 * earlier step.
	 */
	Play deal(int[] floor, int[] com, int[] user, int... deck) throws Exception {
		p = new Play().start(null).game().deal(floor, com, user, deck).tap(240, 425).settle();
		m = S.G.m_카드매니저;
		return p;
	}

	@Test
	public void ttadakBombAndShake() throws Exception {
		// The money is checked while the 획득머니 popup is still open. The tap that follows closes it
		// before the slots are read.
		deal(a(1, 2, 33, 17, 21, 25, 29, 45), a(34, 18, 22, 26, 30, 46, 10, 14, 38, 42), a(3, 5, 9, 13, 36, 41, 11, 19, 23, 27), 4, 44).card(3);
		assertTrue(p.popups().equals(List.of("Popup_획득머니")) && labels(p).contains("첫따닥 입니다."));
		assertEquals(BigInteger.valueOf(2070), S.G.fn_Get유저머니());
		p.tap(240, 425).settle();
		assertEquals(List.of(1, 2, 3, 4), sorted(m.m_UserOpenedSlot));
		assertTrue(nums(m.m_ComOpenedSlot.m_PeeCardList).contains(33));

		// This deal and the next have the same hands; only the floor's first card differs, 8 here
		// and 1 there. That alone turns playing card 5 into a bomb here and a shake there.
		deal(a(8, 9, 17, 21, 25, 29, 37, 45), a(11, 19, 23, 27, 31, 39, 47, 14, 34, 42), a(5, 6, 7, 13, 33, 41, 10, 18, 22, 26), 43).card(5);
		assertTrue(labels(p).contains("첫폭탄 입니다."));
		p.tap(240, 425).settle();
		GameManager u = S.G.m_유저게임매니저;
		// m_lScale is a long, so it is cast to int to fit in one List with the int counts.
		assertEquals(List.of(1, 2, 2), List.of(u.m_iBomb, (int) u.m_lScale, m.m_UserOpenedSlot.m_PeeCardList.size()));
		// Cards 5, 6 and 7 have left the hand and two cards numbered 52 have come in, so the hand
		// still holds nine cards.
		assertEquals(List.of(10, 13, 18, 22, 26, 33, 41, 52, 52), nums(m.m_UserClosedSlot.m_CardList));

		deal(a(1, 9, 17, 21, 25, 29, 37, 45), a(11, 19, 23, 27, 31, 39, 47, 14, 34, 42), a(5, 6, 7, 13, 33, 41, 10, 18, 22, 26), 43).card(5);
		u = S.G.m_유저게임매니저;
		assertEquals(List.of(1, 0, 2), List.of(u.m_iShake, u.m_iBomb, (int) u.m_lScale));
		// Here only card 5 leaves the hand and no 52 is added, unlike the bomb case.
		assertEquals(List.of(6, 7, 10, 13, 18, 22, 26, 33, 41), nums(m.m_UserClosedSlot.m_CardList));
	}

	@Test
	public void bbukTakenBackAfterItMovedAndSsakssl() throws Exception {
		deal(a(1, 5, 9, 13, 17, 21, 25, 29), a(42, 2, 10, 14, 18, 22, 26, 30, 38, 39), a(33, 34, 47, 6, 11, 15, 19, 23, 27, 31), 41, 43, 35, 44, 36).card(33);
		p.tap(240, 425).settle().card(34);
		assertEquals(List.of(33, 34, 35), nums(m.m_BadakOpenedSlot.m_SlotList.get(0).m_CardList));
		assertEquals(1, m.m_BadakOpenedSlot.GetBBukUser(0));
		// Playing 47 and tapping (300, 420) raises m_i자뻑기록 to 1 and moves 42, a card dealt to the
		// computer, into the user's pee.
		p.card(47).tap(300, 420).settle();
		assertEquals(1, S.G.m_i자뻑기록);
		assertTrue(nums(m.m_UserOpenedSlot.m_PeeCardList).contains(42));

		deal(a(1, 2, 3, 5, 6, 7, 9, 13), a(10, 18, 22, 26, 30, 34, 38, 42, 46, 47), a(4, 16, 19, 23, 27, 31, 35, 39, 43, 48), 8, 15).card(4);
		assertEquals(0, m.m_BadakOpenedSlot.GetCardCount());
		assertEquals(List.of(4, 7, 8), nums(m.m_UserOpenedSlot.m_PeeCardList));
		assertEquals(List.of(3, 9, 10, 13, 15), sorted(m.m_ComOpenedSlot));
	}

	/** The score SetScoreInfo gives a side holding these cards (33 counted as pee when pee33) with this many 고. */
	static int score(UserOpenedSlot slot, int go, boolean pee33, int... cards) {
		// Init runs first so each call scores only the cards passed to it.
		slot.Init();
		for (int n : cards) {
			Card c = new Card(n);
			// With pee33, card 33 loses its ten flag and gains the pee flag before it is sorted.
			// In scoreOfTakenCards this lets nine cards with 33 in place of 3 score 1 where they
			// scored 0.
			if (n == 33 && pee33) { c.m_bTen = false; c.m_bPee = true; }
			(c.m_bGwang ? slot.m_GwangCardList : c.m_bTen ? slot.m_TenCardList : c.m_bFive ? slot.m_FiveCardList : slot.m_PeeCardList).add(c);
		}
		// The 고 count is always written to, and the result always read from, the user's
		// GameManager, whichever slot is passed. Calls on the computer's slot use score only to
		// fill it.
		S.G.m_유저게임매니저.m_iGo = go;
		slot.SetScoreInfo();
		return S.G.m_유저게임매니저.m_iScore;
	}

	@Test
	public void scoreOfTakenCards() throws Exception {
		new Play().start(null).game();
		UserOpenedSlot s = S.G.m_카드매니저.m_UserOpenedSlot;
		// 29 adds more than 45: 1, 9 and 29 score 3, but 1, 9 and 45 score only 2.
		assertEquals(List.of(0, 3, 2, 4, 15), List.of(score(s, 0, false, 1, 9), score(s, 0, false, 1, 9, 29), score(s, 0, false, 1, 9, 45), score(s, 0, false, 1, 9, 29, 45), score(s, 0, false, 1, 9, 29, 41, 45)));
		assertEquals(List.of(0, 1, 5, 3), List.of(score(s, 0, false, 5, 13, 17, 21), score(s, 0, false, 5, 13, 17, 21, 25), score(s, 0, false, 5, 13, 30), score(s, 0, false, 33, 17, 21, 25, 37, 46, 13)));
		// m_bMguri holds the value left by the last call on the line above.
		assertTrue(S.G.m_유저게임매니저.m_bMguri);
		// Each triple scores 3. Five cards drawn from them score 1, and dropping 18 from those
		// five scores 0.
		assertEquals(List.of(3, 3, 3, 1, 0), List.of(score(s, 0, false, 2, 6, 10), score(s, 0, false, 22, 34, 38), score(s, 0, false, 14, 18, 26), score(s, 0, false, 2, 6, 14, 18, 22), score(s, 0, false, 2, 6, 14, 22)));
		assertEquals(List.of(0, 1, 1, 2), List.of(score(s, 0, false, 3, 4, 7, 8, 11, 12, 15, 16, 19), score(s, 0, false, 3, 4, 7, 8, 11, 12, 15, 16, 19, 20), score(s, 0, true, 33, 4, 7, 8, 11, 12, 15, 16, 19), score(s, 0, false, 51, 42, 48, 4, 7, 8, 11)));
		// With 2 고 the pair 1 and 9 scores 2 instead of 0.
		assertEquals(List.of(2, 10), List.of(score(s, 2, false, 1, 9), score(s, 2, false, 1, 9, 29, 5, 13, 30)));
	}

	@Test
	public void multipliersBakAndResult() throws Exception {
		new Play().start(null).game();
		Scene_uac8cuc784 g = (Scene_uac8cuc784) S.SceneManager.GetScene();
		UserOpenedSlot us = S.G.m_카드매니저.m_UserOpenedSlot, cs = S.G.m_카드매니저.m_ComOpenedSlot;
		GameManager u = S.G.m_유저게임매니저, c = S.G.m_컴게임매니저;
		score(cs, 0, false, 3, 4, 7);
		score(us, 0, false, 1, 9, 29, 11, 12, 15, 16, 19, 20, 23, 24, 27, 28);
		// These values are set after both score calls, because score writes m_iGo on the user's
		// manager and would reset the 4.
		c.m_iGo = 1; u.m_iShake = 1; u.m_iBomb = 1; u.m_iGo = 4; u.m_bMguri = true;
		g.CheckUserBak();
		assertEquals(List.of(true, true, true), List.of(u.m_bGwangBak, u.m_bPeeBak, u.m_bGoBak));
		assertEquals(256, u.m_lScale);
		S.G.m_i나가리횟수 = 2;
		// Two 나가리 multiply the 256 by 4, giving 1024.
		u.CalcScale();
		assertEquals(1024, u.m_lScale);
		S.G.m_i나가리횟수 = 10; u.m_iShake = 10; u.m_iGo = 9;
		u.CalcScale();
		// The large counts give exactly 1L << 32, which is beyond int range.
		assertEquals(1L << 32, u.m_lScale);
		u.m_iShake = 1;
		S.G.m_i나가리횟수 = 0;
		score(cs, 0, false, 41, 3, 4, 7, 8, 11, 12);
		// u.m_iGo is set again because the score call above reset it to 0. With the computer's
		// m_iGo at 0 and its seven cards, no 박 is set and the scale drops to 32.
		u.m_iGo = 4; c.m_iGo = 0;
		g.CheckUserBak();
		assertEquals(List.of(false, false, false, 32L), List.of(u.m_bGwangBak, u.m_bPeeBak, u.m_bGoBak, u.m_lScale));
		// Emptying the computer's slot sets only m_bGwangBak, and the scale stays 32.
		score(cs, 0, false);
		u.m_iGo = 3;
		g.CheckUserBak();
		assertEquals(List.of(true, false, 32L), List.of(u.m_bGwangBak, u.m_bPeeBak, u.m_lScale));

		S.G.m_i현재승리자 = 1; u.m_iScore = 8; u.m_lScale = 4;
		S.G.fn_게임결과계산();
		// The points are score times scale, 8 × 4 = 32. The money is ten times the points, a ratio
		// the computer's case below keeps (20 and 200).
		assertEquals(List.of(32L, 320L), List.of(S.G.m_bi게임결과점수.longValue(), S.G.m_bi게임결과획득머니.longValue()));
		S.G.m_b총통 = true;
		S.G.fn_게임결과계산();
		assertEquals(28, S.G.m_bi게임결과점수.longValue());
		S.G.m_b총통 = false; S.G.m_b쓰리뻑 = true; u.m_iTurnCount = 3;
		S.G.fn_게임결과계산();
		// 84 is three times 28, given with m_iTurnCount 3. At 5 turns the points are 28 again.
		assertEquals(84, S.G.m_bi게임결과점수.longValue());
		u.m_iTurnCount = 5;
		S.G.fn_게임결과계산();
		assertEquals(28, S.G.m_bi게임결과점수.longValue());
		S.G.m_b쓰리뻑 = false; S.G.m_i현재승리자 = 0; c.m_iScore = 10; c.m_lScale = 2;
		S.G.fn_게임결과계산();
		assertEquals(List.of(20L, 200L), List.of(S.G.m_bi게임결과점수.longValue(), S.G.m_bi게임결과획득머니.longValue()));
	}

	@Test
	public void computerGoStopAndNagari() throws Exception {
		deal(a(1, 9, 17, 21, 25, 29, 37, 45), a(11, 19, 23, 27, 31, 39, 47, 14, 34, 42), a(2, 4, 5, 13, 33, 41, 10, 18, 22, 26), 3);
		Scene_uac8cuc784 g = (Scene_uac8cuc784) S.SceneManager.GetScene();
		GameManager u = S.G.m_유저게임매니저, c = S.G.m_컴게임매니저;
		// Only computer cards whose ID matches a floor slot and whose number is not 11 are
		// enabled, so ComAILevel2 chooses among those.
		for (Card card : m.m_ComClosedSlot.m_CardList) card.m_bEnable = m.m_BadakOpenedSlot.FindSlotID(card.m_iCardID) >= 0 && card.m_iCardNum != 11;
		assertEquals("the pee of the floor's 광 month before the first playable pee", 31, m.m_ComClosedSlot.GetCardReference(c.ComAILevel2()).m_iCardNum);
		// Index 0 is the computer's, as the winner checks above also use it. At 7 points against 3
		// it says 고 and its goal rises to 9.
		S.G.m_i현재턴유저 = 0; c.m_iScore = 7; u.m_iScore = 3;
		g.CheckGameOver();
		assertEquals(List.of(1, 9), List.of(c.m_iGo, c.m_iGoalScore));
		p.settle();
		// At 9 against 5 the 고 count stays 1 and the computer becomes winner 0.
		S.G.m_i현재턴유저 = 0; c.m_iScore = 9; u.m_iScore = 5;
		g.CheckGameOver();
		assertEquals(List.of(1, 0), List.of(c.m_iGo, S.G.m_i현재승리자));
		p.settle();
		assertEquals(List.of("Popup_게임결과"), p.popups());

		deal(a(1, 9, 17, 21, 25, 29, 37, 45), a(11, 19, 23, 27, 31, 39, 47, 14, 34, 42), a(2, 4, 5, 13, 33, 41, 10, 18, 22, 26), 3);
		g = (Scene_uac8cuc784) S.SceneManager.GetScene();
		// Both hands are emptied, so CheckGameOver ends the deal as a 나가리.
		m.m_UserClosedSlot.Init();
		m.m_ComClosedSlot.Init();
		S.G.m_i현재턴유저 = 1 - S.G.m_i현재게임선;
		g.CheckGameOver();
		p.advance(2);
		assertEquals(List.of("Popup_미션"), p.popups());
		assertEquals(List.of(1, 1), List.of(S.G.m_i나가리횟수, S.G.m_i나가리기록));
		p.deal(a(1, 9, 17, 21, 25, 29, 37, 45), a(11, 19, 23, 27, 31, 39, 47, 14, 34, 42), a(2, 4, 5, 13, 33, 41, 10, 18, 22, 26), 3, 6).tap(240, 425).settle().card(5).tap(240, 425).settle();
		assertEquals(List.of(2, 2L), List.of(S.G.m_유저게임매니저.m_iScaleNagari, S.G.m_유저게임매니저.m_lScale));
	}

	@Test
	public void moneyTablesAndMissionChecks() throws Exception {
		new Play().start(null).game();
		G g = S.G;
		g.fn_Set컴머니(BigInteger.valueOf(500));
		// The user's win of 700 is limited to the 500 the computer holds.
		assertEquals(List.of(500L, 2500L, 0L), List.of(g.fn_Add유저승리머니(BigInteger.valueOf(700)).longValue(), g.fn_Get유저머니().longValue(), g.fn_Get컴머니().longValue()));
		assertEquals(List.of(2500L, 0L, 2500L), List.of(g.fn_Add컴승리머니(BigInteger.valueOf(3000)).longValue(), g.fn_Get유저머니().longValue(), g.fn_Get컴머니().longValue()));
		g.fn_Add유저머니(new BigInteger("9999999999999999999999999"));
		// A sum past the limit leaves the user's money equal to 머니최대값, compared as a string.
		assertEquals(g.머니최대값, g.fn_Get유저머니().toString());

		List<Integer> stakes = new ArrayList<>(), gifts = new ArrayList<>();
		for (int level : new int[] { 5, 12, 20, 30, 40, 50 }) {
			g.m_i유저레벨 = level;
			g.fn_점당판돈세팅();
			stakes.add(g.m_i점당판돈);
			g.fn_유저머니초기화();
			gifts.add(g.fn_Get유저머니().intValue());
		}
		assertEquals(List.of(50, 300, 2000, 30000, 400000, 1000000), stakes);
		assertEquals(List.of(1000, 10000, 100000, 1000000, 10000000, 10000000), gifts);
		assertEquals("1000만", g.fn_개평머니());
		// Each row holds a level, the stake expected after one level-up, and a unit. The
		// computer's new money must be 1, 1.5, 2.5 or 5 units of stakes, e.g. 200, 300, 500 or
		// 1000 stakes of 20.
		for (int[] t : new int[][] { { 1, 20, 200 }, { 19, 2000, 2000 }, { 37, 200000, 20000 } }) {
			g.m_i유저레벨 = t[0];
			g.fn_유저레벨업();
			assertEquals(List.of(t[0] + 1, t[1]), List.of(g.m_i유저레벨, g.m_i점당판돈));
			long base = g.fn_Get컴머니().longValue() / t[1];
			assertTrue(List.of(t[2], t[2] * 3 / 2, t[2] * 5 / 2, t[2] * 5).contains((int) base));
		}

		GameMission gm = GameMission.GetInstance();
		UserOpenedSlot us = S.G.m_카드매니저.m_UserOpenedSlot;
		List<Boolean> clear = new ArrayList<>();
		// Mission 1 clears with winner index 1, the user, and not with 0.
		g.m_i현재승리자 = 1;
		g.m_i미션 = 1; clear.add(gm.fn_미션클리어_체크());
		g.m_i현재승리자 = 0; clear.add(gm.fn_미션클리어_체크());
		g.m_i현재승리자 = 1; g.m_i미션 = 3;
		score(us, 0, false, 3, 4, 7, 8, 11, 12, 15, 16, 19, 20, 23); clear.add(gm.fn_미션클리어_체크());
		score(us, 0, false, 3, 4, 7, 8, 11, 12, 15, 16, 19, 20, 23, 24); clear.add(gm.fn_미션클리어_체크());
		g.m_i미션 = 42; clear.add(gm.fn_미션클리어_체크());
		score(us, 0, false, 9, 29); clear.add(gm.fn_미션클리어_체크());
		// Mission 14's bound is inclusive: 1199 fails and 1200 clears.
		g.m_i미션 = 14; g.m_bi게임결과획득머니 = BigInteger.valueOf(1199); clear.add(gm.fn_미션클리어_체크());
		g.m_bi게임결과획득머니 = BigInteger.valueOf(1200); clear.add(gm.fn_미션클리어_체크());
		g.m_i미션 = 88; S.G.m_유저게임매니저.m_iBBuk = 4; clear.add(gm.fn_미션클리어_체크());
		S.G.m_유저게임매니저.m_iBBuk = 3; clear.add(gm.fn_미션클리어_체크());
		g.m_i미션 = 100; clear.add(gm.fn_미션클리어_체크());
		assertEquals(List.of(true, false, false, true, false, true, false, true, false, true, false), clear);

		MissionManager cards = new MissionManager();
		cards.m_aSubMission[3] = 41;
		// The 200-call bound ends the loop even if m_iSubMissionCount never reaches 3. The
		// assertion runs either way.
		for (int i = 0; i < 200 && cards.m_iSubMissionCount != 3; i++) cards.SetMission();
		assertFalse("a card of an earlier four-card pick", cards.CheckSubMissionCard(41));
	}
}
