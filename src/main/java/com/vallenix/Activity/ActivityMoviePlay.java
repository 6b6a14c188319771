/*
 * Plays one full-screen video, chosen by the static MOVIE_* fields on AceHelper, and then closes.
 * onCreate builds a SurfaceView and registers the activity as its callback. Once the surface
 * exists, surfaceCreated picks a source by MOVIE_FILETYPE, prepares the player, and hooks
 * listeners that start playback when prepared and finish on completion. FinishActivity is the
 * shared exit for pause, back key, completion and load errors, and onDestroy releases the player
 * and deletes any decrypted temporary file.
 */
package com.vallenix.Activity;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Assist.U;
import com.vallenix.Framework.FileSecurity;
import com.vallenix.Framework.ThreadTask;
import com.vallenix.Manager.AppManager;

import java.io.File;
import java.io.FileInputStream;

public class ActivityMoviePlay extends Activity implements SurfaceHolder.Callback
{
	/**
	 * Compared against AceHelper.MOVIE_FILETYPE in surfaceCreated; a value outside 0 to 4 matches
	 * no branch, so no source is set and nothing plays.
	 */
	public static final int TYPE_RAW	   		=   0;
	public static final int TYPE_ASSET	   	 	=   1;
	public static final int TYPE_SDCARD	   		=   2;
	public static final int TYPE_URL	   		=   3;
	public static final int TYPE_ASSETENCRYPT	=   4;
	
	Activity			m_Activity;
	MediaPlayer			m_MediaPlayer;
    SurfaceView			m_SurfaceView ;
    SurfaceHolder		m_SurfaceHolder;
    /**
     * Set only on the TYPE_ASSETENCRYPT path; it stays null otherwise, so onDestroy has nothing to
     * delete.
     */
    String				m_sTempFile;
    	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		m_Activity = this;
		
