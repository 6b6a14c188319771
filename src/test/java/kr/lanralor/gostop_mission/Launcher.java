/*
 * Interactive driver run as a JUnit test. It starts the app with the private files of the folder
 * named by the phone property (default .phone), then reads one command per line from standard
 * input. Each command is echoed and applied through Play, then the scene, popups and news are
 * printed and the files are saved back to the folder.
 */
package kr.lanralor.gostop_mission;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: AppStartActivity in Robolectric, driven by lines on standard input (see README). Run by ./start, not by the tests. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void run() throws Exception {
		File phone = new File(System.getProperty("phone", ".phone"));
		Play play = new Play().start(phone).advance(0.5);
		print(play, false);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null; ) {
			// Splits the line into the command and the rest, so "tap 10 20" gives w[1] = "10 20";
			// a command without arguments leaves w with one element.
			String[] w = line.trim().split("\\s+", 2);
			System.out.println("> " + line.trim());
			switch (w[0]) {
			case "tap": play.tap(x(w), y(w)); break;
			case "down": play.down(x(w), y(w)); break;
			case "up": play.up(x(w), y(w)); break;
			case "back": play.back(); break;
			case "wait": play.advance(Double.parseDouble(w[1])); break;
			case "click": play.click(w[1]); break;
			case "pause": play.pause(); break;
			case "resume": play.resume(); break;
			// An empty line or "show" only prints the state; "show" also lists every node.
			case "show": case "": break;
			case "quit": play.keep(phone); return;
			// An unknown command prints the usage and skips both the print and the save below.
			default: System.out.println("? tap X Y | down X Y | up X Y | back | wait S | click TEXT | pause | resume | show | quit"); continue;
			}
			print(play, w[0].equals("show"));
			play.keep(phone);
		}
		play.keep(phone);
	}

	static float x(String[] w) { return Float.parseFloat(w[1].split("\\s+")[0]); }
	static float y(String[] w) { return Float.parseFloat(w[1].split("\\s+")[1]); }

	static void print(Play play, boolean all) {
		System.out.println("scene: " + play.scene() + "  popups: " + play.popups());
		for (String s : play.news()) System.out.println(s);
		if (all) for (String s : play.show()) System.out.println("  " + s);
		System.out.flush();
	}
}
