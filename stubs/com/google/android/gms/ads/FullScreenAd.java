/* Stand-in base of the ads SDK's full-screen ads (see StandIn): show reports shown, then dismissed. */
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected static void answer(Runnable r) {
        StandIn.answer(r);
    }

    /**
     * Nothing is displayed in this stub; the SDK waits for the user to close the ad.
     */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
