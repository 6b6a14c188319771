/*
 * Lazily created shared holder for the Activity that forwards the user id and session start and
 * end to IgawCommon; onCreate must run before onResume or GetActivity, which otherwise pass or
 * return a null Activity.
 */
package com.vallenix.igaworks;

import android.app.Activity;

import com.igaworks.IgawCommon;

public class IGAWorks {

    private static IGAWorks m_instance = null;
    private Activity m_Activity;

    public IGAWorks()
    {
    }

    public static IGAWorks GetInstance()
    {
        if(m_instance == null)
            m_instance = new IGAWorks();
        return m_instance;
    }

    public void onCreate(Activity activity, String uniqueid)
    {
        m_Activity = activity;

        IgawCommon.setUserId(m_Activity, uniqueid);
    }

    public void onPause()
    {
        IgawCommon.endSession();
    }

    public void onResume()
    {
        IgawCommon.startSession(m_Activity);
    }

    public Activity GetActivity()
    {
        return m_Activity;
    }
}
