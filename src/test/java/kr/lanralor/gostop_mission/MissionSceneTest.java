/*
 * Drives the mission scene: the browser's left and right arrows with their limits, and the speed,
 * sound, share, help, statistics and leaderboard buttons of the menu row. Each test writes the
 * starting mission into set.pref before the app starts, so the scene opens at that mission.
 */
package kr.lanralor.gostop_mission;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lanralor.Assist.S;
import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.TextPref_UTF8;
import com.vallenix.Manager.AppManager;
import com.vallenix.googleplayservice.GooglePlayGameService;

/** JOBS 3 and 4: the mission browser and the menu row of the mission scene. */
@RunWith(RobolectricTestRunner.class)
public class MissionSceneTest {
	/**
	 * Prefix match, so "sprite menu/flag" finds any image path that starts with it.
	 */
	static boolean shows(Play p, String what) { return p.show().stream().anyMatch(s -> s.startsWith(what)); }

	static Play missionScene(int mission) throws Exception {
		AppManager.SetContext(RuntimeEnvironment.getApplication());
		TextPref_UTF8 pref = new TextPref_UTF8("set.pref");
		pref.ReadyWrite();
		pref.WriteInt("m_i미션", mission);
		pref.CommitWrite();
		Play p = new Play().start(null).advance(2);
		// A popup still up two seconds after the start is closed by its button at (400, 770).
		if (!p.popups().isEmpty()) p.tap(400, 770);
		p.tap(240, 400).advance(1);
		assertEquals("Scene_미션", p.scene());
		// Drains the news, so tests see only what their own taps cause.
		p.news();
		return p;
	}

	@Test
	public void browserShowsMissionsAndStopsAtEitherEnd() throws Exception {
		Play p = missionScene(3);
		assertTrue(shows(p, "label \"3\"") && shows(p, "label \"피를 12장 이상 모으세요!\"") && shows(p, "sprite mission/mission3.png"));
		assertTrue(shows(p, "sprite menu/misson_box1.png") && shows(p, "sprite logo/text_start.png"));
		assertFalse(shows(p, "sprite menu/mark_sucess.png") || shows(p, "sprite menu/flag"));
		// Mission 3 is the current one, so the right arrow at (400, 620) refuses with a toast.
		assertEquals(List.of("toast: 현재 미션을 먼저 완료해야 합니다."), p.tap(400, 620).news());

		// Two left taps reach mission 1, which is done: it shows the success mark and flag, with
		// no mission picture and no start button.
		p.tap(30, 620).tap(30, 620).advance(1.2);
		assertTrue(shows(p, "label \"1\"") && shows(p, "label \"첫승을 하세요!\"") && shows(p, "sprite menu/misson_box2.png"));
		assertTrue(shows(p, "sprite menu/mark_sucess.png") && shows(p, "sprite menu/flag"));
		assertFalse(shows(p, "sprite mission/") || shows(p, "sprite logo/text_start.png"));
		assertEquals(List.of("toast: 첫 번째 미션입니다."), p.tap(30, 620).news());

		// Sets mission 100 and calls the scene anew; one left step shows 99, and from there the
		// right arrow gives the toast about missions still to come.
		S.G.m_i미션 = 100;
		S.SceneManager.CallScene(3);
		p.advance(1).tap(30, 620).advance(1.2);
		assertTrue(shows(p, "label \"99\"") && shows(p, "sprite menu/mark_sucess.png"));
		assertEquals(List.of("toast: 곧 새로운 미션이 추가 될 예정입니다."), p.tap(400, 620).news());
	}

	@Test
	public void menuRowSpeedSoundShareHelpStatisticsLeaderboards() throws Exception {
		Play p = missionScene(1);
		// The speed button cycles 2, 1, 3 here, and its icon number is 4 − speed, so speed 1 shows
		// menu_btn3_3.
		for (int speed : new int[] { 2, 1, 3 }) {
			p.tap(180, 740);
			assertEquals(speed, AceHelper.m_iGameSpeed);
			assertTrue(shows(p, "sprite menu/menu_btn3_" + (4 - speed) + ".png"));
		}
		// One tap on the sound button clears both m_bSound and m_bBGM, and a second tap sets both
		// again.
		p.tap(260, 740);
		assertFalse(AceHelper.m_bSound || AceHelper.m_bBGM);
		assertTrue(shows(p, "sprite menu/menu_btn4_2.png"));
		p.tap(260, 740);
		assertTrue(AceHelper.m_bSound && AceHelper.m_bBGM && shows(p, "sprite menu/menu_btn4_1.png"));

		String share = p.activity.getString(kr.lanralor.gostop_mission.R.string.share);
		// The shared text is the share string with the store link appended directly after it.
		assertEquals(List.of("intent: chooser 공유하기 android.intent.action.SEND " + share + "https://play.google.com/store/apps/details?id=kr.lanralor.gostop_mission"), p.tap(340, 740).news());

		p.tap(420, 740);
		assertEquals(List.of("Popup_도움말메뉴"), p.popups());
		for (int page = 1; page <= 3; page++) {
			// Help entries sit 112 apart, from y 130 for page 1 to 354 for page 3; (40, 40) closes
			// only the top popup.
			p.tap(100, 18 + 112 * page);
			assertEquals(List.of("Popup_도움말메뉴", "Popup_도움말"), p.popups());
			assertTrue(shows(p, "sprite help/help_" + page + ".png"));
			assertEquals(List.of("Popup_도움말메뉴"), p.tap(40, 40).popups());
		}
		assertEquals(List.of(), p.tap(40, 40).popups());

		// Today's 2 wins in 3 games show 66%, so the rate is cut rather than rounded; overall, 6
		// wins in 10 games show 60%.
		S.G.m_i승리기록 = 6; S.G.m_i패배기록 = 4; S.G.m_i오늘승리기록 = 2; S.G.m_i오늘패배기록 = 1; S.G.m_i고도리기록 = 5;
		p.tap(100, 740);
		assertEquals(List.of("PopupStatistics"), p.popups());
		assertTrue(shows(p, "label \"오늘의 승률 66%\"") && shows(p, "label \"6승/4패\"") && shows(p, "label \"60%\"") && shows(p, "label \"5회\""));
		// (430, 115) starts the leaderboard screen, with its id passed as an intent extra.
		p.tap(430, 115);
		Intent board = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("YOUR_LEADERBOARD_ID_1", board.getStringExtra("leaderboardId"));
		assertEquals(List.of(), p.tap(40, 40).popups());

		GooglePlayGameService.LogOut();
		assertFalse(GooglePlayGameService.isLogin());
		// While logged out, the leaderboard button signs in and starts the games leaderboards
		// intent.
		assertEquals(List.of("intent: com.google.android.gms.games.SHOW_LEADERBOARDS"), p.tap(30, 740).news());
		assertTrue(GooglePlayGameService.isLogin());
	}
}
