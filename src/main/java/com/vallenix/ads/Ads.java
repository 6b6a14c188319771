/*
 * Keeps one shared interstitial-ad controller that rotates among several ad networks and tracks
 * which of them currently holds a loaded ad. LoadAD takes the network named by the next entry of
 * m_Slot, falls back to AdMob when that network is switched off, and starts a load on the UI
 * thread unless an ad for it is already loaded. The SDK load callbacks set the per-network m_b로드_
 * flags, and load failures fall back to AdMob through fn_광고로드실패. ShowAD shows the target network's
 * ad, otherwise any loaded one, and the stored AdsListener gets onClosed once the ad closes or
 * when nothing can be shown. onCreate must run first, because every other path uses m_Activity.
 */
package com.vallenix.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import com.vallenix.Framework.NetworkStatus;

import com.admixer.AdInfo;
import com.admixer.InterstitialAd;
import com.admixer.InterstitialAdListener;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyInterstitialAd;
import com.fsn.cauly.CaulyInterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.tnkfactory.ad.TnkAdListener;
import com.tnkfactory.ad.TnkSession;

import java.util.Arrays;

public class Ads
{
	/**
	 * Key and switch fields are static, so they must be assigned before onCreate or the first load
	 * reads them.
	 */
	public static String 애드믹서_전면광고키;
	public static String 애드몹_전면광고키;
	public static String 카울리_전면광고키;
	public static String 애드몹_앱아이디;
	public static String 카울리CPI_전면광고키;
	public static boolean 카울리_OFF = false;
	public static boolean TNK_OFF = false;
	public static boolean 나스미디어_OFF = false;
	public static boolean 앱러빈_OFF = false;
	public static int 카울리실패시광고 = 1;

	/**
	 * Network codes stored in m_Slot and m_iTarget; isLoadAds, fn_광고로드 and ShowAD treat any other
	 * value as an error case.
	 */
	public static final int 애드몹 = 1;
	public static final int 카울리 = 2;
	public static final int TNK = 7;
	public static final int 나스미디어 = 8;
	public static final int 앱러빈 = 10;
	public static final int 슬롯개수 = 10;

	/**
	 * Set by LoadAD and cleared only by ShowAD, so after one LoadAD every later LoadAD does
	 * nothing until an ad is shown.
	 */
	boolean m_b로드요청;
	public boolean m_b로그 = true;
	/**
	 * Rotation schedule, one network code per entry; the constructor fills every entry with 애드몹,
	 * and callers may overwrite entries to mix networks.
	 */
	public int[] m_Slot = new int[슬롯개수];
	/**
	 * m_iIndex is the next slot to read, and m_iTarget is the network picked for the current load
	 * and show cycle.
	 */
	int m_iIndex=0, m_iTarget=애드몹;
	
	Activity	m_Activity;
	private static Ads m_instance = null;
	/**
	 * Lazily created singleton with no synchronization, so it is meant to be reached from a single
	 * thread.
	 */
	public static Ads GetInstance() { if(m_instance==null) m_instance = new Ads(); return m_instance; }

	private Ads()
	{
		Arrays.fill(m_Slot, 애드몹);
	}
	
	public void onCreate(Activity _activity)
	{
		m_Activity = _activity;
		MobileAds.initialize(m_Activity, 애드몹_앱아이디);
		// Skipping AppLovin init when it is off matches fn_매체사용체크, which then never lets 앱러빈
		// become the target.
		if(앱러빈_OFF == false) AppLovinSdk.initializeSdk(m_Activity);
	}

	InterstitialAd	m_AdMixer;
	boolean m_b로드_애드몹, m_b로드_카울리, m_b로드_애드믹서, m_b로드_TNK;
	com.google.android.gms.ads.InterstitialAd m_Admob;
	AdRequest m_AdmobRequest;
	CaulyInterstitialAd m_Cauly;
	
	/**
	 * Reports the loaded flag of the current target only; for example, m_iTarget 2 returns
	 * m_b로드_카울리, and any code outside 1, 2, 7, 8 and 10 returns false.
	 */
	public boolean isLoadAds()
	{
		return (m_iTarget==애드몹) ? m_b로드_애드몹 : 
			(m_iTarget==카울리) ? m_b로드_카울리 : 
			(m_iTarget==TNK) ? m_b로드_TNK : 
			(m_iTarget==나스미디어) ? m_b로드_애드믹서 : 
			(m_iTarget==앱러빈) ? m_b로드_앱러빈 : 
			false;
	}

