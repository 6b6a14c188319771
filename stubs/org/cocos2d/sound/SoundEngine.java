// Stand-in for cocos2d-android's SoundEngine: effects via SoundPool, the background track via MediaPlayer.
package org.cocos2d.sound;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.SparseIntArray;

/** Effects are raw resources, each loaded once and played at once; one background track at a time. */
public class SoundEngine {
    private static SoundEngine shared;

    private SoundPool pool;
    private final SparseIntArray sampleByRes = new SparseIntArray();
    private final SparseIntArray streamBySample = new SparseIntArray();
    private MediaPlayer track;
    private int trackRes;

    private SoundEngine() {
    }

    public static synchronized SoundEngine sharedEngine() {
        if (shared == null) {
            shared = new SoundEngine();
        }
        return shared;
    }

    // ---- effects

    public synchronized void preloadEffect(Context context, int resId) {
        sample(context, resId);
    }

    public synchronized void playEffect(Context context, int resId) {
        int sample = sample(context, resId);
        streamBySample.put(sample, pool.play(sample, 1, 1, 0, 0, 1));
    }

    public synchronized void stopEffect(Context context, int resId) {
        int sample = sampleByRes.get(resId);
        int stream = streamBySample.get(sample);
        if (pool != null && stream != 0) {
            pool.stop(stream);
        }
    }

    public synchronized void realesAllEffects() {
        if (pool != null) {
            pool.release();
            pool = null;
        }
        sampleByRes.clear();
        streamBySample.clear();
    }

    private int sample(Context context, int resId) {
        if (pool == null) {
            pool = new SoundPool.Builder().setMaxStreams(8).build();
        }
        int sample = sampleByRes.get(resId);
        if (sample == 0) {
            sample = pool.load(context, resId, 1);
            sampleByRes.put(resId, sample);
        }
        return sample;
    }

    // ---- background track

    public synchronized void preloadSound(Context context, int resId) {
        track(context, resId);
    }

    public synchronized void playSound(Context context, int resId, boolean loop) {
        MediaPlayer player = track(context, resId);
        if (player != null) {
            player.setLooping(loop);
            player.start();
        }
    }

    public synchronized void pauseSound() {
        if (track != null && track.isPlaying()) {
            track.pause();
        }
    }

    public synchronized void resumeSound() {
        if (track != null && !track.isPlaying()) {
            track.start();
        }
    }

    public synchronized void realesAllSounds() {
        if (track != null) {
            track.release();
            track = null;
        }
    }

    /** The player for resId, replacing the track of another resource; null if it cannot be created. */
    private MediaPlayer track(Context context, int resId) {
        if (track != null && trackRes != resId) {
            realesAllSounds();
        }
        if (track == null) {
            track = MediaPlayer.create(context, resId);
            trackRes = resId;
        }
        return track;
    }
}
