// Stand-in for Unity Ads: ready once initialized; show plays to the end, reported on the main thread.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }
    public enum UnityAdsError {}

    private static IUnityAdsListener listener;

    private UnityAds() {}

    public static void initialize(Activity activity, String gameId, IUnityAdsListener l) { listener = l; }
    /**
     * The placement is ignored; Unity Ads answers per placement.
     */
    public static boolean isReady(String placementId) { return listener != null; }

    public static void show(Activity activity, String placementId) {
        IUnityAdsListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> { l.onUnityAdsStart(placementId); l.onUnityAdsFinish(placementId, FinishState.COMPLETED); });
    }
}
