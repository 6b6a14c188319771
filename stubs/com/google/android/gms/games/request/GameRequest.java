// Stand-in for Google Play Games' GameRequest: the request types.
package com.google.android.gms.games.request;

public interface GameRequest {
    int TYPE_GIFT = 1;
    int TYPE_WISH = 2;
}
