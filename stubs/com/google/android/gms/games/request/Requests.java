// Stand-in for Google Play Games' Requests API: the Intent getters return plain Intents.
package com.google.android.gms.games.request;

import android.content.Intent;
import android.graphics.Bitmap;
import com.google.android.gms.common.api.GoogleApiClient;

public final class Requests {
    public Intent getInboxIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.SHOW_REQUEST_INBOX");
    }

    public Intent getSendIntent(GoogleApiClient client, int type, byte[] payload, int lifetimeDays, Bitmap icon, String description) {
        return new Intent("com.google.android.gms.games.SEND_REQUEST").putExtra("type", type).putExtra("payload", payload);
    }
}
