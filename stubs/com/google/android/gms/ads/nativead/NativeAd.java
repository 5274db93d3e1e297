/* Stand-in for the ads SDK's NativeAd (see ads/StandIn): a plain test ad whose texts come from its ad unit id. */
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "Ad unit " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return new Image();
    }

    /**
     * Always 4.5; the SDK gives the ad's own rating, or null when it has none.
     */
    public Double getStarRating() {
        return 4.5;
    }

    public void destroy() {
    }

    public static class Image {
        public Drawable getDrawable() {
            return new ColorDrawable(Color.rgb(255, 160, 0));
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
