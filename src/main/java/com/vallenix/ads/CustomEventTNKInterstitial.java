/*
 * Adapts TnkSession interstitial ads to the Google Mobile Ads custom-event interstitial contract.
 * requestInterstitialAd keeps the context and listener, then asks TnkSession to prepare the
 * "__tnk_cpc__" placement with this object as listener. showInterstitial later shows that same
 * placement from the stored context. TnkSession's load, failure, show and close callbacks are
 * passed on to the mediation listener. onDestroy leaves the stored context in place.
 */
package com.vallenix.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.tnkfactory.ad.TnkAdListener;
import com.tnkfactory.ad.TnkSession;

public class CustomEventTNKInterstitial implements CustomEventInterstitial, TnkAdListener {

	private CustomEventInterstitialListener interstitialListener;
	/**
	 * This field is set by requestInterstitialAd and read by showInterstitial; until a request has
	 * run, show does nothing.
	 */
	private Context m_context = null;

	@Override
	public void onDestroy() {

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
		
		m_context = context;
		interstitialListener = listener;
		
		// The placement name must match the one used in showInterstitial, and the context must be
		// an Activity for this cast to succeed.
		TnkSession.prepareInterstitialAd( (Activity) context, "__tnk_cpc__", this );	 		
 
		
		if(Ads.GetInstance().m_b로그)
		{
			Log.d("palways", "커스텀 TNK 광고 요청");
		}
	}

	@Override
	public void showInterstitial() {
		
		if(m_context != null)
		{
			// The same cast is applied to the stored context, which still has to be an Activity
			// when show is called.
			TnkSession.showInterstitialAd( (Activity) m_context, "__tnk_cpc__" );
			
			if(Ads.GetInstance().m_b로그)
			{
				Log.d("palways", "커스텀 TNK 광고 보기");
			}
		}
	}

	@Override
	public void onClose(int type) {
		if(interstitialListener != null)
		{
			interstitialListener.onAdClosed();
		}
	}

	@Override
	public void onShow() {
		if(interstitialListener != null)
		{
			interstitialListener.onAdOpened();
		}		
	}

	@Override
	public void onFailure(int errCode) {
		if(interstitialListener != null)
		{
			// errCode is not forwarded; every TNK failure reaches mediation as code 3.
			interstitialListener.onAdFailedToLoad(3);
		}	
		
		if(Ads.GetInstance().m_b로그)
		{
			Log.d("palways", "커스텀 TNK 광고 요청 실패");
		}
	}

	@Override
	public void onLoad() {
		if(interstitialListener != null)
		{
			interstitialListener.onAdLoaded();
		}	
		
		if(Ads.GetInstance().m_b로그)
		{
			Log.d("palways", "커스텀 TNK 광고 요청 성공");
		}		
	}

}
