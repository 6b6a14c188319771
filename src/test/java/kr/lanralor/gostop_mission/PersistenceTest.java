/*
 * Restarts the app through Play over a temporary folder that keeps its private files. Checks that
 * money, records and settings come back, that the Play Games snapshot fills them in when the local
 * file is gone, and that a game left unfinished resumes with the same hand.
 */
package kr.lanralor.gostop_mission;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import com.lanralor.Assist.S;
import com.lanralor.Game.Card;
import com.vallenix.Assist.AceHelper;

/** JOBS 12 and 13: set.pref and the Play Games snapshot across restarts; an unfinished game resumes. */
@RunWith(RobolectricTestRunner.class)
public class PersistenceTest {
	@Rule public TemporaryFolder phone = new TemporaryFolder();

	/**
	 * One line holding every persisted value the tests compare before and after a restart.
	 */
	static String saved() {
		return S.G.fn_Get유저머니() + " " + S.G.fn_Get컴머니() + " level " + S.G.m_i유저레벨 + " mission " + S.G.m_i미션 + " games " + S.G.m_i게임수기록
				+ " wins " + S.G.m_i승리기록 + " best " + S.G.m_l최고점수 + " speed " + AceHelper.m_iGameSpeed + " sound " + AceHelper.m_bSound;
	}

	static List<Integer> hand() {
		List<Integer> list = new ArrayList<>();
		for (Card c : S.G.m_카드매니저.m_UserClosedSlot.m_CardList) list.add(c.m_iCardNum);
		return list;
	}

	@Test
	public void settingsAndRecordsLastAndSnapshotIsTakenOnlyWithMoreGames() throws Exception {
		// Runs AsyncTask work at once on the calling thread, so saves are complete before the next
		// step reads them.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Play p = new Play().start(null).toMissions().tap(240, 400).advance(1).playToResult();
		String result = saved();
		p.keep(phone.getRoot());
		// The files were kept at the result popup, so the restart must show the same values.
		p = new Play().start(phone.getRoot()).advance(3); // the process ended at the result popup
		assertEquals(result, saved());

		p.toMissions().tap(200, 760).tap(278, 760).back().click("종료"); // speed 2, sound off, exit
		String after = saved();
		assertTrue(after, after.contains("games 1 ") && after.endsWith("speed 2 sound false"));
		p.keep(phone.getRoot());
		new Play().start(phone.getRoot()).advance(1);
		assertEquals(after, saved());
		assertEquals(0, ShadowToast.shownToastCount()); // the snapshot holds no more games than set.pref

		// With the local ._set.pref gone, a start in the same files directory takes its values
		// from the snapshot and shows the sync toast.
		new File(RuntimeEnvironment.getApplication().getFilesDir(), "._set.pref").delete();
		new Play().start(null).advance(1);
		assertEquals(after, saved());
		assertEquals("구글 계정에 저장된 데이터와 동기화하였습니다.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leftGameResumesWithTheSameDealAlsoAfterRestart() throws Exception {
		Play p = new Play().start(null).toMissions().tap(240, 400).advance(1).tap(200, 420).toUserTurn();
		List<Integer> hand = hand();
		p.back().click("나가기").advance(1).tap(240, 400).advance(3);
		assertEquals(hand, hand());
		assertTrue(p.popups().isEmpty()); // no new mission popup: the same deal goes on

		// Leaves the game, exits the app and keeps the files, so the restart below resumes the
		// game from them.
		p.back().click("나가기").advance(1).back().click("종료").keep(phone.getRoot());
		new Play().start(phone.getRoot()).toMissions().tap(240, 400).advance(3);
		assertEquals(hand, hand());
	}
}
