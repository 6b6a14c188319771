// Stand-in for IGAWorks LiveOps' LiveOpsPopupEventListener.
package com.igaworks.liveops.livepopup;

public interface LiveOpsPopupEventListener {
    void onCancelPopupBtnClick();
    void onPopupClick();
}
