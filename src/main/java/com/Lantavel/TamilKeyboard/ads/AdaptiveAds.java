/*
 * Builds an anchored adaptive banner size for the current orientation, matched to the default
 * display's width in dp; the stored context serves both the window service and the size lookup.
 */
package com.Lantavel.TamilKeyboard.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.ads.AdSize;

public class AdaptiveAds {

    Context  context;

    public AdaptiveAds(Context context) {
        this.context = context;
    }

    public AdSize getAdSize() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels divided by density gives dp, truncated by the cast: 1080 px at density 2.75 gives
        // 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }
}
