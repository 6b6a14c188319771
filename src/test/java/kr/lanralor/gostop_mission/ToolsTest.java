/*
 * Tests three framework helpers on their own. They are U's key lookup in a string, U's downloads
 * from a local HTTP server that sends no length, and TimerDown. The timer's start is moved back by
 * reflection, so no real waiting is needed.
 */
package kr.lanralor.gostop_mission;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.vallenix.Assist.U;
import com.vallenix.Framework.TimerDown;
import com.vallenix.Manager.AppManager;

/** The framework's helpers the issues name: key lookup, downloads without a length, the count-down timer. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
	@Test
	public void keyValueWithoutEndKeyIsNull() {
		assertEquals("1", U.GetInstance().StringBufferFindKeyValue("a=1;b=2", "a=", ";"));
		// b=2 has no ";" after it, so the lookup gives null instead of the rest of the string.
		assertNull(U.GetInstance().StringBufferFindKeyValue("a=1;b=2", "b=", ";"));
	}

	@Test
	public void downloadsWithoutContentLength() throws Exception {
		byte[] png = Files.readAllBytes(new File("src/main/assets/logo/mark_grade.png").toPath());
		// Port 0 lets the system pick a free port, which is read back through getAddress when the
		// URL is built.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		// A response length of 0 makes HttpServer send the body chunked, with no Content-Length
		// header.
		server.createContext("/", x -> { x.sendResponseHeaders(200, 0); try (OutputStream o = x.getResponseBody()) { o.write(png); } });
		server.start();
		try {
			String url = "http://localhost:" + server.getAddress().getPort() + "/a.png";
			File to = File.createTempFile("down", ".png");
			assertTrue(U.GetInstance().DownloadFile(url, to.getPath(), true));
			assertArrayEquals(png, Files.readAllBytes(to.toPath()));
			assertNotNull(U.GetInstance().GetImageFromURL(url));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void timerDownCountsTheRemainingTime() throws Exception {
		AppManager.SetMainActivity(Robolectric.buildActivity(Activity.class).get());
		boolean[] done = { false };
		// With 40 seconds gone the timer shows 0:50, so the arguments 0, 1 and 30 give it 90
		// seconds. At 90 seconds gone it ends.
		TimerDown t = new TimerDown(0, 1, 30, () -> done[0] = true);
		t.Start();
		started(t, 40000);
		t.Update();
		assertEquals("0:50", t.GetMin() + ":" + t.GetSec());
		started(t, 90000);
		t.Update();
		// The main looper is idled before done is checked, so anything Update posted to the main
		// thread has run.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("ends when the time is up", done[0]);
	}

	/** The timer reads the real clock: its start is moved back instead. */
	static void started(TimerDown t, long msAgo) throws Exception {
		Field f = TimerDown.class.getDeclaredField("m_lBaseTime");
		f.setAccessible(true);
		// m_lBaseTime is private, so reflection sets it to the current time minus msAgo.
		f.setLong(t, System.currentTimeMillis() - msAgo);
	}
}
