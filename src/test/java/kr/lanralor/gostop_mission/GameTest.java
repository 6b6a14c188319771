/*
 * Robolectric tests that play whole games through the Play driver. Each test starts from the
 * title, fixes the deal with Play.deal, then plays by screen taps and checks cards, popups,
 * labels, money and records in the shared S.G state. Tap coordinates are in the 480 by 800 layout,
 * which Play scales to the view's size. Play.start clears the app singletons, so each test begins
 * as a fresh process.
 */
package kr.lanralor.gostop_mission;

import static org.junit.Assert.*;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.lanralor.Assist.S;
import com.lanralor.Game.Card;
import com.lanralor.Game.CardSlotManager;
import com.lanralor.Game.UserOpenedSlot;
import com.vallenix.Assist.AceHelper;

/** JOBS 5 to 9: games from the title, played by touches with the deal fixed. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Varargs shorthand for writing a hand or a floor inline.
	 */
	static int[] a(int... cards) { return cards; }

	/**
	 * Card numbers of a list, in list order, for comparing against List.of literals.
	 */
	static List<Integer> nums(List<Card> cards) {
		List<Integer> list = new ArrayList<>();
		for (Card c : cards) list.add(c.m_iCardNum);
		return list;
	}

	/**
	 * Joins every shown sprite and label line of the running scene with "|", so that one contains
	 * check can look for any of them.
	 */
	static String labels(Play p) { return String.join("|", p.show()); }

	/** The numbers of all the cards a side has taken, smallest first. */
	static List<Integer> sorted(UserOpenedSlot s) {
		List<Integer> list = new ArrayList<>();
		// Gathers the four taken-card groups; sorting makes the result independent of the order
		// the cards were taken in.
		for (List<Card> l : List.of(s.m_GwangCardList, s.m_TenCardList, s.m_FiveCardList, s.m_PeeCardList)) list.addAll(nums(l));
		list.sort(null);
		return list;
	}

	/**
	 * A new game opens on the first mission's popup. After the fixed deal, the floor's 49 ends in
	 * the user's pee, the deck's first card 3 joins card 1 in floor slot 0, and the user's turn
	 * comes with a sorted hand of ten.
	 */
	@Test
	public void startDealsWithFloorBonusToTheFirstTurn() throws Exception {
		Play p = new Play().start(null).game();
		assertEquals("Scene_게임", p.scene());
		assertEquals(List.of("Popup_미션"), p.popups());
		assertTrue(labels(p).contains("label \"미션 1\"") && labels(p).contains("첫승을 하세요!"));
		assertTrue(S.G.m_a도전시간[0].length() >= 5);

		// Tapping (240, 425) closes the mission popup, which starts the deal, and settle then
		// waits for the user's turn.
		p.deal(a(1, 9, 49, 21, 25, 29, 37, 45), a(11, 19, 23, 27, 31, 39, 47, 14, 34, 42), a(26, 4, 5, 13, 33, 41, 10, 18, 22, 2), 3).tap(240, 425).settle();
		CardSlotManager m = S.G.m_카드매니저;
		assertEquals(List.of(49), nums(m.m_UserOpenedSlot.m_PeeCardList));
		assertEquals(List.of(1, 3), nums(m.m_BadakOpenedSlot.m_SlotList.get(0).m_CardList));
		assertEquals(8, m.m_BadakOpenedSlot.GetCardCount());
		// The hand was dealt as 26, 4, 5, …, 2 and is checked here in ascending order.
		assertEquals(List.of(2, 4, 5, 10, 13, 18, 22, 26, 33, 41), nums(m.m_UserClosedSlot.m_CardList));
		assertEquals(10, m.m_ComClosedSlot.GetCardCount());
		assertTrue(p.popups().isEmpty() && S.G.m_b터치입력가능 && S.G.m_i현재턴유저 == 1);
		// Play.until treats m_bEnable as playable: card 0, which is 2, is playable, and card 2,
		// which is 5, is not.
		assertTrue(m.m_UserClosedSlot.GetCardReference(0).m_bEnable);
		assertFalse(m.m_UserClosedSlot.GetCardReference(2).m_bEnable);
	}

	/**
	 * Plays fixed cards through several rule cases: the 첫쪽 bonus with its money popup, the 구패선택
	 * and 패선택 choice popups, and captures that take the computer's 24 and add 31 to the user's
	 * pee.
	 */
	@Test
	public void playsByTheRules() throws Exception {
		Play p = new Play().start(null).game();
		p.deal(a(1, 2, 33, 17, 21, 25, 29, 45), a(18, 22, 26, 30, 46, 10, 14, 38, 42, 47), a(5, 34, 3, 11, 15, 39, 49, 12, 16, 40), 6, 24, 44, 31, 41, 20, 9, 48, 8).tap(240, 425).settle();
		CardSlotManager m = S.G.m_카드매니저;
		p.card(5);
		assertEquals(List.of("Popup_획득머니"), p.popups());
		assertTrue(labels(p).contains("첫쪽 입니다."));
		// The bonus is paid at once: user money already reads 2070 while the popup is still up.
		assertEquals(BigInteger.valueOf(2070), S.G.fn_Get유저머니());
		p.tap(240, 425).settle();
		assertEquals(List.of(5), nums(m.m_UserOpenedSlot.m_TenCardList));
		assertEquals(List.of(17, 18, 21, 24), sorted(m.m_ComOpenedSlot));

		p.card(34);
		assertEquals(List.of("Popup_구패선택"), p.popups());
		// (300, 420) is the popup's right-hand button; afterwards 33 is among the user's pee.
		p.tap(300, 420).settle();
		assertTrue(nums(m.m_UserOpenedSlot.m_PeeCardList).contains(33));

		p.card(3);
		assertEquals(List.of("Popup_패선택"), p.popups());
		// (180, 340) is the left choice, as in Play.answer; afterwards the gwang list holds 1 and
		// 41, and floor slot 0 keeps only 2.
		p.tap(180, 340).settle();
		assertEquals(List.of(1, 41), nums(m.m_UserOpenedSlot.m_GwangCardList));
		assertEquals(List.of(2), nums(m.m_BadakOpenedSlot.m_SlotList.get(0).m_CardList));

		// 24 must belong to the computer before card 11 is played, so the next check shows it
		// moving to the user.
		assertTrue(nums(m.m_ComOpenedSlot.m_PeeCardList).contains(24));
		p.card(11);
		assertEquals(List.of(1, 41, 9), nums(m.m_UserOpenedSlot.m_GwangCardList));
		assertTrue(nums(m.m_UserOpenedSlot.m_PeeCardList).contains(24));
		p.card(49);
		assertTrue(nums(m.m_UserOpenedSlot.m_PeeCardList).containsAll(List.of(49, 31)));
		assertEquals(List.of(8, 12, 15, 16, 39, 40), nums(m.m_UserClosedSlot.m_CardList));
		assertTrue(S.G.m_b터치입력가능 && S.G.m_i현재턴유저 == 1);

		// Plays the rest of the hand with Play.until, answering each popup its first way, until
		// the result popup is up.
		p.until("Popup_게임결과");
		assertEquals(List.of("Popup_게임결과"), p.popups());
	}

	/**
	 * Scores 8 points with three cards, goes once at the raised goal of 10, then stops after the
	 * next card; checks the result, the doubling breakdown and the step on to mission 2.
	 */
	@Test
	public void goStopResultAndNextGame() throws Exception {
		Play p = new Play().start(null).game();
		p.deal(a(1, 9, 5, 13, 29, 21, 25, 17), a(22, 26, 18, 33, 38, 42, 46, 47, 35, 39), a(3, 11, 30, 41, 36, 40, 44, 48, 23, 27), 7, 20, 16, 43, 37, 4, 12).tap(240, 425).settle();
		p.card(3).card(11).card(30);
		assertEquals(List.of("Popup_고스톱선택"), p.popups());
		assertEquals(8, S.G.m_유저게임매니저.m_iScore);
		assertTrue(labels(p).contains("label \"1고 하시겠습니까?\"") && labels(p).contains("label \"160\""));
		// (120, 420) is go, while Play.answer's (300, 420) is stop.
		p.tap(120, 420).settle();
		assertEquals(1, S.G.m_유저게임매니저.m_iGo);
		assertEquals(10, S.G.m_유저게임매니저.m_iGoalScore);

		p.card(41);
		assertTrue(labels(p).contains("label \"2고 하시겠습니까?\""));
		p.tap(300, 420).settle();
		assertEquals(List.of("Popup_게임결과"), p.popups());
		// The result reads 10 points doubled and +200; added to the starting 2000 this gives 2200.
		assertTrue(labels(p).contains("label \"10점\"") && labels(p).contains("label \"x 2배\"") && labels(p).contains("label \"+200\""));
		assertEquals(BigInteger.valueOf(2200), S.G.fn_Get유저머니());

		// (400, 287) opens the multiplier popup over the result, where the 광박 doubling turns 10
		// points into 20.
		p.tap(400, 287);
		assertEquals(List.of("Popup_게임결과", "Popup_배수"), p.popups());
		assertTrue(labels(p).contains("광박x2") && labels(p).contains("label \"10점 x 2배\"") && labels(p).contains("label \"총 20점\""));
		p.tap(240, 440);
		assertEquals(List.of("Popup_게임결과"), p.popups());
		// Closing the result leads after two seconds to the next mission's popup; m_i현재게임선 is then
		// 1, which Play.deal reads as dealing the computer's hand first.
		p.tap(300, 420).advance(2);
		assertEquals(List.of("Popup_미션"), p.popups());
		assertEquals(2, S.G.m_i미션);
		assertEquals(1, S.G.m_i현재게임선);
	}

	/**
	 * Starts at mission 90 with the computer holding 50, so a 총통 win empties the computer and
	 * advances the mission; a later loss empties the user, who then receives a gift of 1000.
	 */
	@Test
	public void afterGamesMoneyRecordsMissionLevelUpAndGift() throws Exception {
		Play p = new Play().start(null);
		S.G.m_i미션 = 90;
		p.game();
		S.G.fn_Set컴머니(BigInteger.valueOf(50));
		// With this deal the 총통선택 popup comes up; (300, 430) is the choice other than
		// Play.answer's pass at (150, 430).
		p.deal(a(1, 9, 17, 21, 25, 29, 37, 45), a(11, 19, 23, 27, 31, 39, 47, 14, 34, 42), a(5, 6, 7, 8, 13, 33, 41, 10, 18, 22)).tap(240, 425).settle();
		assertEquals(List.of("Popup_총통선택"), p.popups());
		p.tap(300, 430).settle();
		assertTrue(labels(p).contains("+50") && labels(p).contains("popup/mark_success.png"));
		// The win equals the computer's whole 50: 2000 + 50 = 2050, and the computer is left with
		// 0.
		assertEquals(BigInteger.valueOf(2050), S.G.fn_Get유저머니());
		assertEquals(BigInteger.ZERO, S.G.fn_Get컴머니());
		// Index 89 of m_a미션승 is mission 90, because m_i미션 counts from 1.
		assertEquals(List.of(1, 1, 1, 1, 1, 0, 1), List.of(S.G.m_i게임수기록, S.G.m_i승리기록, S.G.m_i오늘승리기록, S.G.m_i연승기록, S.G.m_i컴파산기록, S.G.m_i연패기록, S.G.m_a미션승[89]));
		assertEquals(91, S.G.m_i미션);
		assertTrue(S.G.m_a성공시간[89].length() >= 5);

		// Closing the result raises the level to 2 with m_i점당판돈 at 20, and gives the computer new
		// money from a set of four amounts.
		p.tap(300, 420).advance(2);
		assertEquals(2, S.G.m_i유저레벨);
		assertEquals(20, S.G.m_i점당판돈);
		assertTrue(List.of(4000L, 6000L, 10000L, 20000L).contains(S.G.fn_Get컴머니().longValue()));
		assertEquals(List.of("Popup_리뷰"), p.popups());
		// Drains the news, so the next call reports only the store intent.
		p.news();
		p.tap(300, 420).advance(1);
		assertTrue(AceHelper.m_bReview);
		assertEquals(List.of("intent: android.intent.action.VIEW market://details?id=kr.lanralor.gostop_mission"), p.news());
		assertEquals(List.of("Popup_미션"), p.popups());

		// Passes the user's money less 30, so that the loss below shows -30 and counts a user
		// bankruptcy.
		S.G.fn_Add컴승리머니(S.G.fn_Get유저머니().subtract(BigInteger.valueOf(30)));
		// 0 makes Play.deal deal the user's hand before the computer's.
		S.G.m_i현재게임선 = 0;
		// This deal brings up the 총통 popup, which tap(240, 425) closes, as Play.answer does.
		p.deal(a(1, 2, 3, 4, 25, 29, 37, 45), a(11, 19, 23, 27, 31, 39, 47, 14, 34, 42), a(9, 10, 5, 13, 33, 41, 12, 18, 22, 26)).tap(240, 425).settle();
		assertEquals(List.of("Popup_총통"), p.popups());
		p.tap(240, 425).settle();
		assertTrue(labels(p).contains("-30") && labels(p).contains("popup/mark_fail.png"));
		assertEquals(List.of(2, 1, 0, 1, 1, 1), List.of(S.G.m_i게임수기록, S.G.m_i패배기록, S.G.m_i연승기록, S.G.m_i연패기록, S.G.m_i유저파산기록, S.G.m_a미션패[90]));
		// Leaving the result of this loss with (120, 420) opens the gift popup of 1000.
		p.tap(120, 420).advance(1);
		assertEquals(List.of("PopupReceivedGift"), p.popups());
		assertTrue(labels(p).contains("label \"개평 : 1000\""));
		p.tap(240, 420).advance(2);
		assertEquals(BigInteger.valueOf(1000), S.G.fn_Get유저머니());
		assertTrue(List.of(4000L, 6000L, 10000L, 20000L).contains(S.G.fn_Get컴머니().longValue()));
		assertEquals("Scene_미션", p.scene());
	}

	/**
	 * Opens the in-game information screens: the score rules, the mission popup again, the
	 * taken-cards view of each side, and a press that holds the user's hand in mini view.
	 */
	@Test
	public void informationInAGame() throws Exception {
		Play p = new Play().start(null).game();
		p.deal(a(1, 9, 17, 21, 25, 29, 37, 45), a(11, 19, 23, 27, 31, 39, 47, 14, 34, 42), a(2, 4, 5, 13, 33, 41, 10, 18, 22, 26), 3).tap(240, 425).settle();
		p.card(2).tap(240, 425).settle();
		// (240, 18), at the top of the screen, opens the score rules.
		p.tap(240, 18);
		assertEquals(List.of("Popup_점수규칙"), p.popups());
		assertTrue(labels(p).contains("label \"비삼광 2점\""));
		p.tap(240, 300);
		p.tap(240, 432);
		assertEquals(List.of("Popup_미션"), p.popups());
		p.tap(240, 425);
		p.tap(240, 90);
		assertEquals(List.of("Popup_먹은패보기"), p.popups());
		// Positions come from Play.show: the left edge and the top of each node, measured down
		// from the top of the 800-high layout.
		assertTrue(labels(p).contains("label \"레벨 1\" at 0,44") && labels(p).contains("sprite card/09.png at 0,165") && labels(p).contains("sprite card/11.png at 0,525"));
		p.tap(50, 65);
		// These two taps switch the view to the user's side, labelled 나 and showing its 1뻑 count.
		p.tap(400, 620);
		assertTrue(labels(p).contains("label \"나\" at 0,44") && labels(p).contains("label \"1뻑  \""));
		p.back();
		assertTrue(p.popups().isEmpty());
		// Holding (450, 500) for half a second turns mini view on; card 0 then sits 725 from the
		// top, within 1.
		p.down(450, 500).advance(0.5);
		assertTrue(S.G.m_b유저패미니뷰모드);
		assertEquals(725f, 800 - S.G.m_카드매니저.m_UserClosedSlot.GetCardReference(0).getPosition().y, 1f);
		p.up(450, 500).advance(0.5);
		assertFalse(S.G.m_b유저패미니뷰모드);
	}
}
