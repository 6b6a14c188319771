package kr.lanralor.gostop_mission;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.lanralor.Activity.AppStartActivity;
import com.lanralor.Assist.AppSet;
import com.lanralor.Assist.G;
import com.lanralor.Assist.S;
import com.lanralor.Assist.Save;
import com.lanralor.Game.Card;
import com.lanralor.Game.GameMission;
import com.lanralor.Manager.SceneManager;
import com.vallenix.Assist.AceHelper;
import com.vallenix.Assist.U;
import com.vallenix.ads.Ads;
import com.vallenix.igaworks.IGAWorks;
import com.vallenix.igaworks.LiveOps;
import com.vallenix.Framework.Popup_Base;

/** Does the host's part for AppStartActivity under Robolectric: touches, keys, the clock, and what the screen holds. */
public class Play {
	public ActivityController<AppStartActivity> controller;
	public AppStartActivity activity;
	/**
	 * Count of toasts already reported by news().
	 */
	int toasts;
	/**
	 * The dialog news() last reported, so each dialog is reported once.
	 */
	Dialog lastDialog;

	/** Starts the app in a fresh process (the singletons cleared) with the private files of the given folder (null: none), as a phone keeps them. */
	public Play start(File phone) throws Exception {
		CCDirector.sharedDirector().end(); // the last process's scenes tick no more
		// Clears each singleton's m_instance by reflection so start behaves like a new process; a
		// new singleton must be added here.
		for (Class<?> c : new Class<?>[] { G.class, U.class, Save.class, SceneManager.class, AppSet.class, GameMission.class, Ads.class, IGAWorks.class, LiveOps.class }) {
			Field f = c.getDeclaredField("m_instance");
			f.setAccessible(true);
			f.set(null, null);
		}
		AceHelper.m_bLoadSaveFile = false;
		// The files folder is not emptied, so files of an earlier start in this test stay.
		if (phone != null) copy(phone, RuntimeEnvironment.getApplication().getFilesDir());
		controller = Robolectric.buildActivity(AppStartActivity.class).setup();
		activity = controller.get();
		return advance(0.05);
	}

	public Play advance(double seconds) {
		// Runs the main-looper tasks due within the window; fractions of a millisecond are
		// dropped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
		return this;
	}

	public Play down(float x, float y) { return touch(MotionEvent.ACTION_DOWN, x, y); }
	public Play up(float x, float y) { return touch(MotionEvent.ACTION_UP, x, y); }
	public Play tap(float x, float y) { return down(x, y).advance(0.1).up(x, y).advance(0.1); }

	Play touch(int action, float x, float y) {
		View view = activity.findViewById(android.R.id.content);
		view = ((android.view.ViewGroup) view).getChildAt(0);
		// Coordinates are in a 480 x 800 screen, scaled to the view; before layout the size is 0
		// and the scale stays 1. E.g. a 960-wide view turns x 240 into 480.
		float w = view.getWidth() > 0 ? view.getWidth() : 480, h = view.getHeight() > 0 ? view.getHeight() : 800;
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x * w / 480, y * h / 800, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
		// Runs what the touch posted before the next step.
		shadowOf(Looper.getMainLooper()).idle();
		return this;
	}

