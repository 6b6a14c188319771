/*
 * Hosts a portrait cocos2d game in a GL surface view and ties the Android activity lifecycle to
 * the shared CCDirector, the scene manager and several add-on SDKs. onCreate fills the static
 * slots on S, configures AceHelper and the director, loads saves, starts the add-ons and then the
 * first scene. The lifecycle and key overrides forward to those same objects. After Google Play
 * Games sign-in, the cloud snapshot "Snapshot-1" is read and passed to fn_세이브파일로드, and
 * SavedGamesSave writes bytes to it, going through SavedGamesNew when opening fails. Exit and
 * leave-game prompts try a Tnk interstitial first and fall back to an AlertDialog holding a Cauly
 * native ad.
 */
package com.lanralor.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Assist.U;
import com.vallenix.Manager.AppManager;
import com.vallenix.Manager.ResourcesManager;
import com.vallenix.System.MovieView;
import com.vallenix.ads.Ads;
import com.vallenix.ads.CaulyNativeViewLoader;
import com.vallenix.googleplayservice.BaseGameActivity;
import com.vallenix.googleplayservice.GooglePlayGameService;
import com.vallenix.igaworks.IGAWorks;
import com.vallenix.igaworks.LiveOps;
import com.lanralor.Assist.AppSet;
import com.lanralor.Assist.B;
import com.lanralor.Assist.G;
import com.lanralor.Assist.P;
import com.lanralor.Assist.S;
import com.lanralor.Assist.Save;
import com.lanralor.Manager.SceneManager;
import com.lanralor.Manager.SoundPlayManager;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;
import com.tnkfactory.ad.TnkAdListener;
import com.tnkfactory.ad.TnkSession;
import com.tnkfactory.ad.TnkStyle;

