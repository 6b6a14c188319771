/*
 * Looks up Android string resources through the main activity that AppManager returns, with an
 * overload that fills format arguments.
 */
package com.vallenix.Framework;

import com.vallenix.Manager.AppManager;

//==========================================================================================
//
//		Res
//
//==========================================================================================
public class Res
{
	public static String GetString(int iResID)
	{
		return AppManager.GetMainActivity().getString(iResID);
	}
	/**
	 * formatArgs fill the resource's format placeholders as in String.format.
	 */
	public static String GetString(int iResID, Object... formatArgs)
	{
		return AppManager.GetMainActivity().getString(iResID, formatArgs);
	}	
}
