// Stand-in for Cauly's CaulyNativeAdView: a request receives an ad (on the main thread), attaching adds an empty view.
package com.fsn.cauly;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public final class CaulyNativeAdView {
    private final Context context;
    private CaulyNativeAdViewListener listener;

    public CaulyNativeAdView(Context context) { this.context = context; }

    public void setAdInfo(CaulyAdInfo info) {}
    public void setAdViewListener(CaulyNativeAdViewListener l) { listener = l; }
    public void destroy() {}
    public void attachToView(ViewGroup parent) { parent.addView(new View(context)); }

    public void request() {
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onReceiveNativeAd(this, true); });
    }
}
