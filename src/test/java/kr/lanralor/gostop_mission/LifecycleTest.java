/*
 * Checks the back key on the title, in a game and in the mission scene, and that pausing the
 * activity freezes the game until it resumes.
 */
package kr.lanralor.gostop_mission;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import com.lanralor.Assist.S;

/** JOBS 10 and 11: the back key in each scene and popup; pause and resume mid-game. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
	@Test
	public void backKeyLeavesGameThenEndsAppFromMissionScene() throws Exception {
		// On the logo scene, back does nothing: no dialog, toast or intent appears.
		Play p = new Play().start(null).advance(3).back();
		assertEquals("Scene_로고", p.scene());
		assertTrue(p.news().isEmpty());

		p.toMissions().tap(240, 400).advance(1).back();
		assertTrue(p.popups().isEmpty()); // Popup_미션 closes, the deal starts
		p.back();
		assertTrue(p.news().isEmpty()); // not while the cards are dealt
		p.toUserTurn().back();
		assertEquals(Arrays.asList("dialog: 게임을 중단할까요? [취소] [나가기]"), p.news());
		p.click("나가기").advance(1);
		assertEquals("Scene_미션", p.scene());

		p.back();
		assertEquals(Arrays.asList("dialog: 도전! 미션맞고를 정말 종료할까요? [취소] [종료]"), p.news());
		p.click("종료");
		// Robolectric records the kill of the app's own process instead of ending the JVM.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void pauseStopsTheDealAndResumeGoesOn() throws Exception {
		Play p = new Play().start(null).toMissions().tap(240, 400).advance(1).tap(200, 420).advance(1);
		List<String> screen = p.pause().show();
		// Five seconds while paused must leave the drawn nodes unchanged, while 0.2 s after resume
		// they differ.
		assertEquals(screen, p.advance(5).show());
		assertNotEquals(screen, p.resume().advance(0.2).show());
		p.toUserTurn();
		assertEquals(10, S.G.m_카드매니저.m_UserClosedSlot.GetCardCount());
	}
}
