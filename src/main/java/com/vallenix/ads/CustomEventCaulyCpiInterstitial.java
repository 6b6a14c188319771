/*
 * Adapts the Cauly interstitial SDK, set up with the Ads.카울리CPI_전면광고키 key, to the Google Mobile
 * Ads custom-event interstitial contract. requestInterstitialAd builds the ad info, registers this
 * object as the SDK listener and sends the request. The SDK's receive, failure and close callbacks
 * are passed on to the mediation listener. Only a chargeable ad counts as loaded; a free ad is
 * reported as a load failure. Opening is reported by showInterstitial itself, straight after show.
 */
package com.vallenix.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyInterstitialAd;
import com.fsn.cauly.CaulyInterstitialAdListener;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public class CustomEventCaulyCpiInterstitial implements CustomEventInterstitial,
		CaulyInterstitialAdListener {

	/**
	 * This field is replaced on each request and set to null by onDestroy; showInterstitial skips
	 * all work while it is null.
	 */
	private CaulyInterstitialAd adInterstitial = null;
	private CustomEventInterstitialListener interstitialListener;

	@Override
	public void onDestroy() {
		adInterstitial = null;
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

	}

	@Override
	public void requestInterstitialAd(Context context,
			CustomEventInterstitialListener listener, String serverParameter,
			MediationAdRequest mediationAdRequest, Bundle customEventExtras) {

		interstitialListener = listener;

		CaulyAdInfo adInfo = new CaulyAdInfoBuilder(Ads.카울리CPI_전면광고키)
				.build();

		adInterstitial = new CaulyInterstitialAd();
		adInterstitial.setAdInfo(adInfo);

		// The listener is registered before the request is sent, so the receive and failure
		// callbacks for this request reach this adapter.
		adInterstitial.setInterstialAdListener(this);

		// The context must be an Activity, or this cast throws and no request is made.
		adInterstitial.requestInterstitialAd((Activity) context);

		if (Ads.GetInstance().m_b로그) {
			Log.d("palways", "커스텀 카울리 CPI 광고 요청");
		}
	}

	@Override
	public void showInterstitial() {
		if (adInterstitial != null) {
			adInterstitial.show();

			// onAdOpened fires as soon as show has been called, with no confirmation from the SDK
			// that the ad appeared.
			if (interstitialListener != null) {
				interstitialListener.onAdOpened();
			}

			if (Ads.GetInstance().m_b로그) {
				Log.d("palways", "커스텀 카울리 CPI 광고 보기");
			}
		}
	}

	@Override
	public void onReceiveInterstitialAd(CaulyInterstitialAd ad,
			boolean isChargeableAd) {

		// A non-chargeable ad is not passed on as loaded. It goes to mediation as a failure with
		// code 3, the same code used for a real load error.
		if (isChargeableAd == true) {
			if (interstitialListener != null) {
				interstitialListener.onAdLoaded();
			}

			if (Ads.GetInstance().m_b로그) {
				Log.d("palways", "커스텀 카울리 CPI 광고 요청 성공");
			}
		} else {
			if (interstitialListener != null) {
				interstitialListener
						.onAdFailedToLoad(3);
			}

			if (Ads.GetInstance().m_b로그) {
				Log.d("palways", "커스텀 카울리 CPI 광고 요청 실패 - 무료 광고 받음");
			}
		}
	}

	@Override
	public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd ad,
			int code, String errMsg) {
		// The SDK's code and errMsg are not forwarded; every Cauly error reaches mediation as code
		// 3.
		if (interstitialListener != null) {
			interstitialListener
					.onAdFailedToLoad(3);
		}

		if (Ads.GetInstance().m_b로그) {
			Log.d("palways", "커스텀 카울리 CPI 광고 요청 실패");
		}
	}

	@Override
	public void onClosedInterstitialAd(CaulyInterstitialAd ad) {
		if (interstitialListener != null) {
			interstitialListener.onAdClosed();
		}
	}

	@Override
	public void onLeaveInterstitialAd(CaulyInterstitialAd ad) {
	}

}
