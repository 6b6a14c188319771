/*
 * A lazily created singleton that rotates rewarded-video requests across AdMob, Unity Ads and
 * AppLovin, and reports one result code per request to a VideoAdsListener. onCreate must run
 * before Play: it stores the Activity, initializes Unity Ads, and preloads AdMob and AppLovin
 * unless their OFF flags are set. Play picks a network from m_Slot at m_iIndex and then moves to
 * the next slot. When nothing is ready, AppLovin falls back to AdMob, AdMob falls back to Unity
 * Ads, and Unity Ads reports NO_ADS. Whichever path finishes reports through m_VideoAdsListener
 * and then clears it.
 */
package com.vallenix.ads;

import android.app.Activity;
import android.util.Log;
import com.vallenix.Framework.NetworkStatus;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Arrays;

public class VideoAds
{   
	/**
	 * Result codes passed to onVideoView. NO_ADS comes only from PlayUnityAds, because Unity Ads
	 * is the last step of every fallback chain.
	 */
	public static final int NETWORK_ERROR = -1;
    public static final int NO_ADS = 0;
    public static final int COMPLETED = 1;
    public static final int SKIPPED = 2;
    
	/**
	 * Set these before onCreate. 유니티키 is read once by UnityAds.initialize, and 애드몹키 is read by the
	 * first LoadAdMob that onCreate starts.
	 */
	public static String 애드몹키 = null;
    public static String 유니티키 = null;
    public static String 유니티존 = null;
    
    /**
     * These flags decide in onCreate whether m_AdMobVideo and m_AppLovinVideo are created, and
     * onPause, onResume and Play read them again later. Changing a flag after onCreate takes them
     * out of step with the clients that were created.
     */
    public static boolean 애드몹_OFF = false;
    public static boolean 앱러빈_OFF = false;
    
    private static VideoAds m_instance;
    
    // slot types: 1 = AdMob, 4 = Unity Ads, 10 = AppLovin
    public int m_Slot[] = new int[10];
    /**
     * Index of the slot the next Play will use; fn_다음슬롯인덱스 keeps it in 0..9.
     */
    int m_iIndex = 0;
    Activity m_Activity;  
    
    /**
     * Holds the listener for the current request. Each path sets it to null after its one report,
     * so a later close or finish callback reports nothing.
     */
    VideoAdsListener m_VideoAdsListener;
    AppLovinIncentivizedInterstitial m_AppLovinVideo;
    RewardedVideoAd m_AdMobVideo;
    /**
     * Set by onRewarded, read and reset to false in onRewardedVideoAdClosed. It tells COMPLETED
     * apart from SKIPPED.
     */
    boolean m_bAdMobFullyWatched;
    /**
     * Copied from AppLovin's fullyWatched in videoPlaybackEnded, then read and reset in adHidden.
     */
    boolean m_bAppLovinFullyWatched;
    
	public static VideoAds GetInstance() 
    {
        if(m_instance == null)
        {
        	m_instance = new VideoAds();
        }         
        return m_instance;
    }
    
    private VideoAds()
    {
    	// Every slot starts as type 1, so until m_Slot is changed every request takes the AdMob
    	// path.
    	Arrays.fill(m_Slot, 1);
    }
    
	public void onCreate(Activity pActivity)
	{
		m_Activity = pActivity;  
		
		UnityAds.initialize(m_Activity, 유니티키, UnityAdsListener);
				
		if(!애드몹_OFF)
		{
			m_AdMobVideo = MobileAds.getRewardedVideoAdInstance(m_Activity);
			m_AdMobVideo.setRewardedVideoAdListener(AdmobListener);
			LoadAdMob();
		}
		
		if(!앱러빈_OFF)
		{
			m_AppLovinVideo = AppLovinIncentivizedInterstitial.create(m_Activity);
			m_AppLovinVideo.preload(AppLovinLoadListener);
		}
	}
	
	public void onPause()
	{
		if(!애드몹_OFF) m_AdMobVideo.pause(m_Activity);
	}
	
	public void onResume()
	{
		if(!애드몹_OFF) m_AdMobVideo.resume(m_Activity);
	}
		
	/**
	 * Wraps at the array length: an index of 9 becomes 10 and then resets to 0.
	 */
	private void fn_다음슬롯인덱스()
	{
		m_iIndex++;
    	if(m_iIndex >= 10) m_iIndex = 0;
	}

	/**
	 * Posts to the UI thread and loads only when online, when the client exists and when no ad is
	 * loaded yet, so repeated calls do not stack requests.
	 */
	public void LoadAdMob()
	{
		m_Activity.runOnUiThread( new Runnable()
        {
            public void run()
            {
            	if( NetworkStatus.isConnected(m_Activity) && m_AdMobVideo != null && !m_AdMobVideo.isLoaded() )
            	{
            		m_AdMobVideo.loadAd(애드몹키, new AdRequest.Builder().build());
            	}
            }
        });
	}
	
