// Stand-in for AdMixer's InterstitialAd: a load succeeds, show reports shown then closed (on the main thread).
package com.admixer;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private static final String ADAPTER = "admixer";
    private InterstitialAdListener listener;

    public InterstitialAd(Context context) {}

    public void setAdInfo(AdInfo info, Activity activity) {}
    public void setInterstitialAdListener(InterstitialAdListener l) { listener = l; }

    public void loadInterstitial() {
        post(() -> { if (listener != null) listener.onInterstitialAdReceived(ADAPTER, this); });
    }

    public void showInterstitial() {
        post(() -> { if (listener != null) { listener.onInterstitialAdShown(ADAPTER, this); listener.onInterstitialAdClosed(this); } });
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
