/*
 * Static helpers over a BaseGameActivity for Google Play Games sign-in, leaderboards, achievements
 * and gift or wish requests. onCreate stores the activity, which the sign-in, leaderboard,
 * achievement and request methods go through. Most actions return early, or return false, when not
 * signed in, and otherwise post their Games call to the UI thread. A true return therefore means
 * only that the call was queued. LoadAchievements fills a shared AchievementBuffer asynchronously.
 * GetCurrentSteps and GetCurrentUnlockState read that buffer and fall back to the caller's value
 * until a load has succeeded.
 */
package com.vallenix.googleplayservice;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.request.GameRequest;

public class GooglePlayGameService
{
	public static BaseGameActivity m_Activity;
	/**
	 * Owned here: a successful load releases the previous buffer before storing the new one.
	 */
	public static AchievementBuffer m_AchievementBuffer;
	/**
	 * False from the start of each LoadAchievements run until a load returns STATUS_OK.
	 */
	public static boolean m_bAchievementBufferLoad;
	/**
	 * Filled asynchronously by SetPlayerName. It keeps its earlier value, null at first, until
	 * that runnable succeeds.
	 */
	public static String m_sPlayerName;
	
	/**
	 * Request codes for the screens started with startActivityForResult, so the activity can tell
	 * which screen returned.
	 */
	public static final int REQUEST_CODE_LEADERBOARD = 2548;
	public static final int REQUEST_CODE_ACHIEVEMENT = 2549;
	public static final int SHOW_INBOX = 2550;
	public static final int SEND_GIFT_CODE = 2551;
	public static final int SEND_WISH_CODE = 2552;
	
	/**
	 * Must run before any other method here, since they all dereference m_Activity.
	 */
	public static void onCreate(BaseGameActivity pActivity, int Client)
	{
		m_Activity = pActivity;
		m_Activity.SetGameHelper(Client);
	}
	
