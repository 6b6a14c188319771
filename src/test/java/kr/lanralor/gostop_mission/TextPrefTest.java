package kr.lanralor.gostop_mission;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;

import com.vallenix.Framework.TextPref_UTF8;
import com.vallenix.Manager.AppManager;

/** set.pref's round trip: TextPref_UTF8 written and read back through FileSecurity's secure copy. */
@RunWith(RobolectricTestRunner.class)
public class TextPrefTest {
	@Before
	public void setUp() {
		AppManager.SetMainActivity(org.robolectric.Robolectric.buildActivity(Activity.class).get());
	}

	@Test
	public void writtenValuesReadBackAfterReady() {
		TextPref_UTF8 pref = new TextPref_UTF8("set.pref");
		pref.ReadyWrite();
		pref.WriteString("m_sUID", "abc");
		pref.WriteInt("m_i미션", 12);
		pref.WriteBoolean("m_bSound", false);
		pref.CommitWrite();
		assertFalse("the plain file is removed", RuntimeEnvironment.getApplication().getFileStreamPath("set.pref").exists());
		assertTrue(RuntimeEnvironment.getApplication().getFileStreamPath("._set.pref").exists());

		TextPref_UTF8 read = new TextPref_UTF8("set.pref");
		assertTrue(read.Ready());
		assertEquals("abc", read.ReadString("m_sUID", "x"));
		assertEquals(12, read.ReadInt("m_i미션", 1));
		assertFalse(read.ReadBoolean("m_bSound", true));
	}

	@Test
	public void missingFileGivesDefaults() {
		TextPref_UTF8 read = new TextPref_UTF8("set.pref");
		assertFalse(read.Ready());
		assertEquals(1, read.ReadInt("m_i미션", 1));
		assertEquals("2000", read.ReadString("m_bi유저머니", "2000"));
		assertTrue(read.ReadBoolean("m_bSound", true));
	}
}
