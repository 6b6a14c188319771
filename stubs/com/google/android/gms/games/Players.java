// Stand-in for Google Play Games' Players API: the signed-in player is a fixed local player.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Players {
    public Player getCurrentPlayer(GoogleApiClient client) { return () -> "Player"; }
}
