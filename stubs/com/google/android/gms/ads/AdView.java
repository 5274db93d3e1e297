/* Stand-in for the ads SDK's banner AdView (see StandIn): a loaded banner is a line of text naming its ad unit. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * A missing size or unit id is accepted here, whereas the SDK requires both to be set before
     * loadAd.
     */
    public void loadAd(AdRequest request) {
        StandIn.answer(() -> {
            TextView banner = new TextView(getContext());
            banner.setText("Test banner " + adUnitId);
            banner.setGravity(Gravity.CENTER);
            banner.setBackgroundColor(Color.rgb(255, 243, 224));
            banner.setTextColor(Color.BLACK);
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT,
                    (int) ((adSize == null ? 50 : adSize.getHeight()) * density)));
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
