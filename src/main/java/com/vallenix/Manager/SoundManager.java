package com.vallenix.Manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 안드로이드 사운드 라이브러리 관련 클래스.<br>
 * SoundPool / MediaPlayer<br> 
 */
public class SoundManager
{
	
	/** 인스턴스. */
	private static SoundManager m_instance = null;
	
	/** 최대 사용 사운드 풀. */
	private int SOUNDS_AMOUNT = 6;
	
	/** 사운드 온아웃. */
	private boolean m_bSoundOn = true;
	
	/** 사운드 풀. */
	private SoundPool m_SoundPool = new SoundPool(SOUNDS_AMOUNT, AudioManager.STREAM_MUSIC, 100);
	
	/** 사운드 맵. */
	private HashMap<Integer, Integer> m_SoundMap = new HashMap<Integer, Integer>();
	
	/** 사운드 리스트. */
	private ArrayList<Integer> m_SoundList = new ArrayList<Integer>();
	
	/** 오디오 매니저. */
	private AudioManager m_AudioManager;
	
	/** 루핑 사운드 아이디. */
	private int m_iLoopStreamID;
	
	/** 재생 중인 스트림 아이디. */
	private ConcurrentHashMap<Integer, Integer> m_StreamMap = new ConcurrentHashMap<Integer, Integer>();
	
	/** 미디어 플레이어. */
	private MediaPlayer m_MediaPlayer;
	
	/** 진동 인스턴스. */
	private Vibrator m_Vibrator;
	
	/**
	 * 인스턴스 가져오기.
	 * @return
	 */
	public static SoundManager GetInstance()
	{
		if(m_instance == null)
		{
			m_instance = new SoundManager();
		}
		return m_instance;
	}	
	
	/**
	 * Constructor.
	 */
	private SoundManager()
	{		
		m_AudioManager = (AudioManager) AppManager.GetMainContext().getSystemService(Context.AUDIO_SERVICE);
		m_Vibrator = (Vibrator) AppManager.GetMainContext().getSystemService(Context.VIBRATOR_SERVICE);
	}
	
	public void Destroy()
	{
		m_SoundPool.release();
		m_SoundPool = null;
		
		if (m_SoundMap != null)
			m_SoundMap.clear();

		m_SoundMap = null;
		m_SoundList.clear();
		m_SoundList = null;
		m_AudioManager = null;
		m_Vibrator = null;

		m_instance = null;
	}	
	
	/**
	 * 해당 사운드 볼륨을 조절 조작.<br>
	 *  
	 * @param resid
	 * @param leftVolume
	 * @param rightVolume
	 * @param loop
	 */
	public void PlaySound(int resid, float leftVolume, float rightVolume, int loop)
	{
		if(m_bSoundOn)
		{
			// This throws if resid was never loaded, because get returns null.
			m_StreamMap.put(resid, m_SoundPool.play(m_SoundMap.get(resid).intValue(), leftVolume, rightVolume, 1, loop, 1.0f));
		}
	}	
	
	/**
	 * 사운드 플레이 스타트.
	 * @param resid
	 */
	public void Play(final int resid)
	{
		if (m_SoundMap.containsKey(resid) == false)
			LoadSound(resid);
						
		float streamVolumeCurrent = m_AudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		float streamVolumeMax = m_AudioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// This is a ratio in the range 0..1. For example, 7 of 15 gives 0.467, which is used for
		// both channels.
		final float volume = streamVolumeCurrent / streamVolumeMax;				
		final int soundID = m_SoundMap.get(resid);
						  
		// The retries wait off the UI thread, so a sound still loading does not freeze the screen.
		new Thread(new Runnable() {				
			
			@Override
			public void run()
			{
				int timeoutJ = 1000;
				int countJ = 0;
				int streamID;
				// 로드가 끝나지 않아 재생에 실패하면 재시도.
				while ( (streamID = m_SoundPool.play( soundID, volume, volume, 1, 0, 1f )) == 0 )
				{
					
					// 타임 아웃이면 중단.
					if ( countJ >= timeoutJ )
						break;
					
					countJ ++;
					SystemClock.sleep(10);
				}					
				m_StreamMap.put(resid, streamID);
			}
		}).start();
	}	
	
	/**
	 * 사운드 무한재생.
	 * @param resid
	 */
	public void PlayLoop(int resid)
	{
		if(m_SoundMap.containsKey(resid))
		{	
			float streamVolumeCurrent = m_AudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			float streamVolumeMax = m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			float volume = streamVolumeCurrent / streamVolumeMax;			
			// The stream id is kept so that Stop() can end the loop. Only the most recent loop is
			// tracked.
			m_iLoopStreamID = m_SoundPool.play(m_SoundMap.get(resid).intValue(), volume, volume, 1, -1, 1.0f);
			m_StreamMap.put(resid, m_iLoopStreamID);
		}
	}	
	