	/**
	 * Only redirects a disabled network to AdMob; AdMob itself has no off switch, so it is the
	 * fallback that always stays available.
	 */
	public void fn_매체사용체크()
	{
		if(m_iTarget==카울리)
		{
			if(카울리_OFF) m_iTarget = 애드몹;
		}
		else if(m_iTarget==TNK)
		{
			if(TNK_OFF) m_iTarget = 애드몹;
		}
		else if(m_iTarget==나스미디어)
		{
			if(나스미디어_OFF) m_iTarget = 애드몹;
		}
		else if(m_iTarget==앱러빈)
		{
			if(앱러빈_OFF) m_iTarget = 애드몹;
		}
	}
	/**
	 * Does nothing when offline or when a previous request has not yet been consumed by ShowAD.
	 */
	public void LoadAD()
	{
		if(NetworkStatus.isConnected(m_Activity)==false) return;
		if(m_b로드요청 == true) return;

		m_b로드요청 = true;
		m_iTarget = m_Slot[m_iIndex];
		fn_매체사용체크();
		// Advances the rotation with wraparound: index 9 reads slot 9, then becomes 10 and resets
		// to 0.
		m_iIndex++; if(m_iIndex>=슬롯개수) m_iIndex = 0;
		
		// An ad already loaded for this network is reused instead of being requested again.
		if(isLoadAds()==true)
		{
			if(m_b로그==true) Log.d("adtrace", "로드된 광고가 있음");
		}
		else
		{
			fn_광고로드();
		}
	}
	private void fn_광고로드()
	{
	    // The SDK load calls run on the UI thread even when LoadAD is called from elsewhere.
	    m_Activity.runOnUiThread(new Runnable() {
		    @Override public void run()
			{
		    	if(m_iTarget==애드몹)
		    	{
		    		if(m_b로그==true) Log.d("adtrace", "애드몹 로드 요청");
		    		Load_Admob();
		    	}
		    	else if(m_iTarget==카울리)
		    	{
		    		if(m_b로그==true) Log.d("adtrace", "카울리 로드 요청");
					Load_Cauly();
		    	}
				else if(m_iTarget==TNK)
				{
					if(m_b로그==true) Log.d("adtrace", "TNK 로드 요청");
					Load_Tnk();
				}
				else if(m_iTarget==나스미디어)
				{
					if(m_b로그==true) Log.d("adtrace", "애드믹서 로드 요청");
					Load_AdMixer();
				}
				else if(m_iTarget==앱러빈)
				{
					if(m_b로그==true) Log.d("adtrace", "앱러빈 로드 요청");
					// Clearing the stored ad first means ShowAD can only show an AppLovin ad
					// delivered by this new load.
					m_AppLovinCurrentAd = null;
					Load_AppLovin();
				}
				else
				{
		    		if(m_b로그==true) Log.d("adtrace", "광고 로드 요청 에러 - " + m_iTarget);
		    		fn_광고로드실패();
				}
			}
		});
	}

	/**
	 * Called from the load-failure callbacks. It retargets to AdMob and loads it unless an AdMob
	 * ad is already waiting. AdMob's own failure only clears its flag, so the fallback chain ends
	 * there.
	 */
	private void fn_광고로드실패()
	{
		m_iTarget = 애드몹;

		if(isLoadAds()==true)
		{
			if(m_b로그==true) Log.d("adtrace", "광고로드실패 - 로드된 광고가 있음");
		}
		else
		{
			fn_광고로드();
		}
	}

