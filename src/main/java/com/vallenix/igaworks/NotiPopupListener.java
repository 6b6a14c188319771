/*
 * Callbacks that LiveOps.ShowNotiPopup invokes on popup click or cancel.
 */
package com.vallenix.igaworks;

public abstract class NotiPopupListener
{
    public abstract void onClick();
    public abstract void onClosed();
}
