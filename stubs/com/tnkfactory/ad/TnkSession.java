// Stand-in for TNK's TnkSession: prepares succeed on the main thread; the exit interstitial is an AlertDialog with TnkStyle's labels.
package com.tnkfactory.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public final class TnkSession {
    private static final int CLOSE_SIMPLE = 0, CLOSE_EXIT = 2;
    private static final Map<String, TnkAdListener> PREPARED = new HashMap<>();

    private TnkSession() {}

    public static void prepareInterstitialAd(Activity activity, String logic) { PREPARED.remove(logic); }

    public static void prepareInterstitialAd(Activity activity, String logic, TnkAdListener listener) {
        PREPARED.put(logic, listener);
        new Handler(Looper.getMainLooper()).post(listener::onLoad);
    }

    public static void showInterstitialAd(Activity activity, String logic) {
        TnkAdListener l = PREPARED.get(logic);
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> { l.onShow(); l.onClose(CLOSE_SIMPLE); });
    }

    /** Left label = negative button, onClose(2); right label = positive button, onClose(0); back cancels, onClose(0). */
    public static void showInterstitialAd(Activity activity, String logic, TnkAdListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(TnkStyle.AdInterstitial.closeTitleLabel)
                .setNegativeButton(TnkStyle.AdInterstitial.leftButtonLabel, (d, w) -> listener.onClose(CLOSE_EXIT))
                .setPositiveButton(TnkStyle.AdInterstitial.rightButtonLabel, (d, w) -> listener.onClose(CLOSE_SIMPLE))
                .setOnCancelListener(d -> listener.onClose(CLOSE_SIMPLE))
                .show();
        listener.onShow();
    }
}
