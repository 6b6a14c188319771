/*
 * Callback that is told when an ad has been closed.
 */
package com.vallenix.ads;

public interface AdsListener {
	void onClosed();
}
