// Stand-in for Google Play services' PendingResult: the result is ready at once; callbacks run on the main thread.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) { this.result = result; }

    /**
     * Unlike the real one, this may be called on the main thread.
     */
    public R await() { return result; }

    public void setResultCallback(ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
