// Stand-in for Google Play services' GoogleApiClient: connecting always succeeds on this machine.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
    private final Context context;
    private volatile boolean connected;

    public GoogleApiClient(Context context) { this.context = context; }

    public Context getContext() { return context; }
    /**
     * Connects at once, unlike the real client, which connects asynchronously.
     */
    public void connect() { connected = true; }
    public void disconnect() { connected = false; }
    public boolean isConnected() { return connected; }
}
