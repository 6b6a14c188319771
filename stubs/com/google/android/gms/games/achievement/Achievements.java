// Stand-in for Google Play Games' Achievements API: unlocks are dropped and a load gives an empty list.
package com.google.android.gms.games.achievement;

import android.content.Intent;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;

public final class Achievements {
    public interface LoadAchievementsResult extends Result {
        AchievementBuffer getAchievements();
    }

    public void unlock(GoogleApiClient client, String id) {}
    /**
     * Drops the steps, while Play Games adds them to the achievement's progress.
     */
    public void increment(GoogleApiClient client, String id, int numSteps) {}

    public Intent getAchievementsIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
    }

    public PendingResult<LoadAchievementsResult> load(GoogleApiClient client, boolean forceReload) {
        return new PendingResult<>(new LoadAchievementsResult() {
            @Override public AchievementBuffer getAchievements() { return new AchievementBuffer(); }
            @Override public Status getStatus() { return new Status(GamesStatusCodes.STATUS_OK); }
        });
    }
}
