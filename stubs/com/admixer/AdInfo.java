// Stand-in for AdMixer's AdInfo: the settings are not used.
package com.admixer;

public final class AdInfo {
    public AdInfo(String adKey) {}

    public void setInterstitialTimeout(int seconds) {}
    public void setMaxRetryCountInSlot(int count) {}
    public void setBackgroundAlpha(boolean alpha) {}
}