		// The player gets its display and data source only in surfaceCreated, because setDisplay
		// needs a live surface.
		m_MediaPlayer = new MediaPlayer();
    	m_SurfaceView = new SurfaceView(this);
    	setContentView(m_SurfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

    	m_SurfaceHolder = m_SurfaceView.getHolder();
    	m_SurfaceHolder.addCallback(this);
    	// Older Android releases needed push-buffer surfaces for MediaPlayer video output; newer
    	// ones set this type themselves.
    	m_SurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	@Override
	public void onDestroy() 
	{
		// Nulling the field after release is what the decryption thread's error path checks before
		// finishing.
		m_MediaPlayer.release();
		m_MediaPlayer = null;
		// Closes the loading dialog if the activity dies while decryption is still running.
		U.GetInstance().HideProgressDialog();
		
		if(m_sTempFile != null)
		{
			File file = new File(m_sTempFile);
			if(file.exists())
				file.delete();
		}
		
		super.onDestroy();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		
		// Leaving the screen ends the movie for good; onResume never restarts it.
		FinishActivity();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) 
	{
		m_MediaPlayer.setDisplay(m_SurfaceHolder);
		// Each branch sets a source and calls prepare() synchronously; any exception closes the
		// screen through FinishActivity.
		if(AceHelper.MOVIE_FILETYPE== TYPE_RAW)
		{
			try 
	    	{
		    	String path = "android.resource://" + AppManager.GetMainActivity().getPackageName() + "/" + AceHelper.MOVIE_RESID;
				m_MediaPlayer.setDataSource(this, Uri.parse(path));
				m_MediaPlayer.prepare();
			} 
	    	catch (Exception e) 
	    	{
				FinishActivity();
			}
		}
		else if(AceHelper.MOVIE_FILETYPE== TYPE_ASSET)
		{
	    	AssetFileDescriptor afd;
			try 
	    	{
				afd = getResources().getAssets().openFd(AceHelper.MOVIE_FILENAME);
		    	// Offset and length select the video's bytes inside the package file; closing afd
		    	// right after is allowed because the player keeps its own descriptor.
		    	m_MediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
		    	afd.close();
				m_MediaPlayer.prepare();
			} 
	    	catch (Exception e) 
	    	{
				FinishActivity();
			}
		}
		else if(AceHelper.MOVIE_FILETYPE== TYPE_SDCARD)
		{
			try 
	    	{
				// The name is resolved relative to the SD card root, e.g. a root of /sdcard and a
				// name of intro.mp4 give /sdcard/intro.mp4.
				String path = U.GetInstance().GetSDCardPath()+"/" + AceHelper.MOVIE_FILENAME;
		    	m_MediaPlayer.setDataSource(path);
				m_MediaPlayer.prepare();
			} 
	    	catch (Exception e) 
	    	{
				FinishActivity();
			}
		}
		else if(AceHelper.MOVIE_FILETYPE== TYPE_URL)
		{
			try 
	    	{
		    	// Here MOVIE_FILENAME is parsed as a full URI, not a plain file name.
		    	m_MediaPlayer.setDataSource(m_Activity, Uri.parse(AceHelper.MOVIE_FILENAME));
				m_MediaPlayer.prepare();
			} 
	    	catch (Exception e) 
	    	{
				FinishActivity();
			}
		}
		else if(AceHelper.MOVIE_FILETYPE== TYPE_ASSETENCRYPT)
		{
			U.GetInstance().ShowProgressDialog(this, "\ub85c\ub529\uc911", "\ub3d9\uc601\uc0c1\uc744 \ub85c\ub4dc\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc\ub9cc \uae30\ub2e4\ub824\uc8fc\uc138\uc694.");
			// Decrypt the asset to a temporary file in the background, then play it from there
			new ThreadTask().Start(new ThreadTask.Task()
			{
				@Override
				public void run() 
				{
					try 
					{
						// Decryption runs off the UI thread into private storage, and the path is kept
						// first so onDestroy can delete the decrypted file. The player gets its
						// descriptor.
						m_sTempFile = getFileStreamPath("._tmp_.dat").getPath();
						// The stream opened next reads m_sTempFile, so playback depends on the
						// decrypted output landing at that path.
						FileSecurity.DecryptFromAssetsFile(AceHelper.MOVIE_FILENAME);
						FileInputStream fis = new FileInputStream(m_sTempFile);
						m_MediaPlayer.setDataSource(fis.getFD());
						fis.close();
						m_MediaPlayer.prepare();
						
						U.GetInstance().HideProgressDialog();
					}
					catch (Exception e) 
					{
						e.printStackTrace();
						// Removes a partial or unused decrypted copy as soon as loading fails.
						new File(m_sTempFile).delete();
						U.GetInstance().HideProgressDialog();
						// finish() must run on the UI thread, not on this worker thread.
						runOnUiThread(new Runnable()
						{
							@Override
							public void run()
							{
								// A player released by onDestroy has nothing left to finish.
								if(m_MediaPlayer != null)
									FinishActivity();
							}
						});
					}
				}
			});
		}
		
		// Playback starts only from this callback, never directly after prepare().
		m_MediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() 
		{
			@Override
			public void onPrepared(MediaPlayer mp) 
			{
				m_MediaPlayer.start();
			}
		});
		
		m_MediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
		{
			@Override
			public void onCompletion(MediaPlayer mp) 
			{
				FinishActivity();
			}
		});
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,	int height) 
	{
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) 
	{
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back ends the movie at key-down, and the event still goes on to the superclass.
        if(event.getAction() == KeyEvent.ACTION_DOWN)
        {
            switch(keyCode)
            {
            	case KeyEvent.KEYCODE_BACK:
            		FinishActivity();
            		break;
            }
        }
        
        return super.onKeyDown(keyCode, event);
    }
	
	/**
	 * May run several times per launch, e.g. completion followed by onPause; stop() on an
	 * unprepared player throws IllegalStateException, which is ignored.
	 */
	public void FinishActivity()
	{
		try
		{
			m_MediaPlayer.stop();
		}
		catch (IllegalStateException e)
		{
			// A player that never got prepared has nothing to stop.
		}
		finish();

		// Clearing the listener after calling it makes it fire at most once, whichever exit path
		// runs first.
		if(AceHelper.MOVIE_FINISH_LISTENER != null)
		{
			AceHelper.MOVIE_FINISH_LISTENER.onComplete();
			AceHelper.MOVIE_FINISH_LISTENER = null;
		}
	}
}
