/*
 * Writes preference files and reads them back with new instances. Writing follows ReadyWrite, the
 * Write calls and CommitWrite; reading starts with Ready. For TextPref_UTF8, only the ._set.pref
 * copy is left in the files directory after writing and after reading. Reset on either class makes
 * a later Ready return false.
 */
package kr.lanralor.gostop_mission;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;

import com.vallenix.Framework.TextPref;
import com.vallenix.Framework.TextPref_UTF8;
import com.vallenix.Manager.AppManager;

/** set.pref's round trip: TextPref_UTF8 written and read back through FileSecurity's secure copy. */
@RunWith(RobolectricTestRunner.class)
public class TextPrefTest {
	@Before
	public void setUp() {
		// Registers a bare Activity as the main activity before each test.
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
		assertFalse("the plain file is removed after reading", RuntimeEnvironment.getApplication().getFileStreamPath("set.pref").exists());
		assertEquals("abc", read.ReadString("m_sUID", "x"));
		// Values keep their type across the round trip: the int 12 and the boolean false come
		// back, not the defaults 1 and true.
		assertEquals(12, read.ReadInt("m_i미션", 1));
		assertFalse(read.ReadBoolean("m_bSound", true));
	}

	@Test
	public void textPrefKeepsKoreanAndResetForgetsBoth() {
		TextPref pref = new TextPref("a.pref");
		pref.ReadyWrite();
		pref.WriteString("이름", "고스톱");
		pref.CommitWrite();
		TextPref read = new TextPref("a.pref");
		assertTrue(read.Ready());
		assertEquals("고스톱", read.ReadString("이름", "x"));
		read.Reset();
		assertFalse(new TextPref("a.pref").Ready());

		TextPref_UTF8 utf8 = new TextPref_UTF8("set.pref");
		utf8.ReadyWrite();
		utf8.WriteInt("m_i미션", 12);
		utf8.CommitWrite();
		utf8.Reset();
		assertFalse(new TextPref_UTF8("set.pref").Ready());
	}

	@Test
	public void missingFileGivesDefaults() {
		TextPref_UTF8 read = new TextPref_UTF8("set.pref");
		assertFalse(read.Ready());
		// With no file, each Read call returns exactly the default it was passed.
		assertEquals(1, read.ReadInt("m_i미션", 1));
		assertEquals("2000", read.ReadString("m_bi유저머니", "2000"));
		assertTrue(read.ReadBoolean("m_bSound", true));
	}
}
