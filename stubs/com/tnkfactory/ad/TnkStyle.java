// Stand-in for TNK's TnkStyle: the exit interstitial's labels.
package com.tnkfactory.ad;

public final class TnkStyle {
    private TnkStyle() {}

    public static final class AdInterstitial {
        public static String closeTitleLabel, leftButtonLabel, rightButtonLabel;

        private AdInterstitial() {}
    }
}
