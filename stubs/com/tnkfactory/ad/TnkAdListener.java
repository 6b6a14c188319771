// Stand-in for TNK's TnkAdListener.
package com.tnkfactory.ad;

public interface TnkAdListener {
    void onLoad();
    void onFailure(int errCode);
    void onShow();
    void onClose(int type);
}
