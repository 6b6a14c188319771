/*
 * Adapts the AdMixer interstitial SDK to the Google Mobile Ads custom-event interstitial contract.
 * Mediation calls requestInterstitialAd, which builds an AdMixer ad, registers this object as its
 * listener and starts loading. The SDK's received, failed, shown and closed callbacks are then
 * passed on to the stored mediation listener. showInterstitial does something only after a request
 * has created the ad object; onDestroy drops that object, so a later show does nothing.
 */
package com.vallenix.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.admixer.AdInfo;
import com.admixer.InterstitialAd;
import com.admixer.InterstitialAdListener;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public class CustomEventAdMixerInterstitial implements CustomEventInterstitial, InterstitialAdListener {
	
	/**
	 * A new object is created on every request and set back to null by onDestroy; while it is null
	 * there is nothing to show.
	 */
	private InterstitialAd adInterstitial = null;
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
	public void requestInterstitialAd(Context context, CustomEventInterstitialListener listener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle customEventExtras) {
		
		
		// The listener is stored before loading starts, so the SDK callbacks set off by this load
		// find it already in place.
		interstitialListener = listener;
		
		AdInfo adInfo = new AdInfo( Ads.애드믹서_전면광고키 );
		adInfo.setInterstitialTimeout( 3 );     
		adInfo.setMaxRetryCountInSlot( -1 );      
		adInfo.setBackgroundAlpha(true);      
		adInterstitial = new InterstitialAd( context );
		// The context must be an Activity; any other Context makes this cast throw before the load
		// begins.
		adInterstitial.setAdInfo( adInfo, (Activity)context );
		adInterstitial.setInterstitialAdListener( this );
		// The result arrives later through onInterstitialAdReceived or
		// onInterstitialAdFailedToReceive, not as a return value.
		adInterstitial.loadInterstitial();		
		
		
		if(Ads.GetInstance().m_b로그)
		{
			Log.d("palways", "커스텀 애드믹서 광고 요청");
		}
	}

	@Override
	public void showInterstitial() {
		if(adInterstitial != null)
		{
			adInterstitial.showInterstitial();
			
			if(Ads.GetInstance().m_b로그)
			{
				Log.d("palways", "커스텀 애드믹서 광고 보기");
			}
		}
	}

	@Override
	public void onInterstitialAdReceived(String adapterName, InterstitialAd ad) {
		if(interstitialListener != null)
		{
			interstitialListener.onAdLoaded();
		}
		
		if(Ads.GetInstance().m_b로그)
		{
			Log.d("palways", "커스텀 애드믹서 광고 요청 성공");
		}
	}

	@Override
	public void onInterstitialAdFailedToReceive(int code, String message, InterstitialAd ad) {
		if(interstitialListener != null)
		{
			// The SDK's code and message are dropped, so mediation sees the same fixed code 3 for
			// every AdMixer failure.
			interstitialListener.onAdFailedToLoad(3);
		}
		
		if(Ads.GetInstance().m_b로그)
		{
			Log.d("palways", "커스텀 애드믹서 광고 요청 실패");
		}
	}

	@Override
	public void onInterstitialAdClosed(InterstitialAd ad) {
		if(interstitialListener != null)
		{
			interstitialListener.onAdClosed();
		}
	}

	@Override
	public void onLeftClicked(String adapterName, InterstitialAd interstitialAd) {
		
		
	}

	@Override
	public void onRightClicked(String adapterName, InterstitialAd interstitialAd) {
		
		
	}

	@Override
	public void onInterstitialAdShown(String adapterName, InterstitialAd interstitialAd) {
		// Opening is reported only when the SDK confirms the ad was shown, not when
		// showInterstitial is called.
		if(interstitialListener != null)
		{
			interstitialListener.onAdOpened();
		}
	}

}
