/*
 * Shows modal AlertDialogs from any thread. Each overload posts a Runnable to the main activity's
 * UI thread, which builds the dialog with the AppCompat light alert theme and shows it. The
 * overloads differ in where the title comes from (the alert_title resource or a caller string), in
 * which buttons and listeners they wire, and in whether an EditText is the content view. Only the
 * last overload lets the caller make the dialog cancelable.
 */
package com.vallenix.Framework;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.vallenix.AceLib_Framework.R;
import com.vallenix.Manager.AppManager;

public class Dialog {

	/**
	 * The single OK button is a negative button with a null listener, so tapping it only dismisses
	 * the dialog.
	 */
	public static void Show(final String message) {

		// Dialog creation is posted to the UI thread, so callers on the render thread or any other
		// thread can call this directly.
		AppManager.GetMainActivity().runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(AppManager.GetMainContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
				.setTitle(Res.GetString(R.string.alert_title))
				.setMessage(message)
				.setCancelable(false)
				.setNegativeButton(Res.GetString(R.string.popup_ok), null)		            
				.show();
			}
		});
	}

	/**
	 * One OK button as the positive button, with yesListener called on tap.
	 */
	public static void Show(final String message, final DialogInterface.OnClickListener yesListener) {

		AppManager.GetMainActivity().runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(AppManager.GetMainContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
				.setTitle(Res.GetString(R.string.alert_title))
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(Res.GetString(R.string.popup_ok), yesListener)
				.show();
			}
		});
	}

	/**
	 * Title and button text both come from the caller instead of from string resources.
	 */
	public static void Show(final String title, final String message, final String button, final DialogInterface.OnClickListener yesListener) {

		AppManager.GetMainActivity().runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(AppManager.GetMainContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
				.setTitle(title)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(button, yesListener)
				.show();
			}
		});
	}

	/**
	 * OK and Cancel labels come from resources, and each button calls its own listener.
	 */
	public static void Show(final String title, final String message, final DialogInterface.OnClickListener yesListener, final DialogInterface.OnClickListener noListener) {

		AppManager.GetMainActivity().runOnUiThread(new Runnable() {
			public void run() {
		        new AlertDialog.Builder(AppManager.GetMainContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
		            .setTitle(title)
		            .setMessage(message)
		            .setCancelable(false)
		            .setPositiveButton(Res.GetString(R.string.popup_ok), yesListener)
		            .setNegativeButton(Res.GetString(R.string.popup_cancel), noListener)
		            .show();	
			}
		});
	}

	/**
	 * Uses the default alert title but takes caller-named buttons.
	 */
	public static void Show(final String message, final String yesname, final String noname, final DialogInterface.OnClickListener yesListener, final DialogInterface.OnClickListener noListener) {

		AppManager.GetMainActivity().runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder dlg = new AlertDialog.Builder(AppManager.GetMainContext(), R.style.Theme_AppCompat_Light_Dialog_Alert);
				dlg.setTitle(Res.GetString(R.string.alert_title));
				dlg.setMessage(message);
				dlg.setCancelable(false);
				dlg.setPositiveButton(yesname, yesListener);
				dlg.setNegativeButton(noname, noListener);
				dlg.show();		            
			}
		});
	}

	/**
	 * Like the overload above, but with a caller-supplied title.
	 */
	public static void Show(final String title, final String message, final String yesname, final String noname, final DialogInterface.OnClickListener yesListener, final DialogInterface.OnClickListener noListener) {

		AppManager.GetMainActivity().runOnUiThread(new Runnable() {
			public void run() {
		        new AlertDialog.Builder(AppManager.GetMainContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
		            .setTitle(title)
		            .setMessage(message)
		            .setCancelable(false)
		            .setPositiveButton(yesname, yesListener)
		            .setNegativeButton(noname, noListener)
		            .show();
			}
		});
	}

	/**
	 * Three buttons: positive, neutral and negative, each with its own listener.
	 */
	public static void Show(final String title, final String message, final String yesname, final String neutralname, final String noname, final DialogInterface.OnClickListener yesListener, final DialogInterface.OnClickListener neutralListener, final DialogInterface.OnClickListener noListener) {

		AppManager.GetMainActivity().runOnUiThread(new Runnable() {
			public void run() {
		        new AlertDialog.Builder(AppManager.GetMainContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
		            .setTitle(title)
		            .setMessage(message)
		            .setCancelable(false)
		            .setPositiveButton(yesname, yesListener)
		            .setNeutralButton(neutralname, neutralListener)
		            .setNegativeButton(noname, noListener)
		            .show();
			}
		});
	}
	
	/**
	 * The EditText becomes the dialog body; read its text inside yesListener. An Android view can
	 * have only one parent, so pass an EditText that is not already attached to another layout.
	 */
	public static void ShowEditText(final String title, final String message, final EditText input, final String yesname, final String noname, final DialogInterface.OnClickListener yesListener, final DialogInterface.OnClickListener noListener) {

		AppManager.GetMainActivity().runOnUiThread(new Runnable() {
			public void run() {
		        new AlertDialog.Builder(AppManager.GetMainContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
		            .setTitle(title)
		            .setMessage(message)
		            .setView(input)
		            .setCancelable(false)
		            .setPositiveButton(yesname, yesListener)
		            .setNegativeButton(noname, noListener)
		            .show();
			}
		});

	}

	/**
	 * Title and input only, with no message line.
	 */
	public static void ShowEditText(final String title, final EditText input, final String yesname, final String noname, final DialogInterface.OnClickListener yesListener, final DialogInterface.OnClickListener noListener) {

		AppManager.GetMainActivity().runOnUiThread(new Runnable() {
			public void run() {
		        new AlertDialog.Builder(AppManager.GetMainContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
		            .setTitle(title)
		            .setView(input)
		            .setCancelable(false)
		            .setPositiveButton(yesname, yesListener)
		            .setNegativeButton(noname, noListener)
		            .show();
			}
		});
	}

	/**
	 * Message and input with one confirm button and no title.
	 */
	public static void ShowEditText(final String message, final EditText input, final String yesname, final DialogInterface.OnClickListener yesListener) {

		AppManager.GetMainActivity().runOnUiThread(new Runnable() {
			public void run() {
		        new AlertDialog.Builder(AppManager.GetMainContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
		            .setMessage(message)
		            .setView(input)
		            .setCancelable(false)
		            .setPositiveButton(yesname, yesListener)
		            .show();
			}
		});
	}

	/**
	 * Unlike the other overloads, cancelability is caller-chosen; when true, the back key can
	 * close the dialog without calling yesListener.
	 */
	public static void ShowEditText(final boolean caancelable, final String message, final EditText input, final String yesname, final DialogInterface.OnClickListener yesListener) {

		AppManager.GetMainActivity().runOnUiThread(new Runnable() {
			public void run() {
		        new AlertDialog.Builder(AppManager.GetMainContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
		            .setMessage(message)
		            .setView(input)
		            .setCancelable(caancelable)
		            .setPositiveButton(yesname, yesListener)
		            .show();
			}
		});
	}
}
