/*
 * Static holders that share the activity, the scene manager, the resource manager and the G, U and
 * P objects across the game.
 */
package com.lanralor.Assist;

import com.lanralor.Activity.AppStartActivity;
import com.lanralor.Manager.SceneManager;
import com.vallenix.Assist.U;
import com.vallenix.Manager.ResourcesManager;

/*전역 객체 모음: AppStartActivity.onCreate에서 설정*/
public final class S {
	public static AppStartActivity MainActivity;
	public static G G;
	public static U U;
	public static P P;
	public static SceneManager SceneManager;
	public static ResourcesManager ResourcesManager;
}
