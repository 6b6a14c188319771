// Stand-in for Google Play Games' Snapshots API: snapshots kept as private files ("snapshot_<name>").
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class Snapshots {
    private static final int STATUS_OK = 0, STATUS_SNAPSHOT_NOT_FOUND = 4000, STATUS_SNAPSHOT_COMMIT_FAILED = 4003;

    public interface OpenSnapshotResult extends Result {
        Snapshot getSnapshot();
    }

    public interface CommitSnapshotResult extends Result {}

    public PendingResult<OpenSnapshotResult> open(GoogleApiClient client, String fileName, boolean createIfNotFound) {
        File file = client.getContext().getFileStreamPath("snapshot_" + fileName);
        boolean found = file.exists() || createIfNotFound;
        return new PendingResult<>(new Outcome(found ? STATUS_OK : STATUS_SNAPSHOT_NOT_FOUND, found ? new FileSnapshot(file) : null));
    }

    /**
     * Ignores the metadata change, while Play Games stores its description, cover image and played
     * time with the snapshot.
     */
    public PendingResult<CommitSnapshotResult> commitAndClose(GoogleApiClient client, Snapshot snapshot, SnapshotMetadataChange change) {
        FileSnapshot s = (FileSnapshot) snapshot;
        try {
            Files.write(s.file.toPath(), s.readFully());
            return new PendingResult<>(new Outcome(STATUS_OK, null));
        } catch (IOException e) {
            return new PendingResult<>(new Outcome(STATUS_SNAPSHOT_COMMIT_FAILED, null));
        }
    }

    public void discardAndClose(GoogleApiClient client, Snapshot snapshot) { ((FileSnapshot) snapshot).data = null; }

    private static final class Outcome implements OpenSnapshotResult, CommitSnapshotResult {
        private final Status status;
        private final Snapshot snapshot;

        Outcome(int code, Snapshot snapshot) { this.status = new Status(code); this.snapshot = snapshot; }

        @Override public Status getStatus() { return status; }
        @Override public Snapshot getSnapshot() { return snapshot; }
    }

    /** An open snapshot: reads the file's bytes until new ones are written; commitAndClose stores them. */
    private static final class FileSnapshot implements Snapshot, SnapshotContents, SnapshotMetadata {
        final File file;
        private byte[] data;

        FileSnapshot(File file) { this.file = file; }

        @Override public SnapshotContents getSnapshotContents() { return this; }
        @Override public SnapshotMetadata getMetadata() { return this; }
        @Override public boolean writeBytes(byte[] content) { data = content.clone(); return true; }

        @Override public byte[] readFully() throws IOException {
            if (data == null) data = file.exists() ? Files.readAllBytes(file.toPath()) : new byte[0];
            return data.clone();
        }
    }
}
