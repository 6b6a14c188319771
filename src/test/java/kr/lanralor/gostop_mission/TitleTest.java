package kr.lanralor.gostop_mission;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.lanralor.Assist.S;

/** JOBS 2: the title scene's hour popup, privacy button and the touch that moves on to the mission scene. */
@RunWith(RobolectricTestRunner.class)
public class TitleTest {
	@Test
	public void titleShowsHourPopupOpensPrivacyAndMovesOn() throws Exception {
		Play p = new Play().start(null).advance(2);
		if (S.U.GetCurrentHour() < 10) {
			assertEquals(List.of("Popup_크로스"), p.popups());
			p.news();
			p.tap(240, 400);
			assertEquals(List.of("intent: android.intent.action.VIEW market://details?id=com.example.crosspromo"), p.news());
			p.tap(400, 770);
		}
		assertEquals(List.of(), p.popups());
		p.news();
		p.tap(200, 750);
		assertEquals("Scene_로고", p.scene());
		assertEquals(List.of("intent: android.intent.action.VIEW https://privacy-policy.example/"), p.news());
		p.tap(240, 400);
		assertEquals("Scene_미션", p.scene());
	}
}