	/**
	 * 사운드 정지.
	 * @param resid
	 */
	public void Stop(int resid)
	{
		// Stop is given the stream id that the last play of resid returned.
		if(m_StreamMap.containsKey(resid))
			m_SoundPool.stop(m_StreamMap.get(resid).intValue());
	}	
	
	/**
	 * 사운드 정지.
	 */
	public void Stop()
	{
		m_SoundPool.stop(m_iLoopStreamID);
	}
	
	/**
	 * 사운드 로드.
	 * @param resid
	 */
	public void LoadSound(int resid)
	{
		if (m_SoundMap.containsKey(resid) == false)
		{
			int id = m_SoundPool.load(AppManager.GetMainContext(), resid, 1);
			m_SoundMap.put(resid, id);
			m_SoundList.add(resid);
			
			// The cache keeps at most 7 sounds. When the 8th is loaded, the oldest loaded here is
			// evicted. Sounds from LoadInitSound are never in this list, so they are never
			// evicted.
			if(m_SoundList.size()>=8)
			{
				UnLoadSound(m_SoundList.get(0));
				// UnLoadSound only touches the map, so the list entry is removed here separately.
				m_SoundList.remove(0);
			}			
		}
	}	
	
	/**
	 * 사운드 초기화 로드.
	 * @param resid
	 */
	public void LoadInitSound(int resid)
	{
		if (m_SoundMap.containsKey(resid) == false)
		{
			int id = m_SoundPool.load(AppManager.GetMainContext(), resid, 1);
			m_SoundMap.put(resid, id);
		}
	}	
	
	/**
	 * 사운드 언로드.
	 * @param resid
	 */
	public void UnLoadSound(int resid)
	{
		if(m_SoundMap.containsKey(resid))
		{
			m_SoundPool.unload(m_SoundMap.get(resid).intValue());			
			m_SoundMap.remove(resid);
		}
	}	
	
	/**
	 * 볼륨 업.
	 */
	public void VolumeUp()
	{
		m_AudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
	}
	
	/**
	 * 볼륨 다운.
	 */
	public void VolumeDown()
	{
		m_AudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
	}	
	
	/**
	 * 시스템 사운드 플레이.
	 */
	public void SystemSoundPlay()
	{
		m_AudioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);	
	}
	
	/**
	 * 지정 시간 진동.
	 * @param time
	 */
	public void Vibrate(long time)
	{
		m_Vibrator.vibrate(time);
	}
	
	/**
	 * 진동.
	 */
	public void Vibrate()
	{
		m_Vibrator.vibrate(50);
	}
	
	// =============================================
	// 미디어 플레이어.
	// =============================================
	
	/**
	 * 미디어 플레이어 로드.
	 * @param resid
	 */
	public void MediaPlayerLoad(int resid)
	{
		// The old player is released before it is replaced, so only one MediaPlayer is held at a
		// time.
		if(m_MediaPlayer!=null) m_MediaPlayer.release();
		m_MediaPlayer = MediaPlayer.create(AppManager.GetMainContext(), resid);
	}
	
	/**
	 * 미디어 플레이어 플레이.
	 */
	public void MediaPlayerStart()
	{
		if(m_MediaPlayer!=null) m_MediaPlayer.start();
	}
	
	/**
	 * 미디어 플레이어 루프.
	 */
	public void MediaPlayerStartLoop()
	{
		if(m_MediaPlayer!=null)
		{
			m_MediaPlayer.setLooping(true);
			m_MediaPlayer.start();
		}		
	}	
	
	/**
	 * 미디어 플레이어 잠시정지.
	 */
	public void MediaPlayerPause()
	{
		if(m_MediaPlayer!=null) m_MediaPlayer.pause();
	}
	
	/**
	 * 미디어 플레이어 재시작.
	 */
	public void MediaPlayerResume()
	{
		if(m_MediaPlayer!=null) m_MediaPlayer.start();
	}
	
	/**
	 * 미디어 플레이어 중지.
	 */
	public void MediaPlayerStop()
	{
		if(m_MediaPlayer!=null) m_MediaPlayer.stop();
	}
	
	/**
	 * 미디어 플레이어 해제.
	 */
	public void MediaPlayerRelease()
	{
		if(m_MediaPlayer!=null) m_MediaPlayer.release();
		m_MediaPlayer = null;
	}	
	
}
