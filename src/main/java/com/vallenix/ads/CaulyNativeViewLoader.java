/*
 * Loads one Cauly native ad into a fixed icon-list layout and attaches it to the given container
 * once received, keeping at most one native view alive across calls.
 */
package com.vallenix.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyNativeAdInfoBuilder;
import com.fsn.cauly.CaulyNativeAdView;
import com.fsn.cauly.CaulyNativeAdViewListener;

public class CaulyNativeViewLoader {
    static CaulyNativeAdView nativeView;
    public static void showNative(final Context context, String appcode, final ViewGroup layout) {
        CaulyAdInfo adInfo = new CaulyNativeAdInfoBuilder(appcode)
                .layoutID(R.layout.activity_native_iconlist)
                .iconImageID(R.id.icon)
                .titleID(R.id.title)
                .subtitleID(R.id.subtitle)
                .build();
        // Destroys the previous native view before replacing the static reference, so repeated
        // calls do not leave older views alive.
        if(nativeView!=null) nativeView.destroy();
        nativeView = new CaulyNativeAdView(context);
        nativeView.setAdInfo(adInfo);

        nativeView.setAdViewListener(new CaulyNativeAdViewListener() {

            // A failed native load is ignored, so the container simply stays as it was.
            @Override
            public void onFailedToReceiveNativeAd(CaulyNativeAdView adView, int errorCode,
                                                  String errorMsg) {
            }

            @Override
            public void onReceiveNativeAd(CaulyNativeAdView view,
                                                         boolean isChargeableAd) {
               // Attaches whether or not the ad is chargeable, unlike the interstitial Cauly path.
               view.attachToView(layout);
            }

        });

        nativeView.request();
    }
}
