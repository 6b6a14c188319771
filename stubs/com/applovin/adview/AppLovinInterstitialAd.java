// Stand-in for AppLovin's AppLovinInterstitialAd: its dialog reports displayed then hidden on the main thread.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInterstitialAd {
    private AppLovinInterstitialAd() {}

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog() {
            private AppLovinAdDisplayListener display;

            @Override public void setAdDisplayListener(AppLovinAdDisplayListener l) { display = l; }
            // Drops the click listener, so adClicked is never called, while AppLovin's dialog
            // calls it on a click.
            @Override public void setAdClickListener(AppLovinAdClickListener l) {}
            @Override public boolean isAdReadyToDisplay() { return true; }

            @Override public void showAndRender(AppLovinAd ad) {
                new Handler(Looper.getMainLooper()).post(() -> { if (display != null) { display.adDisplayed(ad); display.adHidden(ad); } });
            }
        };
    }
}
