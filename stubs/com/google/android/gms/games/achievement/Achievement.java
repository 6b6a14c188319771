// Stand-in for Google Play Games' Achievement.
package com.google.android.gms.games.achievement;

public interface Achievement {
    int TYPE_INCREMENTAL = 1;
    int STATE_UNLOCKED = 0;

    String getAchievementId();
    int getType();
    int getCurrentSteps();
    int getState();
}