	/**
	 * When offline, this reports NETWORK_ERROR at once and leaves the slot index unchanged.
	 * Otherwise it routes by slot type. For example, with m_Slot[3] = 10 and 앱러빈_OFF false it
	 * calls PlayAppLovin, and then m_iIndex becomes 4. The index moves on even if the chosen
	 * network later falls back, and unknown types go to AdMob.
	 */
	public void Play(VideoAdsListener pVideoAdsListener)
	{
		m_VideoAdsListener = pVideoAdsListener;
		
		if(!NetworkStatus.isConnected(m_Activity))
		{
			if(m_VideoAdsListener != null) { m_VideoAdsListener.onVideoView(NETWORK_ERROR); m_VideoAdsListener = null; }
		}
		else
		{
			int Type = m_Slot[m_iIndex];
			if(Type == 4) PlayUnityAds();
			else if(Type == 1)
			{
				if(애드몹_OFF) PlayUnityAds();
				else if(애드몹키 == null) PlayUnityAds();
				else PlayAdMob();
			}
			else if(Type == 10)
			{
				if(앱러빈_OFF) PlayAdMob();
				else PlayAppLovin();
			}
			else PlayAdMob();
			
			fn_다음슬롯인덱스();
		}
	}
	
	/**
	 * Readiness is checked on the calling thread. When the ad shows, the result arrives later
	 * through onUnityAdsFinish.
	 */
	public void PlayUnityAds()
	{
		if(!UnityAds.isReady(유니티존))
    	{
			if(m_VideoAdsListener != null)
			{
				m_VideoAdsListener.onVideoView(NO_ADS);
				m_VideoAdsListener = null;
			}
    	}
		else
		{
	    	m_Activity.runOnUiThread( new Runnable()
	        {
	            public void run()
	            {
	            	UnityAds.show(m_Activity, 유니티존);
	            }
	        });
		}
	}
	
	/**
	 * If no AdMob ad is loaded, it starts a load for a later request and hands this request to
	 * Unity Ads. The null check also covers the case where 애드몹_OFF left m_AdMobVideo unset.
	 */
	public void PlayAdMob()
	{
		m_Activity.runOnUiThread( new Runnable()
        {
            public void run()
            {
            	if(m_AdMobVideo != null && m_AdMobVideo.isLoaded()) m_AdMobVideo.show();
            	else
            	{
            		LoadAdMob();
            		PlayUnityAds();
            	}
            }
        });
	}
	
	/**
	 * If AppLovin has nothing ready, it starts a new preload and passes this request down to
	 * PlayAdMob.
	 */
	public void PlayAppLovin()
	{
		m_Activity.runOnUiThread( new Runnable()
        {
            public void run()
            {
            	if(m_AppLovinVideo.isAdReadyToDisplay()) m_AppLovinVideo.show(m_Activity, null, AppLovinVideoPlaybackListener, AppLovinDisplayListener, null);
            	else
            	{
            		m_AppLovinVideo.preload(AppLovinLoadListener);
            		PlayAdMob();
            	}
            }
        });
	}
	
	/**
	 * Only onUnityAdsFinish reports. COMPLETED maps to COMPLETED and any other finish state to
	 * SKIPPED. Errors are only logged, so the listener stays pending.
	 */
	private final IUnityAdsListener UnityAdsListener = new IUnityAdsListener()
	{
	   @Override
	   public void onUnityAdsReady(String ZoneID)
	   {
	       if(Ads.GetInstance().m_b로그) Log.d("palways", "UnityAds onUnityAdsReady ZoneID = " + ZoneID);
	   }
	
	   @Override
	   public void onUnityAdsStart(String ZoneID)
	   {
		   if(Ads.GetInstance().m_b로그) Log.d("palways", "UnityAds onUnityAdsStart ZoneID = " + ZoneID);
	   }
	
	   @Override
	   public void onUnityAdsFinish(String ZoneID, UnityAds.FinishState Result)
	   {
		   if(Ads.GetInstance().m_b로그) Log.d("palways", "UnityAds onUnityAdsFinish ZoneID = " + ZoneID + ", Result = " + Result);
		   if( m_VideoAdsListener != null )
		   {
			   if(Result == UnityAds.FinishState.COMPLETED) m_VideoAdsListener.onVideoView(COMPLETED);
			   else m_VideoAdsListener.onVideoView(SKIPPED);
			   m_VideoAdsListener = null;
		   }
	   }
	
	   @Override
	   public void onUnityAdsError(UnityAds.UnityAdsError Error, String Message)
	   {
		   if(Ads.GetInstance().m_b로그) Log.d("palways", "UnityAds onUnityAdsError Error = " + Error + ", Message = " + Message);
	   }
	};
	
