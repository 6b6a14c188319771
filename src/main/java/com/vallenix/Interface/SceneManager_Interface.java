/*
 * Contract of a scene manager: it holds the current scene, switches scenes by id, and takes pause,
 * resume, back-key and touch events.
 */
package com.vallenix.Interface;

import android.view.MotionEvent;

import com.vallenix.Framework.Scene_Base;

public interface SceneManager_Interface {
	void Destroy();
	Scene_Base GetScene();
	void StartFirstScene();
	void CallScene(int nextSceneID);
	void onPause();
	void onPausePopup();
	void onResume();
	void onResumePopup();
	void onKeyBack();
	void onTouchEvent(MotionEvent event);
}
