// Stand-in for IGAWorks' LiveOps: no-ops; showPopUp shows nothing.
package com.igaworks.liveops;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.igaworks.liveops.livepopup.LiveOpsDeepLinkEventListener;
import com.igaworks.liveops.livepopup.LiveOpsPopupEventListener;
import com.igaworks.liveops.livepopup.LiveOpsPopupResourceEventListener;

public final class IgawLiveOps {
    private IgawLiveOps() {}

    public static void initialize(Context context) {}
    public static void setTargetingData(Context context, String key, int value) {}
    public static void setTargetingData(Context context, String key, String value) {}
    public static void flush(Context context) {}
    public static void requestPopupResource(Context context, LiveOpsPopupResourceEventListener listener) {}
    public static void onNewIntent(Activity activity, Intent intent) {}
    public static void resume(Context context) {}
    public static void enableService(Context context, boolean enable) {}
    public static void setNormalClientPushEvent(Context context, long sec, String text, int eventId, boolean alwaysShow) {}
    public static void setBigTextClientPushEvent(Context context, long sec, String contentText, String bigContentTitle, String bigText, String summaryText, int eventId, boolean alwaysShow) {}
    public static void setLiveOpsPopupEventListener(LiveOpsPopupEventListener listener) {}
    public static void showPopUp(Activity activity, String spaceKey, LiveOpsDeepLinkEventListener listener) {}
}
