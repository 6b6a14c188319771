package com.vallenix.googleplayservice;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Activity base that signs in to Play Games through a GameHelper. SetGameHelper must run (from
 * onCreate) before the other calls; sign-in results arrive at onSignInSucceeded or
 * onSignInFailed.
 */
public abstract class BaseGameActivity extends Activity
{
	private GameHelper m_GameHelper;

	/** clients is the GameHelper client set (GAMES 1 | PLUS 2 | SNAPSHOT 8); the one client here serves them all. */
	public void SetGameHelper(int clients) { m_GameHelper = new GameHelper(this); }

	public GameHelper getGameHelper() { return m_GameHelper; }

	/**
	 * Throws when SetGameHelper has not run, unlike isSignedIn.
	 */
	public GoogleApiClient getApiClient() { return m_GameHelper.getApiClient(); }

	/**
	 * The only call that tolerates a missing helper: false before SetGameHelper.
	 */
	public boolean isSignedIn() { return m_GameHelper != null && m_GameHelper.isSignedIn(); }

	public void beginUserInitiatedSignIn() { m_GameHelper.beginUserInitiatedSignIn(); }

	public void signOut() { m_GameHelper.signOut(); }

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();

	@Override
	protected void onStart()
	{
		super.onStart();
		// The null checks let an activity that never calls SetGameHelper start and stop.
		if(m_GameHelper != null) m_GameHelper.onStart();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		if(m_GameHelper != null) m_GameHelper.onStop();
	}
}
