package com.vallenix.googleplayservice;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Keeps the Play Games client of a BaseGameActivity and reports each sign-in to the activity's
 * onSignInSucceeded / onSignInFailed, on the main thread.
 */
public class GameHelper
{
	private final BaseGameActivity m_Activity;
	private final GoogleApiClient m_Client;
	private boolean m_bConnectOnStart = false;

	GameHelper(BaseGameActivity activity)
	{
		m_Activity = activity;
		m_Client = new GoogleApiClient(activity);
	}

	/** When true, the activity's onStart signs in by itself. */
	public void setConnectOnStart(boolean connectOnStart) { m_bConnectOnStart = connectOnStart; }

	GoogleApiClient getApiClient() { return m_Client; }

	boolean isSignedIn() { return m_Client.isConnected(); }

	/**
	 * Signs in only after setConnectOnStart(true).
	 */
	void onStart() { if(m_bConnectOnStart) beginUserInitiatedSignIn(); }

	/**
	 * Every stop disconnects; a later onStart reconnects only when connect-on-start is still set.
	 */
	void onStop() { m_Client.disconnect(); }

	void beginUserInitiatedSignIn()
	{
		m_Client.connect();
		// The result is read right after connect; it is final so the posted Runnable can use it.
		final boolean ok = m_Client.isConnected();
		// Posting to the main looper runs the activity callback on the main thread, after this
		// method has returned.
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			public void run()
			{
				if(ok) m_Activity.onSignInSucceeded();
				else m_Activity.onSignInFailed();
			}
		});
	}

	/** A user who signed out is not signed in again by the next onStart. */
	void signOut()
	{
		m_bConnectOnStart = false;
		m_Client.disconnect();
	}
}
