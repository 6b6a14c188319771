// Stand-in for Google Play Games' Games entry point: one instance of each API the project uses.
package com.google.android.gms.games;

import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.request.Requests;
import com.google.android.gms.games.snapshot.Snapshots;

public final class Games {
    public static final Leaderboards Leaderboards = new Leaderboards();
    public static final Achievements Achievements = new Achievements();
    public static final Players Players = new Players();
    public static final Requests Requests = new Requests();
    public static final Snapshots Snapshots = new Snapshots();

    private Games() {}
}
