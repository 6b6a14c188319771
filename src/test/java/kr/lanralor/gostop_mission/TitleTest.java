package kr.lanralor.gostop_mission;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.lanralor.Assist.S;
import com.lanralor.Popup.Popup_ud06cub85cuc2a4;
import com.vallenix.Framework.Popup;

/** JOBS 2: the title scene's hour popup, privacy button and the touch that moves on to the mission scene. */
@RunWith(RobolectricTestRunner.class)
public class TitleTest {
	@Test
	public void titleShowsHourPopupOpensPrivacyAndMovesOn() throws Exception {
		Play p = new Play().start(null).advance(2);
		// The popup is shown here by hand so the check holds at any hour.
		if (S.U.GetCurrentHour() >= 10) Popup.Show(new Popup_ud06cub85cuc2a4(null)); // from 10:00 it opens only when shown
		assertEquals(List.of("Popup_크로스"), p.popups());
		// This drops earlier intents, so the next call holds only what the taps opened.
		p.news();
		p.tap(240, 400);
		assertEquals("only its play button opens the store", List.of(), p.news());
		p.tap(300, 770);
		assertEquals(List.of("intent: android.intent.action.VIEW market://details?id=com.example.crosspromo"), p.news());
		p.tap(400, 770);
		assertEquals(List.of(), p.popups());
		p.news();
		// The privacy button opens its page and leaves the title scene in place.
		p.tap(200, 750);
		assertEquals("Scene_로고", p.scene());
		assertEquals(List.of("intent: android.intent.action.VIEW https://privacy-policy.example/"), p.news());
		p.tap(240, 400);
		assertEquals("Scene_미션", p.scene());
	}
}