	public static void Login()
	{
		if(isLogin()) return;
		
		m_Activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				m_Activity.beginUserInitiatedSignIn();
			}
		});
	}
	
	public static void LogOut()
	{
		if(!isLogin()) return;
		
		m_Activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				m_Activity.signOut();
			}
		});
	}

	public static boolean isLogin()
	{
		return m_Activity.isSignedIn();
	}
	
	public static GoogleApiClient GetClient()
	{
		return m_Activity.getApiClient();
	}

	/**
	 * Returns true once the submit is queued. An exception during the submit is printed and not
	 * reported to the caller.
	 */
	public static boolean RegisterLeaderBoardScore(final String leaderboardid, final long score)
	{
		if(!isLogin()) return false;
		
		m_Activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				try
				{
					Games.Leaderboards.submitScore(m_Activity.getApiClient(), leaderboardid, score);
				} 
				catch( Exception e)
				{
					e.printStackTrace();
				}
			}
		});
		
		return true;
	}

	public static boolean RegisterAchievementUnlock(final String achievementid)
	{
		if(!isLogin()) return false;
		
		m_Activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				try 
				{
					Games.Achievements.unlock(m_Activity.getApiClient(), achievementid);
				} 
				catch( Exception e)
				{
					e.printStackTrace();
				}
			}
		});
		
		return true;
	}

	/**
	 * Adds step to the incremental achievement on the server; the call does not set an absolute
	 * value.
	 */
	public static boolean RegisterAchievementStep(final String achievementid, final int step)
	{
		if(!isLogin()) return false;
		
		m_Activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				try
				{
					Games.Achievements.increment(m_Activity.getApiClient(), achievementid, step);
				}
				catch( Exception e)
				{
					e.printStackTrace();
				}
			}
		});
		
		return true;
	}
	
	public static void ShowLeaderBoard()
	{
		if(!isLogin()) return;
		
		m_Activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				try
				{
					m_Activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(m_Activity.getApiClient()), REQUEST_CODE_LEADERBOARD);
				}
				catch( Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}
	
	public static void ShowLeaderBoard(final String leaderboardid)
	{
		if(!isLogin()) return;
		
		m_Activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				try
				{
					m_Activity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(m_Activity.getApiClient(), leaderboardid), REQUEST_CODE_LEADERBOARD);
				}
				catch( Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}
	
	public static void ShowAchievement()
	{
		if(!isLogin()) return;
		
		m_Activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				try
				{
					m_Activity.startActivityForResult(Games.Achievements.getAchievementsIntent(m_Activity.getApiClient()), REQUEST_CODE_ACHIEVEMENT);
				}
				catch( Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Asynchronous: reading m_sPlayerName right after this call may still give the old name.
	 */
	public static void SetPlayerName()
	{
		if(!isLogin()) return;
		
		m_Activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				try
				{
					m_sPlayerName = Games.Players.getCurrentPlayer(m_Activity.getApiClient()).getDisplayName();
				}
				catch( Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Passes true to force a fresh load. On a status other than OK, the flag stays false, the old
	 * buffer is kept and listener is not called.
	 */
	public static void LoadAchievements(final CompleteListener listener)
	{
		if(!isLogin()) return;
		
		m_Activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				try
				{
					m_bAchievementBufferLoad = false;
					
					Games.Achievements.load(m_Activity.getApiClient(), true).setResultCallback(
							new ResultCallback<Achievements.LoadAchievementsResult>()
							{
								@Override
								public void onResult(Achievements.LoadAchievementsResult result)
								{
									if(result.getStatus().getStatusCode() == GamesStatusCodes.STATUS_OK)
									{			
										m_bAchievementBufferLoad = true;
										
										if(m_AchievementBuffer != null) m_AchievementBuffer.release();
										m_AchievementBuffer = result.getAchievements();
										if(listener != null) listener.onComplete();
									}
								}
							});
				} 
				catch( Exception e)
				{
					e.printStackTrace();
				}
				
			}
		});
	}
	
	/**
	 * Returns the stored steps only when the buffer is loaded, the id is found and the achievement
	 * is incremental. For example, a loaded incremental entry with 3 steps returns 3 whatever
	 * CurrentSteps is. A missing id, an unloaded buffer or a non-incremental type returns
	 * CurrentSteps; the last case also logs.
	 */
	public static int GetCurrentSteps(String achievementid, int CurrentSteps)
	{
		int steps = CurrentSteps;
		if(m_bAchievementBufferLoad)
		{
			if(m_AchievementBuffer == null) return steps;
			
			for (Achievement achievement : m_AchievementBuffer)
			{
				if (achievement.getAchievementId().equals(achievementid))
				{
					if(achievement.getType() == Achievement.TYPE_INCREMENTAL) steps = achievement.getCurrentSteps();
					else Log.d("palways", "achievement id (" + achievementid + ") type error...");
					break;
				}
			}
		}
		return steps;
	}
	
	/**
	 * A found entry decides the result even against the caller: a locked entry returns false when
	 * CurrentUnlockState is true. Only when the entry is missing or the buffer is not loaded is
	 * CurrentUnlockState returned.
	 */
	public static boolean GetCurrentUnlockState(String achievementid, boolean CurrentUnlockState)
	{
		boolean unlock = CurrentUnlockState;
		if(m_bAchievementBufferLoad)
		{
			if(m_AchievementBuffer == null) return unlock;
		
			for (Achievement achievement : m_AchievementBuffer)
			{
				if (achievement.getAchievementId().equals(achievementid))
				{
					if(achievement.getState() == Achievement.STATE_UNLOCKED) unlock = true;
					else unlock = false;
					break;
				}
			}
		}
		return unlock;
	}
	
	public static void ShowInBox()
	{
		if(!isLogin()) return;
		
		m_Activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				m_Activity.startActivityForResult(Games.Requests.getInboxIntent(m_Activity.getApiClient()), SHOW_INBOX);
			}
		});
	}
	
	/**
	 * The request payload is itemtype as decimal text bytes, so 12 is sent as the bytes of "12".
	 * day is the request's lifetime in days, and iconresid is decoded into the request icon.
	 */
	public static void SendGift(final int day, final int itemtype, final int iconresid, final String description)
	{
		if(!isLogin()) return;
		
		m_Activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				String s = String.format("%d", itemtype);
				Bitmap icon = BitmapFactory.decodeResource(m_Activity.getResources(), iconresid);
				Intent intent = Games.Requests.getSendIntent(m_Activity.getApiClient(), GameRequest.TYPE_GIFT, s.getBytes(), day, icon, description);
				
				m_Activity.startActivityForResult(intent, SEND_GIFT_CODE);
			}
		});
	}
	
	/**
	 * Same payload encoding as SendGift, but as a wish request with a fixed lifetime.
	 */
	public static void SendWish(final int itemtype, final int iconresid, final String description)
	{
		if(!isLogin()) return;
		
		m_Activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				String s = String.format("%d", itemtype);
				Bitmap icon = BitmapFactory.decodeResource(m_Activity.getResources(), iconresid);
				// wish requests expire after 7 days
				Intent intent = Games.Requests.getSendIntent(m_Activity.getApiClient(), GameRequest.TYPE_WISH, s.getBytes(), 7, icon, description);
				m_Activity.startActivityForResult(intent, SEND_WISH_CODE);
			}
		});
	}
}
