/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): no served version has
 * nativead.NativeAd and ad services are not rebuilt. A load answers on the main thread with a plain
 * test ad whose texts come from the ad unit id; a full-screen ad reports shown, then dismissed.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class StandIn {
    private StandIn() {
    }

    static void answer(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
