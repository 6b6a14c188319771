// Stand-in for AppLovin's AppLovinInterstitialAdDialog.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;

public interface AppLovinInterstitialAdDialog {
    void setAdDisplayListener(AppLovinAdDisplayListener listener);
    void setAdClickListener(AppLovinAdClickListener listener);
    boolean isAdReadyToDisplay();
    void showAndRender(AppLovinAd ad);
}