	private final RewardedVideoAdListener AdmobListener = new RewardedVideoAdListener()
    {
        @Override
        public void onRewardedVideoAdLoaded()
        {
        	if(Ads.GetInstance().m_b로그) Log.d("palways", "AdMob onRewardedVideoAdLoaded");
        }

        // A failed load is only logged. The next attempt comes from LoadAdMob in
        // onRewardedVideoAdClosed or from the PlayAdMob fallback.
        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode)
        {
        	if(Ads.GetInstance().m_b로그) Log.d("palways", "AdMob onRewardedVideoAdFailedToLoad");
        }

        @Override
        public void onRewardedVideoAdOpened()
        {
        	if(Ads.GetInstance().m_b로그) Log.d("palways", "AdMob onRewardedVideoAdOpened");
        }

        @Override
        public void onRewardedVideoAdClosed()
        {
        	// The order matters: onRewarded must have set the flag before close. After reporting,
        	// the flag is cleared so the next ad starts unrewarded, and a new ad is loaded.
        	if(Ads.GetInstance().m_b로그) Log.d("palways", "AdMob onRewardedVideoAdClosed");
        	
        	if(m_VideoAdsListener != null)
        	{
        		if(m_bAdMobFullyWatched) m_VideoAdsListener.onVideoView(COMPLETED);
        		else m_VideoAdsListener.onVideoView(SKIPPED);
        		
        		m_VideoAdsListener = null;
        	}
        	
        	m_bAdMobFullyWatched = false;
        	LoadAdMob();
        }

        @Override
        public void onRewardedVideoStarted()
        {
        	if(Ads.GetInstance().m_b로그) Log.d("palways", "AdMob onRewardedVideoStarted");
        }

        @Override
        public void onRewarded(RewardItem reward)
        {
        	if(Ads.GetInstance().m_b로그) Log.d("palways", "AdMob onRewarded");
        	
        	m_bAdMobFullyWatched = true;
        }

        @Override
        public void onRewardedVideoAdLeftApplication()
        {
        	if(Ads.GetInstance().m_b로그) Log.d("palways", "AdMob onRewardedVideoAdLeftApplication");
        }

        @Override
		public void onRewardedVideoCompleted()
		{
        	if(Ads.GetInstance().m_b로그) Log.d("palways", "AdMob onRewardedVideoCompleted");
		}
        
    };
    
	/**
	 * Only logs. Whether an ad is ready is asked later through isAdReadyToDisplay.
	 */
	private final AppLovinAdLoadListener AppLovinLoadListener = new AppLovinAdLoadListener()
	{
	    @Override
	    public void adReceived(final AppLovinAd ad)
	    {
	    	if(Ads.GetInstance().m_b로그) Log.d("palways", "AppLovin adReceived");
	    }

	    @Override
	    public void failedToReceiveAd(final int errorCode)
	    {
	    	if(Ads.GetInstance().m_b로그) Log.d("palways", "AppLovin failedToReceiveAd - " + errorCode);
	    }
	};
	
	private final AppLovinAdVideoPlaybackListener AppLovinVideoPlaybackListener = new AppLovinAdVideoPlaybackListener()
	{
	    @Override
	    public void videoPlaybackBegan(AppLovinAd ad)
	    {
	    	if(Ads.GetInstance().m_b로그) Log.d("palways", "AppLovin videoPlaybackBegan");
	    }

	    @Override
	    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched)
	    {
	    	if(Ads.GetInstance().m_b로그) Log.d("palways", "AppLovin videoPlaybackEnded");
	    	
	    	m_bAppLovinFullyWatched = fullyWatched;
	    }
	};
	
	private final AppLovinAdDisplayListener AppLovinDisplayListener = new AppLovinAdDisplayListener()
	{
	    @Override
	    public void adDisplayed(final AppLovinAd ad)
	    {
	    	if(Ads.GetInstance().m_b로그) Log.d("palways", "AppLovin adDisplayed");
	    }

	    @Override
	    public void adHidden(final AppLovinAd ad)
	    {
	    	if(Ads.GetInstance().m_b로그) Log.d("palways", "AppLovin adHidden");
	    	
	    	if(m_VideoAdsListener != null)
	    	{
        		if(m_bAppLovinFullyWatched) m_VideoAdsListener.onVideoView(COMPLETED);
        		else m_VideoAdsListener.onVideoView(SKIPPED);
        		
        		m_VideoAdsListener = null;
        	}
	    	
	    	m_bAppLovinFullyWatched = false;
            m_AppLovinVideo.preload(AppLovinLoadListener);
	    }
	};

}
