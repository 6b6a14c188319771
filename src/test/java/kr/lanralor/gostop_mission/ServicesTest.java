/*
 * Plays games through Play and checks the ad, sound and leaderboard hooks by what they leave in
 * Robolectric. Those traces are log lines under the tag adtrace, the SoundPool held by
 * SoundEngine's shared engine, and the static BEST map of Leaderboards.
 */
package kr.lanralor.gostop_mission;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import android.media.SoundPool;

import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;

import com.google.android.gms.games.leaderboard.Leaderboards;
import com.lanralor.Assist.S;

/** JOBS 14, 15 and 16: the interstitial after the result, the effect sounds, the leaderboard scores. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
	static Play game() throws Exception {
		// Every test opens the same way: start, go to missions, tap (240, 400), advance 1.
		return new Play().start(null).toMissions().tap(240, 400).advance(1);
	}

	static boolean logged(String text) {
		// Matches whole messages only, so a longer line that contains the text does not count.
		return ShadowLog.getLogsForTag("adtrace").stream().anyMatch(l -> l.msg.equals(text));
	}

	static ShadowSoundPool pool() throws Exception {
		// The pool field is private, so reflection reads it to reach the shadow that records which
		// resources were played.
		Field f = SoundEngine.class.getDeclaredField("pool");
		f.setAccessible(true);
		return shadowOf((SoundPool) f.get(SoundEngine.sharedEngine()));
	}

	@Test
	public void interstitialLoadedAtTurnStartShowsAfterResultThenNextGame() throws Exception {
		Play p = game().toUserTurn();
		assertTrue(logged("애드몹 로드 성공"));
		for (int i = 0; i < 3 && !logged("ShowAD 애드몹 보기"); i++) p.playToResult().tap(300, 420); // 계속 (a bankruptcy shows its popup instead)
		assertTrue(logged("ShowAD 애드몹 보기"));
		assertEquals(Arrays.asList("Popup_미션"), p.popups());
	}

	@Test
	public void effectsPlayWhileSoundIsOnAndNoneWhileOff() throws Exception {
		Play p = game().tap(200, 420).toUserTurn();
		for (int res : new int[] { R.raw.e_popup, R.raw.e_button, R.raw.e_move, R.raw.e_myturn }) assertTrue(pool().wasResourcePlayed(res));

		p.back().click("나가기").advance(1).tap(278, 760); // sound off
		// Played sounds are cleared after sound is turned off, so only effects played from then on
		// are checked.
		pool().clearPlayed();
		assertEquals(Arrays.asList("Popup_게임결과"), p.tap(240, 400).playToResult().popups()); // buttons, popups, the game's events
		// Every resource in R.raw is checked, not only the four effects above.
		for (Field f : R.raw.class.getFields()) assertFalse(f.getName(), pool().wasResourcePlayed(f.getInt(null)));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void fiveLeaderboardScoresAfterAWonGame() throws Exception {
		Field f = Leaderboards.class.getDeclaredField("BEST");
		f.setAccessible(true);
		((Map<String, Long>) f.get(null)).clear();
		Play p = game().playToResult();
		// Up to 30 games are played. The loop stops once m_i미션 is no longer 1.
		for (int i = 0; i < 30 && S.G.m_i미션 == 1; i++) p.tap(300, 420).playToResult(); // until mission 1 (a win) is cleared
		long[] scores = { S.G.m_i유저레벨, S.G.m_i승리기록, S.G.m_l최고대박기록, S.G.m_l최고점수, 1 };
		for (int n = 1; n <= 5; n++) assertEquals(Long.valueOf(scores[n - 1]), Leaderboards.best(p.activity.GetLeaderBoardID(n)));
	}
}
