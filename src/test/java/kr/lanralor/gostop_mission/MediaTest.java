/*
 * Tests the media helpers on a plain activity registered as the app's main one: vibration length,
 * movie screens that end when the file can't be played, and two movie loads in a row.
 */
package kr.lanralor.gostop_mission;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import com.vallenix.Activity.ActivityMoviePlay;
import com.vallenix.Assist.AceHelper;
import com.vallenix.Assist.U;
import com.vallenix.Manager.AppManager;
import com.vallenix.Manager.SoundManager;
import com.vallenix.System.MovieView;

/** The media helpers the issues name: vibration, a movie that can't be played, loads one after another. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
	Activity activity;

	/**
	 * Registers the activity, so that helpers taking the main context from AppManager, as
	 * FileSecurity does, find one.
	 */
	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		AppManager.SetMainActivity(activity);
	}

	@Test
	public void vibrates() {
		SoundManager.GetInstance().Destroy();
		SoundManager.GetInstance().Vibrate(100);
		assertEquals(100, shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void missingMovieEndsTheScreen() {
		// A one-element array is used because the lambda may not assign a local variable.
		boolean[] done = { false };
		AceHelper.MOVIE_FILETYPE = ActivityMoviePlay.TYPE_ASSET;
		AceHelper.MOVIE_FILENAME = "none.mp4";
		AceHelper.MOVIE_FINISH_LISTENER = () -> done[0] = true;
		ActivityMoviePlay movie = Robolectric.buildActivity(ActivityMoviePlay.class).setup().get();
		movie.surfaceCreated(null);
		assertTrue(movie.isFinishing());
		assertTrue(done[0]);
	}

	@Test
	public void encryptedMovieThatFailsEndsTheScreenAndLeavesNoCopy() throws Exception {
		AceHelper.MOVIE_FILETYPE = ActivityMoviePlay.TYPE_ASSETENCRYPT;
		AceHelper.MOVIE_FILENAME = "logo/mark_grade.png"; // not a movie: the player refuses it
		ActivityMoviePlay movie = Robolectric.buildActivity(ActivityMoviePlay.class).setup().get();
		movie.surfaceCreated(null);
		// Polls up to 200 times at 10 ms each, about 2 s, running main-looper tasks until the
		// screen finishes on its own.
		for (int i = 0; i < 200 && !movie.isFinishing(); i++) {
			Thread.sleep(10);
			shadowOf(android.os.Looper.getMainLooper()).idle();
		}
		assertTrue(movie.isFinishing());
		assertFalse(U.GetInstance().isShowProgressDialog());
		// Checks that no copy is left behind: neither the external file named after the asset's
		// last segment, as CopyAssetsFileToSDRoot names it, nor FileSecurity's fixed ._tmp_.dat.
		assertFalse(new File(movie.getExternalFilesDir(null), "mark_grade.png").exists());
		assertFalse(movie.getFileStreamPath("._tmp_.dat").exists());
	}

	@Test
	public void secondLoadDoesNotWaitOnTheUiThread() {
		MovieView view = new MovieView(activity);
		long start = System.currentTimeMillis();
		view.LoadRawFile(1, null);
		view.LoadRawFile(2, null);
		// Both loads together must return within 5 s of wall time.
		assertTrue(System.currentTimeMillis() - start < 5000);
	}
}