	/**
	 * Clearing m_b로드요청 here lets the next LoadAD run. The listener is kept in m_AdsListener until
	 * a close callback or a no-show path fires it once and drops it.
	 */
	public void ShowAD(AdsListener listener)
	{
		m_b로드요청 = false;
		m_AdsListener = listener;
		if(NetworkStatus.isConnected(m_Activity)==false)
		{
			if(m_AdsListener != null) m_AdsListener.onClosed();
			m_AdsListener = null;
			return;
		}

		// Each branch clears its flag right after show, so an ad is never shown twice and the next
		// LoadAD for that network requests a new one.
		m_Activity.runOnUiThread(new Runnable() {
			@Override public void run()
			{
				if(m_iTarget==애드몹)
				{
					if(m_b로드_애드몹 == true)
					{
						if(m_b로그==true) Log.d("adtrace", "ShowAD 애드몹 보기");
						m_Admob.show();
						m_b로드_애드몹 = false;
					}
					else
					{
						ShowAD_Loaded();
					}
				}
				else if(m_iTarget==카울리)
				{
					if(m_b로드_카울리 == true)
					{
						if(m_b로그==true) Log.d("adtrace", "ShowAD 카울리 보기");
						m_Cauly.show();
						m_b로드_카울리 = false;
					}
					else
					{
						ShowAD_Loaded();
					}
				}
				else if(m_iTarget==나스미디어)
				{
					if(m_b로드_애드믹서 == true)
					{
						if(m_b로그==true) Log.d("adtrace", "ShowAD 애드믹서 보기");
						m_AdMixer.showInterstitial();
						m_b로드_애드믹서 = false;
					}
					else
					{
						ShowAD_Loaded();
					}
				}
				else if(m_iTarget==TNK)
				{
					if(m_b로드_TNK == true)
					{
						if(m_b로그==true) Log.d("adtrace", "ShowAD TNK 보기");
						TnkSession.showInterstitialAd(m_Activity, "__tnk_cpc__");
						m_b로드_TNK = false;
					}
					else
					{
						ShowAD_Loaded();
					}
				}
				else if(m_iTarget==앱러빈)
				{
					// AppLovin also needs the stored ad object, because showAndRender takes it
					// directly.
					if(m_b로드_앱러빈 == true && m_AppLovinCurrentAd!=null)
					{
						if(m_b로그==true) Log.d("adtrace", "m_AppLovin.isAdReadyToDisplay() - " + m_AppLovin.isAdReadyToDisplay());
						if(m_b로그==true) Log.d("adtrace", "ShowAD 앱러빈 보기");
						m_AppLovin.showAndRender(m_AppLovinCurrentAd);
						m_b로드_앱러빈 = false;
					}
					else
					{
						ShowAD_Loaded();
					}
				}
				else
				{
					if(m_b로그==true) Log.d("adtrace", "ShowAD 광고 보기 요청 에러 - " + m_iTarget);
					ShowAD_Loaded();
				}
			}
		});
	}
	/**
	 * Fallback show: it tries networks in a fixed order (AdMob, Cauly, AdMixer, TNK, AppLovin) and
	 * shows the first one loaded. If none is loaded, it calls onClosed at once so the caller is
	 * not left waiting.
	 */
	public void ShowAD_Loaded()
	{
		if(NetworkStatus.isConnected(m_Activity)==false)
		{
			if(m_AdsListener != null) m_AdsListener.onClosed();
			m_AdsListener = null;
			return;
		}
		
		m_Activity.runOnUiThread(new Runnable() {
			@Override public void run()
			{
				if(m_b로드_애드몹)
				{
					if(m_b로그==true) Log.d("adtrace", "ShowAD_Loaded 애드몹 보기");
					m_Admob.show();
					m_b로드_애드몹 = false;
				}
				else if(m_b로드_카울리)
				{
					if(m_b로그==true) Log.d("adtrace", "ShowAD_Loaded 카울리 보기");
					m_Cauly.show();
					m_b로드_카울리 = false;
				}
				else if(m_b로드_애드믹서)
				{
					if(m_b로그==true) Log.d("adtrace", "ShowAD_Loaded 애드믹서 보기");
					m_AdMixer.showInterstitial();
					m_b로드_애드믹서 = false;
				}
				else if(m_b로드_TNK)
				{
					if(m_b로그==true) Log.d("adtrace", "ShowAD_Loaded TNK 보기");
					TnkSession.showInterstitialAd(m_Activity, "__tnk_cpc__");
					m_b로드_TNK = false;
				}
				else if(m_b로드_앱러빈 && m_AppLovinCurrentAd!=null)
				{
					if(m_b로그==true) Log.d("adtrace", "ShowAD_Loaded 앱러빈 보기");
					m_AppLovin.showAndRender(m_AppLovinCurrentAd);
					m_b로드_앱러빈 = false;
				}
				else
				{
					if(m_b로그==true) Log.d("adtrace", "ShowAD_Loaded 광고 보기 실패");
					if(m_AdsListener != null) m_AdsListener.onClosed();
					m_AdsListener = null;
				}
			}
		});
	}
	/**
	 * The AdMob interstitial and its request are built once and reused, so later calls only issue
	 * loadAd.
	 */
	private void Load_Admob()
	{
		if(m_Admob == null)
		{
			m_AdmobRequest = new AdRequest.Builder().build();
	        
			m_Admob = new com.google.android.gms.ads.InterstitialAd(m_Activity);
			m_Admob.setAdUnitId(애드몹_전면광고키);
			m_Admob.setAdListener(AdmobListener);
		}

		m_Admob.loadAd(m_AdmobRequest);
	}
    /**
     * Failure here does not call fn_광고로드실패, unlike the other networks, because AdMob is itself the
     * fallback target.
     */
    private final AdListener AdmobListener = new AdListener()
    {
		@Override public void onAdClosed() {
			super.onAdClosed();
			if(m_AdsListener != null) m_AdsListener.onClosed();
			m_AdsListener = null;
		}

		@Override public void onAdFailedToLoad(int errorCode) {
			super.onAdFailedToLoad(errorCode);
			if(m_b로그==true) Log.d("adtrace", "애드몹 로드 실패 - " + errorCode);
			m_b로드_애드몹 = false;
		}

		@Override public void onAdLeftApplication() {
			super.onAdLeftApplication();
		}

		@Override public void onAdOpened() {
			super.onAdOpened();
		}

		@Override public void onAdLoaded() {
			super.onAdLoaded();

			if(m_b로그==true) Log.d("adtrace", "애드몹 로드 성공");
			m_b로드_애드몹 = true;
		}
	};
	private void Load_Cauly()
	{
		if(m_Cauly == null)
		{
			// The Cauly ad object is created once with its key; changing 카울리_전면광고키 afterwards has
			// no effect on it.
			CaulyAdInfo adInfo = new CaulyAdInfoBuilder(카울리_전면광고키).build();
			m_Cauly = new CaulyInterstitialAd();
			m_Cauly.setAdInfo(adInfo);
			m_Cauly.setInterstialAdListener(CaulyListener);
		}

		m_Cauly.requestInterstitialAd(m_Activity);
	}
	private final CaulyInterstitialAdListener CaulyListener = new CaulyInterstitialAdListener()
	{
		@Override public void onReceiveInterstitialAd(CaulyInterstitialAd ad, boolean isChargeableAd) {
			// A non-chargeable Cauly ad is treated the same as a failed load and triggers the
			// AdMob fallback.
			if(isChargeableAd) {
				if(m_b로그==true) Log.d("adtrace", "카울리 로드 성공 - normal interstitial AD received.");
				m_b로드_카울리 = true;
			} else {
				if(m_b로그==true) Log.d("adtrace", "카울리 로드 실패 - free interstitial AD received.");
				m_b로드_카울리 = false;
				fn_광고로드실패();
			}
		}

		@Override public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd ad, int errCode, String errMsg) {
			// 전면 광고 load 실패
			if(m_b로그==true) Log.d("adtrace", "카울리 로드 실패 - " + errMsg);
			m_b로드_카울리 = false;
			fn_광고로드실패();
		}
		@Override public void onLeaveInterstitialAd(CaulyInterstitialAd ad) 	{}
		@Override public void onClosedInterstitialAd(CaulyInterstitialAd ad)	{
			if(m_AdsListener != null) m_AdsListener.onClosed();
			m_AdsListener = null;
		}
	};

	/**
	 * TNK has no retained ad object; loading and showing both go through TnkSession with the same
	 * placement string.
	 */
	private void Load_Tnk()
	{
		TnkSession.prepareInterstitialAd(m_Activity, "__tnk_cpc__", TnkListener);
	}
	private final TnkAdListener TnkListener = new TnkAdListener() {

		@Override public void onLoad() {
			if(m_b로그==true) Log.d("adtrace", "TNK 로드 성공");
			m_b로드_TNK = true;
		}

		@Override public void onFailure(int errCode) {
			if(m_b로그==true) Log.d("adtrace", "TNK 로드 실패 - " + errCode);
			m_b로드_TNK = false;
			fn_광고로드실패();
		}

		@Override public void onShow() {
		}

		@Override public void onClose(int type) {
			if(m_AdsListener != null) m_AdsListener.onClosed();
			m_AdsListener = null;
		}
	};

	/**
	 * Unlike the other networks, a new AdMixer object is built on every load, replacing the
	 * previous one.
	 */
	private void Load_AdMixer()
	{
		AdInfo info = new AdInfo(애드믹서_전면광고키);
		info.setInterstitialTimeout(5);
		info.setMaxRetryCountInSlot(-1);
		info.setBackgroundAlpha(true);

		m_AdMixer = new InterstitialAd(m_Activity);
		m_AdMixer.setAdInfo(info, m_Activity);
		m_AdMixer.setInterstitialAdListener(AdMixListener);
		m_AdMixer.loadInterstitial();
	}
	private final InterstitialAdListener AdMixListener = new InterstitialAdListener()
	{
		@Override public void onInterstitialAdReceived(String adapterName, InterstitialAd interstitialAd) {
			if(m_b로그==true) Log.d("adtrace", "애드믹서 로드 성공");
			m_b로드_애드믹서 = true;
		}

		@Override public void onLeftClicked(String adapterName, InterstitialAd interstitialAd) {

		}

		@Override public void onRightClicked(String adapterName, InterstitialAd interstitialAd) {

		}

		@Override public void onInterstitialAdShown(String adapterName, InterstitialAd interstitialAd) {

		}

		@Override public void onInterstitialAdFailedToReceive(int errorCode, String errorMsg, InterstitialAd interstitialAd) {
			if(m_b로그==true) Log.d("adtrace", "애드믹서 로드 실패 - " + errorMsg);
			m_b로드_애드믹서 = false;
			fn_광고로드실패();
		}

		@Override public void onInterstitialAdClosed(InterstitialAd interstitialAd) {
			if(m_AdsListener != null) m_AdsListener.onClosed();
			m_AdsListener = null;
		}
	};

	/**
	 * Scales by the screen's physical horizontal density over the 160 dpi baseline; for example,
	 * 10 dp at xdpi 320 gives round(10 × 2) = 20 px.
	 */
	public int dpToPx(int dp) {
		DisplayMetrics displayMetrics = m_Activity.getResources().getDisplayMetrics();
		return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
	}



	/**
	 * Shared by every network's close callback and by the no-show paths, which each fire onClosed
	 * at most once and then null it.
	 */
	AdsListener m_AdsListener;
	AppLovinAd m_AppLovinCurrentAd;
	AppLovinInterstitialAdDialog m_AppLovin;
	boolean m_b로드_앱러빈;
	/**
	 * The dialog and its listeners are created once. Each call asks the AppLovin ad service for a
	 * fresh interstitial, which arrives in AppLovinLoadListener.
	 */
	private void Load_AppLovin()
	{
		if(m_AppLovin == null)
		{
			m_AppLovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(m_Activity), m_Activity);
			m_AppLovin.setAdDisplayListener(AppLovinDisplayListener);
			m_AppLovin.setAdClickListener(AppLovinClickListener);
		}

		AppLovinSdk.getInstance(m_Activity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, AppLovinLoadListener);
	}

	private final AppLovinAdLoadListener AppLovinLoadListener = new AppLovinAdLoadListener()
	{
		// Keeps the received ad so ShowAD can pass it to showAndRender.
		@Override public void adReceived(AppLovinAd appLovinAd) {
			if(m_b로그==true) Log.d("adtrace", "앱러빈 로드 성공");
			m_b로드_앱러빈 = true;
			m_AppLovinCurrentAd = appLovinAd;
		}

		@Override public void failedToReceiveAd(int errorCode) {
			if(m_b로그==true) Log.d("adtrace", "앱러빈 로드 실패 - " + errorCode);
			m_b로드_앱러빈 = false;
			m_AppLovinCurrentAd = null;
			// 로드 실패
			fn_광고로드실패();
		}
	};
	private final AppLovinAdDisplayListener AppLovinDisplayListener = new AppLovinAdDisplayListener()
	{
		@Override public void adDisplayed(AppLovinAd appLovinAd) {
			if(m_b로그==true) Log.d("adtrace", "앱러빈 adDisplayed");
		}

		// Hiding the AppLovin ad counts as the close of the interstitial for the caller.
		@Override public void adHidden(AppLovinAd appLovinAd) {
			if(m_b로그==true) Log.d("adtrace", "앱러빈 adHidden");
			if(m_AdsListener != null) m_AdsListener.onClosed();
			m_AdsListener = null;
		}
	};
	private final AppLovinAdClickListener AppLovinClickListener = new AppLovinAdClickListener()
	{
		@Override public void adClicked(AppLovinAd appLovinAd) {
			if(m_b로그==true) Log.d("adtrace", "앱러빈 adClicked");
		}
	};

}
