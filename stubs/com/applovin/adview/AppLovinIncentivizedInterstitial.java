// Stand-in for AppLovin's AppLovinIncentivizedInterstitial: a preload succeeds, show plays the video to the end (on the main thread).
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public final class AppLovinIncentivizedInterstitial {
    private final AppLovinAd ad = new AppLovinAd() {};
    private boolean ready;

    private AppLovinIncentivizedInterstitial() {}

    public static AppLovinIncentivizedInterstitial create(Context context) { return new AppLovinIncentivizedInterstitial(); }

    public boolean isAdReadyToDisplay() { return ready; }

    public void preload(AppLovinAdLoadListener listener) {
        post(() -> { ready = true; if (listener != null) listener.adReceived(ad); });
    }

    /**
     * Never calls the reward listener, while AppLovin's SDK reports reward validation to it.
     */
    public void show(Activity activity, AppLovinAdRewardListener reward, AppLovinAdVideoPlaybackListener playback, AppLovinAdDisplayListener display, AppLovinAdClickListener click) {
        ready = false;
        post(() -> {
            if (display != null) display.adDisplayed(ad);
            if (playback != null) { playback.videoPlaybackBegan(ad); playback.videoPlaybackEnded(ad, 100, true); }
            if (display != null) display.adHidden(ad);
        });
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