import java.io.IOException;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class AppStartActivity extends BaseGameActivity {
	/**
	 * Rendering root: created in onCreate, attached to the shared director, then set as the
	 * content view.
	 */
	CCGLSurfaceView			m_GLSurfaceView;
	/**
	 * Destroyed and cleared in onDestroy when non-null.
	 */
	MovieView m_MovieView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 슬립모드 해제
		setVolumeControlStream(AudioManager.STREAM_MUSIC);  // 소리 조절 버튼을 게임 볼륨에 맞춤.

		//전역 객체 생성
		S.MainActivity = this;
		// These assignments come first because SetResources below and AceHelperSet both read
		// S.SceneManager, S.ResourcesManager and fields of S.G.
		S.G = G.GetInstance();
		S.U = U.GetInstance();
		S.P = P.GetInstance();
		S.SceneManager= SceneManager.GetInstance();
		S.ResourcesManager= ResourcesManager.GetInstance();

		/*전역 객체 설정*/
        AppManager.SetMainActivity(this);
        S.ResourcesManager.SetResources(this.getResources());
        
        /*Ace헬퍼 설정*/
        AppManager.DeviceInfoSet();
        // Must follow the S assignments: it copies S.SceneManager and three S.G managers into
        // AceHelper statics, and copying before they exist would store nulls.
        AceHelperSet();

		m_GLSurfaceView = new CCGLSurfaceView(this);
    	// Attached before the director settings below, so the size, orientation, FPS display and
    	// interval apply to this view.
    	CCDirector.sharedDirector().attachInView(m_GLSurfaceView);

		// 표시되는 물리적 해상도와 관계없이 게임 논리적 해상도 설정( 터치좌표 다를 수 있음, view의 getwidth 등으로 수정해야함)
		CCDirector.sharedDirector().setScreenSize(480.0F, 800.0F);
	    CCDirector.sharedDirector().setLandscape(false);
	    CCDirector.sharedDirector().setDisplayFPS(false); 
	    // 1/60 of a second per frame, a 60 fps target of about 16.7 ms.
	    CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);

		setContentView(m_GLSurfaceView);
		
		/*세이브 파일 로드*/
		S.G.fn_세이브파일로드(null);
		// The local load passes null; SavedGamesLoad later hands the cloud snapshot bytes to the
		// same method after sign-in.
		Save.FileLoad();
		
		/*애드온 라이브러리 생성*/
		fn_애드온라이브러리_Create();

		/*로딩씬, 첫씬*/
		S.SceneManager.StartLoadingScene();
		// Both scenes start only after saves are loaded and the add-ons are created, so scenes can
		// rely on that state.
		S.SceneManager.StartFirstScene();
	}

	/*앱 종료시에만 호출하는 함수*/
	public void fn_앱종료()
	{
    	// Runs on the UI thread whatever thread the caller is on; IGAWorks is paused and the save
    	// written before teardown, so no progress is lost.
    	runOnUiThread(new Runnable(){
            public void run() 
            {
            	IGAWorks.GetInstance().onPause();
            	S.G.fn_세이브파일저장();

            	// Called by hand because killProcess on the next line ends the process and Android
            	// would not run onDestroy itself.
            	AppStartActivity.this.onDestroy();
            	android.os.Process.killProcess(android.os.Process.myPid());  // 앱 프로세스 완전 종료
            }
        });
	}

	@Override
	public void onDestroy() {
    	fn_애드온라이브러리_Destroy();

		//사운드 해제
		SoundEngine.sharedEngine().realesAllSounds();
		SoundEngine.sharedEngine().realesAllEffects();	
		CCDirector.sharedDirector().end();
		
	    /*전역 객체 삭제*/
		S.ResourcesManager.Destroy();
		S.U.Destroy();
		S.G.Destroy();
		AppManager.Destroy();
		
		if (m_MovieView != null)
        	m_MovieView.Destroy();
        m_MovieView = null;
		
		super.onDestroy();
	}

	@Override
	protected void onStart(){
		super.onStart();
	    fn_애드온라이브러리_Start();
	}

	@Override
	protected void onStop(){
		super.onStop();
	    fn_애드온라이브러리_Stop();
	}

	@Override 
	public void onPause(){
		   // Add-ons pause first, then the director and scenes, with super last; onResume runs in
		   // the opposite order with super first.
		   fn_애드온라이브러리_Pause();

		   CCDirector.sharedDirector().pause();
		   S.SceneManager.onPause();

		   super.onPause(); 
	}
	
	@Override
	public void onResume() {
	     super.onResume();
	     fn_애드온라이브러리_Resume();

		 CCDirector.sharedDirector().resume();
		 S.SceneManager.onResume();
	}

	@Override //세로 고정
	public void onConfigurationChanged(Configuration newConfig)
	{
        super.onConfigurationChanged(newConfig);
	    // Re-requested on every configuration change so the 480x800 portrait layout set on the
	    // director is kept.
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override //뒤로버튼, 볼륨버튼 이벤트
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	// Starts true so handled keys are consumed: the volume keys are adjusted here by hand and
    	// back never reaches the activity's default handling.
    	boolean ret = true;
    	if (event.getAction() == KeyEvent.ACTION_DOWN)
    	{
	        switch (keyCode) 
	        {
		        case KeyEvent.KEYCODE_VOLUME_UP:  
		        {
		        	AudioManager audiomanager = (AudioManager)AppManager.GetMainContext().getSystemService(Context.AUDIO_SERVICE);
		    		// Acts on STREAM_MUSIC, the same stream chosen by setVolumeControlStream in
		    		// onCreate, and shows the system volume UI.
		    		audiomanager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
		        }  
		            break;  
		        case KeyEvent.KEYCODE_VOLUME_DOWN:  
		        {
		        	AudioManager audiomanager = (AudioManager)AppManager.GetMainContext().getSystemService(Context.AUDIO_SERVICE);
		    		audiomanager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
		        }  
		            break;  
	            case KeyEvent.KEYCODE_BACK: 
	            {
	            	// The scene manager decides what back does; the activity is not finished here
	            	// because ret stays true.
	            	S.SceneManager.onKeyBack();	
	            }
	            break;
	            // Unhandled keys get the framework result, which may be false.
	            default: ret =  super.onKeyDown(keyCode, event); break;
	        }
    	}
    	else
    	{
    		// Any action other than ACTION_DOWN goes to super unchanged.
    		ret = super.onKeyDown(keyCode, event);
    	}
    	
    	return ret;
    }
	
	/*에이스헬퍼 관련*/
	public void AceHelperSet()
	{
		/*해상도 설정*/
		AceHelper.SCREEN_WIDTH = 480.0F;
		// Same 480x800 as the director's logical size in onCreate; the two must stay equal for
		// coordinates to agree.
		AceHelper.SCREEN_HEIGHT = 800.0F;

		/*알람 처리 켜기, 끄기*/
		AceHelper.ALARM_ENABLE = false;
		
		/*매니저 설정*/
		AceHelper.m_SceneManager = S.SceneManager;
		// Reads S.G fields, so S.G must already be assigned.
		AceHelper.m_PopupManager =  S.G.m_팝업매니저;
		AceHelper.m_ActionManager =  S.G.m_액션매니저;
		AceHelper.m_EffectManager = S.G.m_이펙트매니저;

		/*버튼, 팝업 사운드 설정*/
		SoundPlayManager.SetButtonResID();
		SoundPlayManager.SetPopupResID();
	}
	

	/*애드온 라이브러리들 처리*/
	public void fn_애드온라이브러리_Create()
	{
		// Called once from onCreate. Google Play Games is created before setConnectOnStart, and
		// LiveOps before the launch intent is replayed to it.
		AppSet.GetInstance().onCreate(this);
		GooglePlayGameService.onCreate(this, 11); //구글 플레이 게임 서비스 초기화
		getGameHelper().setConnectOnStart(true);  //구글 플레이 게임 서비스 자동 로그인 사용 설정
		IGAWorks.GetInstance().onCreate(this, AceHelper.m_sUID);   	//IGA웍스 초기화
		// parseInt of this literal always yields 129.
		LiveOps.GetInstance().onCreate("ver", Integer.parseInt("129")); 		//LiveOps SDK 초기화
		// Replays the launching intent so LiveOps also sees a push that started the app, not only
		// intents arriving later.
		onNewIntent(getIntent());   // LiveOps PUSH 처리를 위해
		B.AdsSet(); //광고 설정
		Ads.GetInstance().onCreate(this); //전면광고 생성
		
		/*Tnk 전면 광고 준비*/
		TnkSession.prepareInterstitialAd(this, "App_Exit");
	}

	/**
	 * This hook and the Start and Stop hooks below are empty, so they add nothing to onDestroy,
	 * onStart and onStop.
	 */
	public void fn_애드온라이브러리_Destroy()
	{
	}
		
	public void fn_애드온라이브러리_Start()
	{    
	}

	public void fn_애드온라이브러리_Stop()
	{
	}

	
	/*애드온 라이브러리들 처리*/
	public void fn_애드온라이브러리_Pause()
	{
		IGAWorks.GetInstance().onPause();
	}
	
	public void fn_애드온라이브러리_Resume()
	{
		// Both SDKs resume here, but only IGAWorks is paused in the matching pause hook.
		IGAWorks.GetInstance().onResume();
		LiveOps.GetInstance().onResume();
	}
	
	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Every new intent, including the one replayed at creation, is forwarded to LiveOps.
		LiveOps.GetInstance().onNewIntent(intent);		   
	}
	/*구글 플레이 게임 서비스 함수들*/
	@Override
	public void onSignInFailed() {
		// Clears the request set by ShowLeaderBoard so a later sign-in does not open the board
		// unasked.
		S.G.m_b리더보드보기 = false;
	}

	@Override
	public void onSignInSucceeded() {
		// Runs on each successful sign-in; SavedGamesLoad itself returns early when m_b클라우드세이브로드
		// is true.
		SavedGamesLoad();  //클라우드 세이브 로드

		//리더보드 보기 상태에서 로그인시
		if (S.G.m_b리더보드보기 == true)
		{
			GooglePlayGameService.ShowLeaderBoard();
		}

		// Cleared after use so the board opens only once per request.
		S.G.m_b리더보드보기 = false;
	}

	/*저장 된 게임(클라우드 세이브)*/
	public void SavedGamesSave(final byte []binaryData) //게임 데이터 저장
	{
		// When not logged in nothing happens: the bytes are neither queued nor retried.
		if(GooglePlayGameService.isLogin() == true)
		{
			// The await calls block, so they run in doInBackground off the UI thread.
			AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {
				@Override
				protected Boolean doInBackground(Void... args) { 
					try {
						// AWAIT IS BLOCKING CALL, DO NOT USE IN MAIN THREAD IN PRODUCTION CODE !!!
						//세이브 데이터가 있는지 Open
						final Snapshots.OpenSnapshotResult result = Games.Snapshots.open(GooglePlayGameService.GetClient(), "Snapshot-1", false).await();  //없으면 생성하지 않음

						//저장된 Snapshot이 있을 경우
						if(result.getStatus().isSuccess()) 
						{
							/*change: 스냅샷 변경내용 */
							Snapshot snapshot = result.getSnapshot();
							// Reached only when opening with create=false succeeded; the whole
							// save replaces the contents and EMPTY_CHANGE keeps the existing cover
							// and description.
							snapshot.getSnapshotContents().writeBytes(binaryData);
							Snapshots.CommitSnapshotResult commitResult=Games.Snapshots.commitAndClose(GooglePlayGameService.GetClient(),
									snapshot,SnapshotMetadataChange.EMPTY_CHANGE).await();
	
							return commitResult.getStatus().isSuccess() ? true : false;  		// 성공의 여부
						}
						//저장된 Snapshot이 없을 경우 새로 생성
						else 
						{
							// Any failed open status lands here, not only a missing snapshot;
							// SavedGamesNew starts its own task while this one returns false.
							SavedGamesNew(binaryData);
						}
					}
					catch (Exception e) {
						e.printStackTrace();
					}
	
					return false;
				}
			};
	
			task.execute();    //비동기 실행 해야함
		}
	}
	
	/*새로운 저장 생성*/     
	public void SavedGamesNew(final byte []binaryData)
	{
		// Decoded on the calling thread before the task starts, then used as the snapshot cover
		// image.
		final Bitmap bitmap_snapshot = BitmapFactory.decodeResource(getResources(), com.vallenix.cocos2d.R.drawable.icon);
	
		AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(Void... args) {
				try {
					//Snapshot 생성을 위해서 Snapshot을 가져옴. (새로이 생성하기 위해서는 무조건 true 해야한다)
					final Snapshots.OpenSnapshotResult result = Games.Snapshots.open(GooglePlayGameService.GetClient(), "Snapshot-1", true).await();
	
					// With create=true, a success status covers both an existing and a newly made
					// snapshot.
					if(result.getStatus().isSuccess()) 
					{
						final Snapshot snapshot = result.getSnapshot();
						snapshot.getSnapshotContents().writeBytes(binaryData);
	
						//Snapshot metaChange게임 정보
						SnapshotMetadataChange metaChange = new SnapshotMetadataChange.Builder().fromMetadata(snapshot.getMetadata()).setCoverImage(bitmap_snapshot).setDescription("Saved Game #1").setPlayedTimeMillis(0).build();
	
						//Snapshot commit(적용) 
						final Snapshots.CommitSnapshotResult commitResult = Games.Snapshots.commitAndClose(GooglePlayGameService.GetClient(), snapshot, metaChange).await();
	
						return commitResult.getStatus().isSuccess() ? true : false;  		// 성공의 여부
					}
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
	
				return false;
			}
		};
	
		task.execute();  //비동기 실행 해야함
	}

	/*저장 된 게임을 불러옴. */
	public void SavedGamesLoad()
	{
		// Loads only while logged in and only while m_b클라우드세이브로드 is false; this method does not
		// set that flag.
		if (GooglePlayGameService.isLogin() == true && S.G.m_b클라우드세이브로드 == false)
		{
			try {
				// Unlike the save path there is no await or AsyncTask: the open returns a
				// PendingResult and the callback below receives it.
				PendingResult<Snapshots.OpenSnapshotResult> pendingResult = Games.Snapshots.open(GooglePlayGameService.GetClient(), "Snapshot-1", false);
	
				ResultCallback<Snapshots.OpenSnapshotResult> callback = new ResultCallback<Snapshots.OpenSnapshotResult>() {
					@Override
					public void onResult(Snapshots.OpenSnapshotResult openSnapshotResult) 
					{
						// A failed status is dropped silently and the local save stays in effect.
						if (openSnapshotResult.getStatus().isSuccess())  //로드 성공
						{
							try {  
								Snapshot snapshot = openSnapshotResult.getSnapshot();
								byte []loadData = snapshot.getSnapshotContents().readFully();
								// 읽은 스냅샷을 닫아, 이후 저장이 같은 스냅샷을 다시 열 수 있게 한다.
								Games.Snapshots.discardAndClose(GooglePlayGameService.GetClient(), snapshot);
								// Null contents skip the load, while an empty array would still be
								// passed on.
								if (loadData != null)
								{
									G.GetInstance().fn_세이브파일로드(loadData);
								}
							}
							catch (IOException e) {
								e.printStackTrace();
							}
						} 
					}
				};
				pendingResult.setResultCallback(callback);
	
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
	}

	/*구글 리더 보드 관련*/
	public  String GetLeaderBoardID(int score_type)
	{
		// Score types 1 to 5 map to IDs; any other value, 0 included, returns null.
		String id = null;

		switch(score_type)
		{
		case 1:id="YOUR_LEADERBOARD_ID_1"; break;
		case 2:id="YOUR_LEADERBOARD_ID_2"; break;
		case 3:id="YOUR_LEADERBOARD_ID_3"; break;
		case 4:id="YOUR_LEADERBOARD_ID_4"; break;
		case 5:id="YOUR_LEADERBOARD_ID_5"; break; 
		}

		return id;
	}

	public void RegisterLeaderBoard(int score_type,long count)
	{
		// An unmapped score_type passes a null ID to RegisterLeaderBoardScore.
		GooglePlayGameService.RegisterLeaderBoardScore(GetLeaderBoardID(score_type),count);
	}

	public void ShowLeaderBoard(int score_type)
	{
		if (GooglePlayGameService.isLogin() == true)
		{
			// Type 0 calls the no-argument ShowLeaderBoard; every other value goes through
			// GetLeaderBoardID, so 6 would pass null.
			if (score_type == 0)
				GooglePlayGameService.ShowLeaderBoard();
			else
				GooglePlayGameService.ShowLeaderBoard(GetLeaderBoardID(score_type));
		}
		else
		{
			
			/*로그인 안된 경우 로그인 한 이 후 , 로그인 되면 리더 보드를 보여줌*/
			S.G.m_b리더보드보기 = true;
			// The flag is set before Login so onSignInSucceeded opens the board afterwards, while
			// onSignInFailed clears it.
			GooglePlayGameService.Login();
		}
	}
	 
	
	/*Tnk 전면광고*/
	public void ShowTnkAppExitDialog()
	{
		// TnkStyle labels are static, so each prompt sets its own labels just before showing; both
		// prompts share the "App_Exit" placement.
		runOnUiThread(new Runnable(){
            public void run() 
            {
        		TnkStyle.AdInterstitial.closeTitleLabel = "도전! 미션맞고를 정말 종료할까요?";
        		TnkStyle.AdInterstitial.leftButtonLabel = "종료";
        		TnkStyle.AdInterstitial.rightButtonLabel = "취소";
        		TnkSession.showInterstitialAd(S.MainActivity, "App_Exit", new TnkAdListener() 
        		{
    		        @Override
    		        public void onShow() {
    		        }
    		         
    		        @Override
    		        public void onClose(int type) {
    		        	// Only type 2 exits; no new ad is prepared on that path since the process
    		        	// ends.
    		        	if (type == 2) {
    			                // 종료버튼클릭
    			            	fn_앱종료();
    		        	} else {
    			                // 그 외에는 전면광고 다시 준비
    			            	TnkSession.prepareInterstitialAd(S.MainActivity, "App_Exit");
    		        	}        
    		        }
    		 
    		        @Override
    		        public void onLoad() {
    		        }
    		 
    		        @Override
    		        public void onFailure(int errorcode) {
    		        	//카울리 광고 팝업 띄움
    		        	ShowCaulyAppExitDialog();
    		        }
	        	});
            }
        });
	}
	
	public void ShowCaulyAppExitDialog()
	{
        // The outer layout holds an inner child 95 dp tall, converted to pixels by dpToPx, to give
        // the ad area a height.
        RelativeLayout layout = new RelativeLayout(this);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(lp);
        
        RelativeLayout adLayout = new RelativeLayout(this);
        LayoutParams rp = new LayoutParams(LayoutParams.WRAP_CONTENT, Ads.GetInstance().dpToPx(95));
        adLayout.setLayoutParams(rp);

        layout.addView(adLayout);

		
        /*다이얼로그 창*/  
        final AlertDialog.Builder dlg = new AlertDialog.Builder(this,com.vallenix.ads.R.style.Theme_AppCompat_Light_Dialog_Alert);
		dlg.setTitle("도전! 미션맞고를 정말 종료할까요?");
		dlg.setView(layout);
		dlg.setPositiveButton("종료",
				new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int which) {
						fn_앱종료();
					}  
				});
		dlg.setNegativeButton("취소",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						// Cancel prepares the Tnk ad again so the next exit prompt can try Tnk
						// first.
						TnkSession.prepareInterstitialAd(S.MainActivity, "App_Exit");
					}
				   });
		dlg.show();
		
		// The native ad is loaded into the outer layout after the dialog holding it is shown.
		CaulyNativeViewLoader.showNative(this, Ads.카울리_전면광고키, layout);
	}
	
	/*Tnk 게임 종료*/
	public void ShowTnkGameExitDialog()
	{
		// Same flow as ShowTnkAppExitDialog, but leaving switches scenes instead of ending the
		// app.
		runOnUiThread(new Runnable(){
            public void run() 
            {
        		TnkStyle.AdInterstitial.closeTitleLabel = "게임을 중단할까요?";
        		TnkStyle.AdInterstitial.leftButtonLabel = "나가기";
        		TnkStyle.AdInterstitial.rightButtonLabel = "취소";
        		TnkSession.showInterstitialAd(S.MainActivity, "App_Exit", new TnkAdListener() {
 			        @Override
			        public void onShow() { 
			        }
 			         
			        @Override
			        public void onClose(int type) {
			        	// Unlike the app-exit prompt, the ad is prepared again after every close,
			        	// type 2 included, because the app keeps running.
			        	if (type == 2) {
				                // 나가기 버튼클릭 - 씬 전환
				            	S.SceneManager.CallScene(3);
			        	}
				            	
				        /*다시 전면광고 준비*/
				        TnkSession.prepareInterstitialAd(S.MainActivity, "App_Exit");
			        }
			 
			        @Override
			        public void onLoad() {
			        }
			 
			        @Override
			        public void onFailure(int errorcode) 
			        { 
			        	// On failure the same prompt is rebuilt as a dialog by
			        	// ShowCaulyGameExitDialog.
			        	ShowCaulyGameExitDialog();
			        }
			});
            }
        });
	}
	
	/*카울리 다이얼로그 광고 게임 종료시*/
	public void ShowCaulyGameExitDialog()
	{
        // Same layout as ShowCaulyAppExitDialog: a wrapping layout with a 95 dp child for the ad.
        RelativeLayout layout = new RelativeLayout(this);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(lp);
        
        RelativeLayout adLayout = new RelativeLayout(this);
        LayoutParams rp = new LayoutParams(LayoutParams.WRAP_CONTENT, Ads.GetInstance().dpToPx(95));
        adLayout.setLayoutParams(rp);

        layout.addView(adLayout);

		
        /*다이얼로그 창*/  
        final AlertDialog.Builder dlg = new AlertDialog.Builder(this,com.vallenix.ads.R.style.Theme_AppCompat_Light_Dialog_Alert);
		dlg.setTitle("게임을 중단할까요?");
		dlg.setView(layout);
		dlg.setPositiveButton("나가기",
				new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int which) {
						// Matches the Tnk type 2 close: scene 3 is called and the Tnk ad prepared
						// again.
						S.SceneManager.CallScene(3);
						TnkSession.prepareInterstitialAd(S.MainActivity, "App_Exit");
					}  
				});
		dlg.setNegativeButton("취소",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						TnkSession.prepareInterstitialAd(S.MainActivity, "App_Exit");
					}
				   });
		dlg.show();
		
		// Loaded after show, into the layout already placed in the dialog.
		CaulyNativeViewLoader.showNative(this, Ads.카울리_전면광고키, layout);
	}
	

}
