// Stand-in for IGAWorks LiveOps' LiveOpsDeepLinkEventListener.
package com.igaworks.liveops.livepopup;

public interface LiveOpsDeepLinkEventListener {
    void onReceiveDeeplinkData(String data);
}
