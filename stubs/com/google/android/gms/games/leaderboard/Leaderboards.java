// Stand-in for Google Play Games' Leaderboards API: keeps the best score per leaderboard id in memory.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;
import com.google.android.gms.common.api.GoogleApiClient;
import java.util.HashMap;
import java.util.Map;

public final class Leaderboards {
    private static final Map<String, Long> BEST = new HashMap<>();

    /** Best score submitted to this leaderboard so far, or null when none was. */
    public static synchronized Long best(String leaderboardId) { return BEST.get(leaderboardId); }

    public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        // Kept only in memory, unlike the real API, which submits the score to the server.
        synchronized (Leaderboards.class) { BEST.merge(leaderboardId, score, Math::max); }
    }

    public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
    }

    public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
        return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
    }
}
