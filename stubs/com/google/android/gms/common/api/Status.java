// Stand-in for Google Play services' Status: a code of 0 or less is success.
package com.google.android.gms.common.api;

public final class Status {
    private final int code;

    public Status(int code) { this.code = code; }

    public int getStatusCode() { return code; }
    public boolean isSuccess() { return code <= 0; }
}
