// Stand-in for Google Mobile Ads' MobileAds: a rewarded video loads at once and plays to the end.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, String appId) {}

    /**
     * Each call makes a new ad with its own state, while the Google SDK returns one shared
     * instance.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd() {
            private RewardedVideoAdListener listener;
            private boolean loaded;

            @Override public void setRewardedVideoAdListener(RewardedVideoAdListener l) { listener = l; }
            @Override public void pause(Context c) {}
            @Override public void resume(Context c) {}
            @Override public boolean isLoaded() { return loaded; }

            @Override public void loadAd(String adUnitId, AdRequest request) {
                post(() -> { loaded = true; if (listener != null) listener.onRewardedVideoAdLoaded(); });
            }

            @Override public void show() {
                loaded = false;
                post(() -> {
                    if (listener == null) return;
                    listener.onRewardedVideoAdOpened();
                    listener.onRewardedVideoStarted();
                    listener.onRewardedVideoCompleted();
                    // Passes null, while the Google SDK passes a RewardItem.
                    listener.onRewarded(null);
                    listener.onRewardedVideoAdClosed();
                });
            }
        };
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
