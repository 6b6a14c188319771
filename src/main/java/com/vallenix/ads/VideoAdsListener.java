/*
 * Callback for a video ad, given an integer result code.
 */
package com.vallenix.ads;

public interface VideoAdsListener {
	void onVideoView(int result);
}
