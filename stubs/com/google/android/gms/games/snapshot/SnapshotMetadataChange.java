// Stand-in for Google Play Games' SnapshotMetadataChange: the metadata is not kept.
package com.google.android.gms.games.snapshot;

import android.graphics.Bitmap;

public final class SnapshotMetadataChange {
    public static final SnapshotMetadataChange EMPTY_CHANGE = new SnapshotMetadataChange();

    private SnapshotMetadataChange() {}

    public static final class Builder {
        public Builder fromMetadata(SnapshotMetadata metadata) { return this; }
        public Builder setCoverImage(Bitmap coverImage) { return this; }
        public Builder setDescription(String description) { return this; }
        public Builder setPlayedTimeMillis(long playedTimeMillis) { return this; }
        public SnapshotMetadataChange build() { return new SnapshotMetadataChange(); }
    }
}
