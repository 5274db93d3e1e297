/* Stand-in for the ads SDK's AdSize (see StandIn): an anchored banner is as wide as asked, 50 dp high. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int height;

    public AdSize(int width, int height) {
        this.height = height;
    }

    /**
     * The height is fixed in this stub; the SDK derives it from the device's screen.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }

    public int getHeight() {
        return height;
    }
}
