// Stand-in for Google Mobile Ads' InterstitialAd: a load succeeds, show reports opened then closed (on the main thread).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private AdListener listener = new AdListener() {};

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}
    public void setAdListener(AdListener l) { listener = l; }
    /**
     * Always loads, unlike the real ad, which can fail to load.
     */
    public void loadAd(AdRequest request) { post(() -> listener.onAdLoaded()); }
    public void show() { post(() -> { listener.onAdOpened(); listener.onAdClosed(); }); }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
