/*
 * A VideoView that loads a video from an app asset (decrypted or copied to a temp file in a
 * background handler task) or from a raw resource, then reports whether it is prepared or
 * complete. Each load method stores the listener, finds a path or URI, and hands it to
 * SetVideoPath or SetVideoURI. Those wait for an earlier preparation to finish before loading.
 * onPrepared, onError and Stop clear the preparing flag, and onCompletion notifies the listener.
 * Destroy removes the temp file and the handler tasks.
 */
package com.vallenix.System;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.widget.VideoView;

import com.vallenix.Framework.FileSecurity;
import com.vallenix.Framework.HandlerTask;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.AppManager;
import com.vallenix.Manager.ResourcesManager;

import java.io.File;

public class MovieView extends VideoView implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
	/**
	 * Built on the first LoadDecryptAssetsFile call and reused after that; Destroy releases it and
	 * sets it to null.
	 */
	HandlerTask m_HandlerDecryptAssetsFile;
	HandlerTask m_HandlerAssetsFile;
	Listener m_listener;
	
	/**
	 * Path of the decrypted or copied asset on storage. Each asset load deletes the previous file
	 * first, so only the latest one is kept.
	 */
	String m_sTempFile;
	
	boolean m_bComplete = false;
	boolean m_bPrepared = false;
	boolean m_bPreparing = false;
	
	/**
	 * Used only by the preparation wait loops; startTime is in nanoseconds and deltaTime is in
	 * seconds.
	 */
	float startTime = 0;
	float deltaTime = 0;
	
	public MovieView(Context context) {
		super(context);
		setOnPreparedListener(this);
		setOnCompletionListener(this);
		setOnErrorListener(this);
	}

	
	
	/**
	 * Because both tasks are set to null, a later load builds new tasks instead of restarting
	 * destroyed ones.
	 */
	public void Destroy()
	{
		DeleteTempFile();
		
		if( m_HandlerDecryptAssetsFile != null )
			m_HandlerDecryptAssetsFile.Destroy();
		m_HandlerDecryptAssetsFile = null;

		if( m_HandlerAssetsFile != null )
			m_HandlerAssetsFile.Destroy();
		m_HandlerAssetsFile = null;
	}
	
	public void DeleteTempFile()
	{		
		if( m_sTempFile != null )
		{
			File file = new File(m_sTempFile);
			if( file.exists() )
				file.delete();
		}
	}
	
	/**
	 * The first call builds a task that replaces the temp file with the decrypted asset and loads
	 * it. Later calls only restart that task, which still holds the filepath from the first call.
	 * Exceptions are printed, and the view keeps its old source.
	 */
	public void LoadDecryptAssetsFile(final String filepath, Listener listener)
	{
		m_listener = listener;
		
		if( m_HandlerDecryptAssetsFile == null )
		{
			m_HandlerDecryptAssetsFile = new HandlerTask();
			m_HandlerDecryptAssetsFile.AddTaskStart(new HandlerTask.Task() {
				public void run() {
					try
					{
						DeleteTempFile();
						m_sTempFile = FileSecurity.DecryptFromAssetsFileToSDRoot(filepath);
						SetVideoPath(m_sTempFile);
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
			});
		}
		else
		{
			m_HandlerDecryptAssetsFile.Start();
		}
	}

	/**
	 * Same flow as LoadDecryptAssetsFile, but the asset is copied without decryption.
	 */
	public void LoadAssetsFile(final String filepath, Listener listener)
	{
		m_listener = listener;
		
		if( m_HandlerAssetsFile == null )
		{
			m_HandlerAssetsFile = new HandlerTask();
			m_HandlerAssetsFile.AddTaskStart(new HandlerTask.Task() {
				public void run() {
					try
					{
						DeleteTempFile();
						m_sTempFile = FileSecurity.CopyAssetsFileToSDRoot(filepath);
						SetVideoPath(m_sTempFile);
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
			});
		}
		else
		{
			m_HandlerAssetsFile.Start();
		}
	}
	
	public void LoadRawFile( int resid, Listener listener)
	{
		m_listener = listener;

		String path = "android.resource://" + AppManager.GetMainActivity().getPackageName() + "/" +resid;
		SetVideoURI(Uri.parse(path));
	}
	
	/**
	 * Both flags are cleared before loading, so isPrepared and isComplete return false until the
	 * player calls back.
	 */
	private void SetVideoPath(String filepath)
	{
		try
		{
			m_bComplete = false;
			m_bPrepared = false;

			synchronized (this) {
				deltaTime = 0;
				startTime = System.nanoTime();
				// Wait up to 10 seconds for a previous preparation to finish; on the UI thread the
				// preparation could not finish while waiting, so the load goes on at once.
				while(m_bPreparing && Looper.myLooper() != Looper.getMainLooper())
				{
					// nanoTime counts nanoseconds, so a difference of 2.5e9 gives 2.5 seconds,
					// which is still under the limit.
					deltaTime = (System.nanoTime() - startTime) / 1.0e9f;
					if( deltaTime > 10.0f )
						break;
				}
				setVideoPath(filepath);
				// Set after the load call; onPrepared, onError or Stop clears it, which lets the next
				// load pass the wait.
				m_bPreparing = true;
			}			
		}
		catch (Exception e) {
			Log.d("devlog", "MovieView - SetVideoPath() : " + e.toString());
		}	
	}
	
	private void SetVideoURI(Uri uri)
	{
		try
		{
			m_bComplete = false;
			m_bPrepared = false;

			synchronized (this) {
				deltaTime = 0;
				startTime = System.nanoTime();
				// Wait up to 10 seconds for a previous preparation to finish; on the UI thread the
				// preparation could not finish while waiting, so the load goes on at once.
				while(m_bPreparing && Looper.myLooper() != Looper.getMainLooper())
				{
					deltaTime = (System.nanoTime() - startTime) / 1.0e9f;
					if( deltaTime > 10.0f )
						break;
				}
				setVideoURI(uri);
				m_bPreparing = true;
			}			
		}
		catch (Exception e) {
			Log.d("devlog", "MovieView - SetVideoURI() : " + e.toString());
		}	
	}
	
	/**
	 * Clearing m_bComplete keeps isComplete false until onCompletion fires again.
	 */
	public void Start()
	{
		try
		{
			m_bComplete = false;
			start();
		}
		catch(Exception e)
		{
			Log.d("devlog", "MovieView - Start() : " + e.toString());
		}
	}
	
	/**
	 * The seek comes before start so that playback begins at msec instead of the current position.
	 */
	public void Start(int msec)
	{
		try
		{
			m_bComplete = false;
			seekTo(msec);
			start();
		}
		catch(Exception e)
		{
			Log.d("devlog", "MovieView - Start(int msec) : " + e.toString());
		}
	}
	
	public void SeekTo(int msec)
	{
		try
		{
			m_bComplete = false;
			seekTo(msec);
		}
		catch(Exception e)
		{
			Log.d("devlog", "MovieView - SeekTo() : " + e.toString());
		}
	}
	
	public void Pause()
	{
		try
		{
			m_bComplete = false;
			pause();
		}
		catch(Exception e)
		{
			Log.d("devlog", "MovieView - Pause() : " + e.toString());
		}		
	}

	/**
	 * Marks playback as complete and clears both preparation flags, so the next load does not
	 * wait.
	 */
	public void Stop()
	{
		try
		{
			m_bComplete = true;
			m_bPrepared = false;
			m_bPreparing = false;
			stopPlayback();
		}
		catch(Exception e)
		{
			Log.d("devlog", "MovieView - Stop() : " + e.toString());
		}
	}
	
	public int GetCurrentTime()
	{
		// -1 is returned when getCurrentPosition throws.
		int time = -1;
		
		try
		{
			time = getCurrentPosition();
		}
		catch(Exception e)
		{
			Log.d("devlog", "MovieView - GetCurrentTime() : " + e.toString());
		}
		
		return time;
	}
	
	public boolean isComplete()
	{
		return m_bComplete;
	}
	
	public boolean isPrepared()
	{
		return m_bPrepared;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heigthMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heigthMeasureSpec);
		// Replaces the size that super measured with the screen size from ResourcesManager,
		// whatever the layout requested.
		setMeasuredDimension(ResourcesManager.GetInstance().GetLCDWidth(), ResourcesManager.GetInstance().GetLCDHeight());
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		m_bPreparing = false;
		m_bPrepared = true;
	}

	/**
	 * A failed preparation lets the next load pass the wait; VideoView still handles the error.
	 */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		m_bPreparing = false;
		return false;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {		
		// Set before the listener runs, so the listener already sees isComplete as true.
		m_bComplete = true;
		
		if( m_listener != null )
		{
			m_listener.onComplete();
		}
	}
}
