/*
 * Singleton that creates cocos2d scenes by numeric ID and switches between them through the shared
 * CCDirector. The loading scene (ID 0) is started first with runWithScene. StartFirstScene pushes
 * ID 1 on top of it, and CallScene later pops the current scene and pushes the next one on the UI
 * thread. m_iSceneState is 2 only once a push completes; pause, resume, back-key and touch events
 * reach the scene only in that state, and an open popup takes input before the scene does.
 */
package com.lanralor.Manager;

import android.view.MotionEvent;

import com.vallenix.Framework.Scene_Base;
import com.vallenix.Framework.Sound;
import com.vallenix.Interface.SceneManager_Interface;
import com.lanralor.Assist.S;
import com.lanralor.Scene.Scene_uac8cuc784;
import com.lanralor.Scene.Scene_ub85cuace0;
import com.lanralor.Scene.Scene_ub85cub529;
import com.lanralor.Scene.Scene_ubbf8uc158;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class SceneManager implements SceneManager_Interface {
	// Scene
	private Scene_ub85cub529 m_SceneLoading;
	private Scene_Base m_Scene;
	// 0: 준비 안 됨, 1: 전환 중, 2: 준비됨
	public int m_iSceneState = 0;
	
	private static SceneManager m_instance;
	public static SceneManager GetInstance() { 
		if(m_instance == null)
			m_instance = new SceneManager(); 	
		return m_instance; 
	}
	
	private SceneManager() { }
	@Override
	public void Destroy() { m_instance = null; }
	
	@Override
	public Scene_Base GetScene() { return m_Scene; }	
	/**
	 * The value read here is the ID that NewScene stored as the tag, and m_Scene must already
	 * exist or the call fails with a NullPointerException.
	 */
	public int GetSceneID()
	{
		return m_Scene.getTag();
	}
	
	private CCScene NewScene(int nextSceneID)
	{
		// Every scene creation turns scene touch input back on.
		S.G.m_b터치입력가능 = true;
		
		CCScene newScene = CCScene.node();

		m_Scene = null;
		// An ID outside 0–3 leaves m_Scene null and skips the setup block below.
		switch(nextSceneID)
		{
		case 0:
			m_Scene = new Scene_ub85cub529();
			break;		
		case 1:
			m_Scene = new Scene_ub85cuace0();
			break;
		case 2:
			m_Scene = new Scene_uac8cuc784();
			break;
		case 3:
			m_Scene = new Scene_ubbf8uc158();
			break;
		}
		if(m_Scene != null)
		{
			m_Scene.setTag(nextSceneID);
			m_Scene.scheduleUpdate();
			m_Scene.setIsTouchEnabled(true);
			m_Scene.onInit();
		}
		
		newScene.addChild(m_Scene);
	
		return newScene;
	}

	public void SoundBgmPlay(int nextSceneID) {}

	public void StartLoadingScene()
	{
		// runWithScene gives the director its first scene, and the cast holds because ID 0 always
		// builds Scene_ub85cub529.
		CCScene newScene = NewScene(0);
		CCDirector.sharedDirector().runWithScene(newScene);
		m_SceneLoading = (Scene_ub85cub529)m_Scene;
	}
	
	@Override
	public void StartFirstScene()
	{
		// Holding state 0 during the push keeps the lifecycle and input handlers from reaching a
		// half-built scene.
		m_iSceneState = 0;
		PushScene(1);
		m_iSceneState = 2;
	}
	
	@Override
	public void CallScene(final int nextSceneID) 
	{
		// The switch runs on the Android UI thread, with state 1 while popping and 0 while
		// pushing, so events that arrive mid-switch are dropped.
		S.MainActivity.runOnUiThread(new Runnable() 
		{
    		@Override
            public void run() 
            {
    			m_iSceneState = 1;

            	PopScene();
            	CacheClear();
    			m_iSceneState = 0;

    			PushScene(nextSceneID);    			
    			m_iSceneState = 2;
            }
    	});
    }
	
	private void PopScene()
	{
		// Actions and children are cleared and the shared popup, action and effect managers are
		// reset before the director pops, so nothing from the old scene outlives it.
		m_Scene.stopAllActions();
		m_Scene.removeAllChildren(true);
		S.G.m_팝업매니저.Reset();
		S.G.m_액션매니저.Reset();
		S.G.m_이펙트매니저.Reset();
		
		CCDirector.sharedDirector().popScene();
	}
	
	private void PushScene(int nextSceneID)
	{
		CCScene newScene = NewScene(nextSceneID);
		// The new scene goes on top of the director stack, and after StartFirstScene the loading
		// scene stays beneath.
		CCDirector.sharedDirector().pushScene(newScene);

		SoundBgmPlay(nextSceneID);
	}
	
	public void CacheClear() {}

	@Override
	public void onPause()
	{
		if(m_Scene != null && m_iSceneState == 2)
		{
			Sound.PauseBgm();
			S.G.m_팝업매니저.Pause();
			S.G.m_액션매니저.Pause();
			S.G.m_이펙트매니저.Pause();
			m_Scene.onPause();
		}
	}
	
	@Override
	public void onPausePopup()
	{
		if(m_Scene != null && m_iSceneState == 2)
		{
			m_Scene.onPausePopup();
		}
	}
	
	@Override
	public void onResume()
	{
		if(m_Scene != null && m_iSceneState == 2)
		{
			Sound.ResumeBgm();
			S.G.m_팝업매니저.Resume();
			S.G.m_액션매니저.Resume();
			S.G.m_이펙트매니저.Resume();
			m_Scene.onResume();
		}
	}
	
	@Override
	public void onResumePopup()
	{
		if(m_Scene != null && m_iSceneState == 2)
		{
			m_Scene.onResumePopup();
		}
	}
	
	@Override
	public void onKeyBack()
	{
		// The back-key flag is checked before the scene state, so a disabled key is ignored even
		// in state 2.
		if(S.G.m_b키다운입력가능 == false)
		{
			return;
		}
		
		if(m_Scene != null && m_iSceneState == 2)
		{
			// An open popup consumes the back key, and the scene sees it only when no popup is
			// shown.
			if(S.G.m_팝업매니저.IsPopup())
				S.G.m_팝업매니저.KeyBack();
			else
				m_Scene.onKeyBack();
		}
	}
	
	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if(m_Scene != null && m_iSceneState == 2)
		{
			// Only DOWN, UP and MOVE are routed below, and other actions such as ACTION_CANCEL are
			// ignored.
			int iMotionType = event.getAction();
			// convertToGL flips the Android top-left screen position into cocos2d's bottom-left
			// OpenGL coordinates.
			CGPoint pt = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
			
			if(S.G.m_팝업매니저.IsPopup())
			{
				if(iMotionType == MotionEvent.ACTION_DOWN)
					S.G.m_팝업매니저.TouchDownCheck(pt.x, pt.y);
				else if(iMotionType == MotionEvent.ACTION_UP)
					S.G.m_팝업매니저.TouchUpCheck(pt.x, pt.y);
				else if(iMotionType == MotionEvent.ACTION_MOVE)
					S.G.m_팝업매니저.TouchMoveCheck(pt.x, pt.y);
			}
			else
			{
				// m_b터치입력가능 gates only scene touches, and popups still receive input when it is
				// false.
				if(S.G.m_b터치입력가능)
				{
					if(iMotionType == MotionEvent.ACTION_DOWN)
						m_Scene.onTouchDown(pt.x, pt.y);
					else if(iMotionType == MotionEvent.ACTION_UP)
						m_Scene.onTouchUp(pt.x, pt.y);
					else if(iMotionType == MotionEvent.ACTION_MOVE)
						m_Scene.onTouchMove(pt.x, pt.y);				
				}
			}
		}
	}
}
