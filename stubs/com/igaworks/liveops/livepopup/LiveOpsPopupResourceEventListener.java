// Stand-in for IGAWorks LiveOps' LiveOpsPopupResourceEventListener.
package com.igaworks.liveops.livepopup;

public interface LiveOpsPopupResourceEventListener {
    void onReceiveResource(boolean isReceive);
}
