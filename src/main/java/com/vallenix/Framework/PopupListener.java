/*
 * Callback that receives the popup and the index of its pressed button.
 */
package com.vallenix.Framework;

public interface PopupListener {
	void onComplete(Popup_Base popup, int iButton);
}
