/*
 * Starts the app through Play and checks the title scene and the settings read at start. The logo
 * starts above scale 2.5 with the start text hidden; after advance(2) both logos are at scale 1
 * and the text shows. With no stored file the mission is 1, the speed 3 and a UID exists; values
 * in set.pref replace all three.
 */
package kr.lanralor.gostop_mission;

import static org.junit.Assert.*;

import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lanralor.Assist.S;
import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.TextPref_UTF8;
import com.vallenix.Manager.AppManager;

/** JOBS 1: the activity starts, loads set.pref, and shows the title scene with its logo animation. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsTitleSceneWithDefaults() throws Exception {
		Play p = new Play().start(null);
		assertEquals("Scene_로고", p.scene());
		CCSprite logo = p.sprites("logo/title_logo.png").get(0), start = p.sprites("logo/text_start.png").get(0);
		assertTrue(logo.getScale() > 2.5f);
		assertFalse(start.getVisible());

		p.advance(2);
		assertEquals(1f, logo.getScale(), 0.001f);
		assertEquals(1f, p.sprites("logo/title_logo2.png").get(0).getScale(), 0.001f);
		assertTrue(start.getVisible());
		assertEquals(1, S.G.m_i미션);
		assertEquals(3, AceHelper.m_iGameSpeed);
		assertNotNull(AceHelper.m_sUID);
	}

	@Test
	public void startReadsStoredSettings() throws Exception {
		AppManager.SetContext(RuntimeEnvironment.getApplication());
		// The file is written before start, so start reads these values instead of the defaults.
		TextPref_UTF8 pref = new TextPref_UTF8("set.pref");
		pref.ReadyWrite();
		pref.WriteInt("m_i미션", 7);
		pref.WriteInt("m_iGameSpeed", 1);
		pref.WriteString("m_sUID", "uid-7");
		pref.CommitWrite();

		new Play().start(null).advance(1);
		assertEquals(7, S.G.m_i미션);
		assertEquals(1, AceHelper.m_iGameSpeed);
		assertEquals("uid-7", AceHelper.m_sUID);
	}
}
