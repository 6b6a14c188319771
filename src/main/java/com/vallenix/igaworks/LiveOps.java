/*
 * Wraps the IgawLiveOps calls for in-game popups, targeting data and locally scheduled push
 * notifications. It keeps no Activity of its own: every method fetches it from the IGAWorks
 * singleton, so IGAWorks.onCreate must have run before any of these are called. onCreate
 * initializes the service and requests popup resources, and ShowNotiPopup later shows a popup for
 * a space key, optionally reporting clicks and cancels through a NotiPopupListener.
 */
package com.vallenix.igaworks;

import android.content.Intent;

import com.igaworks.liveops.IgawLiveOps;
import com.igaworks.liveops.livepopup.LiveOpsDeepLinkEventListener;
import com.igaworks.liveops.livepopup.LiveOpsPopupEventListener;
import com.igaworks.liveops.livepopup.LiveOpsPopupResourceEventListener;

public class LiveOps {

    private static LiveOps m_instance = null;

    public LiveOps()
    {

    }

    public static LiveOps GetInstance()
    {
        if(m_instance == null)
            m_instance = new LiveOps();
        return m_instance;
    }



    /**
     * Targeting data is set and flushed only when version is positive, e.g. version 0 skips both
     * and just initializes and requests resources; the resource callback ignores whether anything
     * arrived.
     */
    public void onCreate(String key, int version)
    {
        IgawLiveOps.initialize(IGAWorks.GetInstance().GetActivity());
        if(version > 0)
        {
            IgawLiveOps.setTargetingData(IGAWorks.GetInstance().GetActivity(), key, version);
            IgawLiveOps.flush(IGAWorks.GetInstance().GetActivity());
        }
        IgawLiveOps.requestPopupResource(IGAWorks.GetInstance().GetActivity(), new LiveOpsPopupResourceEventListener() {
            @Override
            public void onReceiveResource(boolean isReceive) {

            }
        });
    }

    public void onNewIntent(Intent intent)
    {
        IgawLiveOps.onNewIntent(IGAWorks.GetInstance().GetActivity(), intent);
    }

    public void onResume()
    {
        IgawLiveOps.resume(IGAWorks.GetInstance().GetActivity());
    }

    public void SetPushEnable(boolean enable)
    {
        IgawLiveOps.enableService(IGAWorks.GetInstance().GetActivity(), enable);
    }

    public void SetUserGroup(String usergroup, String userdata)
    {
        IgawLiveOps.setTargetingData(IGAWorks.GetInstance().GetActivity(), usergroup, userdata);
    }

    public void SetNormalTextPushEvent(long second, String text, int eventID)
    {
        IgawLiveOps.setNormalClientPushEvent(IGAWorks.GetInstance().GetActivity(), second, text, eventID, false);
    }

    public void SetBigTextPushEvent(long second,String contentText,String bigContentTitle,String bigText,String summaryText,int eventID)
    {
        IgawLiveOps.setBigTextClientPushEvent(IGAWorks.GetInstance().GetActivity(), second, contentText, bigContentTitle, bigText, summaryText, eventID, false);
    }


    public void ShowNotiPopup(final String spacekey)
    {
        // runOnUiThread runs the block at once when already on the UI thread and otherwise posts
        // it, so from another thread this returns before the popup is shown.
        IGAWorks.GetInstance().GetActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Clears any listener left by the other ShowNotiPopup overload, so its clicks and
                // cancels are not reported for this popup.
                IgawLiveOps.setLiveOpsPopupEventListener(null);
                IgawLiveOps.showPopUp(IGAWorks.GetInstance().GetActivity(),spacekey,new LiveOpsDeepLinkEventListener()
                {
                    @Override
                    public void onReceiveDeeplinkData(String s) {

                    }
                });
            }
        });

    }

    public void ShowNotiPopup(final String spacekey, final NotiPopupListener listener)
    {
        IGAWorks.GetInstance().GetActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {

                // Registered before showPopUp so it is in place for this popup; a cancel-button
                // tap calls onClosed, a popup tap calls onClick, and a null listener makes both do
                // nothing.
                IgawLiveOps.setLiveOpsPopupEventListener(new LiveOpsPopupEventListener() {
                    @Override
                    public void onCancelPopupBtnClick() {
                        if(listener != null)
                        {
                            listener.onClosed();
                        }
                    }

                    @Override
                    public void onPopupClick() {
                        if(listener != null)
                        {
                            listener.onClick();
                        }
                    }

                });

                IgawLiveOps.showPopUp(IGAWorks.GetInstance().GetActivity(),spacekey,new LiveOpsDeepLinkEventListener()
                {
                    @Override
                    public void onReceiveDeeplinkData(String s) {

                    }
                });
            }
        });
    }

}
