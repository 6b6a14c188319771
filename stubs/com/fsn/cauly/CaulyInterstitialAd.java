// Stand-in for Cauly's CaulyInterstitialAd: a request receives a chargeable ad, show reports closed (on the main thread).
package com.fsn.cauly;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class CaulyInterstitialAd {
    private CaulyInterstitialAdListener listener;

    public void setAdInfo(CaulyAdInfo info) {}
    public void setInterstialAdListener(CaulyInterstitialAdListener l) { listener = l; }

    public void requestInterstitialAd(Activity activity) {
        post(() -> { if (listener != null) listener.onReceiveInterstitialAd(this, true); });
    }

    public void show() {
        post(() -> { if (listener != null) listener.onClosedInterstitialAd(this); });
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
