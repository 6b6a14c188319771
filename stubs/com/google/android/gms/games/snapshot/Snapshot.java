// Stand-in for Google Play Games' Snapshot.
package com.google.android.gms.games.snapshot;

public interface Snapshot {
    SnapshotContents getSnapshotContents();
    SnapshotMetadata getMetadata();
}