	public Play back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		return this;
	}

	public Play pause() { controller.pause(); return this; }
	public Play resume() { controller.resume(); return this; }

	/** Clicks the button of the open dialog whose text is the given one. */
	public Play click(String text) {
		Dialog d = ShadowDialog.getLatestDialog();
		// Does nothing when no dialog is showing or no button has this text.
		if (d != null && d.isShowing())
			for (Button b : buttons(d))
				if (text.contentEquals(b.getText())) { b.performClick(); break; }
		shadowOf(Looper.getMainLooper()).idle();
		return this;
	}

	/** The positive, negative and neutral buttons of an alert dialog; none for another dialog. */
	static List<Button> buttons(Dialog d) {
		List<Button> list = new ArrayList<>();
		if (d instanceof AlertDialog)
			for (int which : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL }) {
				Button b = ((AlertDialog) d).getButton(which);
				if (b != null) list.add(b);
			}
		return list;
	}

	/**
	 * "-" before any scene is set.
	 */
	public String scene() { return S.SceneManager.GetScene() == null ? "-" : name(S.SceneManager.GetScene()); }

	public List<String> popups() {
		List<String> list = new ArrayList<>();
		for (CCNode n : S.SceneManager.GetScene().getChildren())
			if (n instanceof Popup_Base && n.isRunning()) list.add(name(n));
		return list;
	}

	/** What happened since the last call: new toasts, an opened dialog, started intents. */
	public List<String> news() {
		List<String> list = new ArrayList<>();
		// Several new toasts are reported as one line with the latest text.
		if (toasts < ShadowToast.shownToastCount()) list.add("toast: " + ShadowToast.getTextOfLatestToast());
		toasts = ShadowToast.shownToastCount();
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d != lastDialog && d.isShowing()) {
			lastDialog = d;
			StringBuilder s = new StringBuilder("dialog: " + shadowOf(d).getTitle());
			for (Button b : buttons(d))
				if (b.getText().length() > 0) s.append(" [").append(b.getText()).append("]");
			list.add(s.toString());
		}
		// Drains every started intent, so each is reported once.
		for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) list.add("intent: " + describe(i));
		return list;
	}

	static String describe(Intent i) {
		if (Intent.ACTION_CHOOSER.equals(i.getAction())) {
			Intent in = i.getParcelableExtra(Intent.EXTRA_INTENT);
			// A chooser is shown with its title and the action and text of the intent it wraps.
			return "chooser " + i.getCharSequenceExtra(Intent.EXTRA_TITLE) + " " + in.getAction() + " " + in.getStringExtra(Intent.EXTRA_TEXT);
		}
		return i.getAction() + (i.getData() != null ? " " + i.getData() : "");
	}

	/** The visible sprites (asset file) and labels (text) of the running scene, at their top-left layout positions. */
	public List<String> show() {
		List<String> list = new ArrayList<>();
		walk(CCDirector.sharedDirector().getRunningScene(), list);
		return list;
	}

	void walk(CCNode node, List<String> out) {
		// An invisible node hides its whole subtree.
		if (node == null || !node.getVisible()) return;
		String what = null;
		if (node instanceof CCLabel) what = "label \"" + ((CCLabel) node).getString().replace("\n", "\\n") + "\"";
		else if (node instanceof CCLabelAtlas) what = "digits \"" + ((CCLabelAtlas) node).getString() + "\"";
		else if (node instanceof CCSprite && ((CCSprite) node).getTexture() != null) what = "sprite " + ((CCSprite) node).getTexture().getPath();
		if (what != null) {
			// Top-left corner in world space, flipped to count down from the top. E.g. a box at y
			// 700 of height 50 gives 800 - 750 = 50.
			CGPoint p = node.getParent() == null ? CGPoint.ccp(0, 0)
					: node.getParent().convertToWorldSpace(node.getBoundingBox().origin.x, node.getBoundingBox().origin.y + node.getBoundingBox().size.getHeight());
			out.add(what + " at " + Math.round(p.x) + "," + Math.round(800 - p.y));
		}
		for (CCNode c : node.getChildren()) walk(c, out);
	}

	/** The sprites of the running scene that show the given asset file. */
	public List<CCSprite> sprites(String asset) {
		List<CCSprite> list = new ArrayList<>();
		find(CCDirector.sharedDirector().getRunningScene(), asset, list);
		return list;
	}

	static void find(CCNode node, String asset, List<CCSprite> out) {
		if (node instanceof CCSprite && ((CCSprite) node).getTexture() != null && asset.equals(((CCSprite) node).getTexture().getPath())) out.add((CCSprite) node);
		for (CCNode c : node.getChildren()) find(c, asset, out);
	}

	/** A class name with its Hangul written back: Scene_ubbf8uc158 is Scene_미션. */
	public static String name(Object o) {
		// Every "u" followed by four lowercase hex digits is replaced, wherever it is in the name.
		Matcher m = Pattern.compile("u([0-9a-f]{4})").matcher(o.getClass().getSimpleName());
		StringBuffer s = new StringBuffer();
		while (m.find()) m.appendReplacement(s, String.valueOf((char) Integer.parseInt(m.group(1), 16)));
		return m.appendTail(s).toString();
	}

	/** Keeps the app's private files in the given folder. */
	public void keep(File phone) throws Exception {
		copy(RuntimeEnvironment.getApplication().getFilesDir(), phone);
	}

	static void copy(File from, File to) throws Exception {
		// Copies only top-level files; subfolders are skipped.
		to.mkdirs();
		File[] files = from.listFiles();
		if (files != null)
			for (File f : files)
				if (f.isFile()) Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	/** From the title scene to the mission scene, closing first the cross-promotion popup shown before 10:00. */
	public Play toMissions() {
		if (advance(3).popups().contains("Popup_크로스")) tap(400, 770);
		// (240, 600) leaves the title; a second lets the mission scene appear.
		return tap(240, 600).advance(1);
	}

	/** From the title into a game of the current mission: its mission popup is up. */
	public Play game() {
		return toMissions().down(240, 400).advance(0.1).up(240, 400).advance(1);
	}

	/** With the mission popup up: the deal gives the floor, the computer's and the user's hands in this order, then the deck from its top (the rest by number); the computer plays its first playable card. */
	public Play deal(int[] floor, int[] com, int[] user, int... deck) {
		// Which hand is dealt first follows m_i현재게임선: 1 means the computer's.
		int[] first = S.G.m_i현재게임선 == 1 ? com : user, second = first == com ? user : com;
		List<Integer> order = new ArrayList<>();
		// Worked order: floor 0-3, first hand 0-4, second hand 0-4, then floor 4-7, first hand
		// 5-9, second hand 5-9, then the deck.
		for (int half = 0; half < 2; half++)
			for (int[] part : new int[][] { Arrays.copyOfRange(floor, half * 4, half * 4 + 4), Arrays.copyOfRange(first, half * 5, half * 5 + 5), Arrays.copyOfRange(second, half * 5, half * 5 + 5) })
				for (int n : part) order.add(n);
		for (int n : deck) order.add(n);
		// Sorted by falling rank, so the first card of order ends last in the list, and the end of
		// the list is the top.
		S.G.m_카드매니저.m_BadakSortSlot.m_CardList.sort((a, b) -> rank(order, b) - rank(order, a));
		// Difficulty 1 makes the computer play its first playable card, so tests can predict it.
		S.G.m_i컴AI난이도 = 1;
		return this;
	}

	/**
	 * Cards not listed rank 100 + number, beneath all listed ones, lower numbers nearer the top.
	 */
	static int rank(List<Integer> order, Card c) { return order.contains(c.m_iCardNum) ? order.indexOf(c.m_iCardNum) : 100 + c.m_iCardNum; }

	/** Lets the game run until the user is to play or a popup is up. */
	public Play settle() {
		// Gives up after 300 x 0.1 = 30 s, then lets 0.5 s more pass.
		for (int i = 0; i < 300 && popups().isEmpty() && !(S.G.m_b터치입력가능 && S.G.m_i현재턴유저 == 1); i++) advance(0.1);
		return advance(0.5);
	}

	/** Plays the user's hand card of this number. */
	public Play card(int number) {
		List<Card> hand = S.G.m_카드매니저.m_UserClosedSlot.m_CardList;
		int i = 0;
		while (hand.get(i).m_iCardNum != number) i++;
		// Seven cards per row, 68 apart: index 8 is at x 37 + 68 = 105 in the upper row, y 642.
		return tap(37 + 68 * (i % 7), i < 7 ? 747 : 642).settle();
	}

	/** Plays the first playable card and answers the in-game popups until the named popup (or another one) is up. */
	public Play until(String popup) {
		for (int i = 0; i < 200; i++) {
			List<String> up = settle().popups();
			if (up.contains(popup)) break;
			// Plays the first enabled card, or card 0 when none is enabled.
			if (up.isEmpty()) card(S.G.m_카드매니저.m_UserClosedSlot.m_CardList.stream().filter(c -> c.m_bEnable).findFirst().orElse(S.G.m_카드매니저.m_UserClosedSlot.GetCardReference(0)).m_iCardNum);
			else if (!answer()) break;
		}
		return this;
	}

	public Play playToResult() { return until("Popup_게임결과"); }

	/** Advances until the user is to play, answering the popups (a game that ends first goes on to the next: 계속). */
	public Play toUserTurn() {
		// Gives up after 80 x 0.5 = 40 s.
		for (int i = 0; i < 80 && !(S.G.m_b터치입력가능 && popups().isEmpty()); i++) {
			// Another popup, e.g. the result, gets (300, 420), which goes on.
			if (!answer() && !popups().isEmpty()) tap(300, 420);
			advance(0.5);
		}
		return this;
	}

	/** Gives the top in-game popup its first answer (총통: pass; go/stop: 스톱); false when none of them is up. */
	boolean answer() {
		List<String> up = popups();
		// The last popup in the list is the one on top.
		switch (up.isEmpty() ? "" : up.get(up.size() - 1)) {
		case "Popup_미션": case "Popup_획득머니": case "Popup_총통": tap(240, 425); break;
		case "Popup_패선택": tap(180, 340); break;
		case "Popup_총통선택": tap(150, 430); break;
		case "Popup_구패선택": case "Popup_고스톱선택": tap(300, 420); break;
		default: return false;
		}
		return true;
	}
}
