// Stand-in for Google Play Games' SnapshotMetadata: only passed on.
package com.google.android.gms.games.snapshot;

public interface SnapshotMetadata {}
