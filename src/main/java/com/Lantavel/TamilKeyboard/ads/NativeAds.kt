/*
 * Loads native ads with the Mobile Ads AdLoader and binds them into native ad layouts.
 * loadSimpleNative is the base step: it requests one ad for the unit id in the given string
 * resource and passes it on only while the activity still exists. loadNativeAd builds on it by
 * inflating the small or medium layout, binding the ad through showNativeAd and swapping the
 * result into a frame. NativeAdLoadedHandler also calls showNativeAd on its own, with a layout it
 * inflated.
 */
package com.Lantavel.TamilKeyboard.ads

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.Lantavel.TamilKeyboard.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAds {

    /**
     * Loads the native ad for getString(adId) and shows it in frameLayout, or else in the
     * activity's nativeAdFrame, then hands it to the listener.
     */
    fun loadNativeAd(
        activity: Activity,
        listener: ((NativeAd) -> Unit)? = null,
        frameLayout: FrameLayout? = null,
        adId: Int,
        isMedium: Boolean = false
    ) {
        loadSimpleNative(activity, adId) { nativeAd ->
            val frame = frameLayout ?: activity.findViewById(R.id.nativeAdFrame)
            if (frame != null) {
                // isMedium picks the larger layout. The view is inflated without a parent and
                // added to the frame below.
                val adView = activity.layoutInflater.inflate(
                    if (isMedium) R.layout.layout_nativead_medium else R.layout.layout_nativead_small, null
                ) as NativeAdView
                showNativeAd(nativeAd, adView)
                // Clears any earlier ad or placeholder, so the frame holds only this ad.
                frame.removeAllViews()
                frame.addView(adView)
            }
            listener?.invoke(nativeAd)
        }
    }

    /**
     * Loads the native ad for getString(adId) and hands it on; a screen already gone frees it.
     */
    fun loadSimpleNative(activity: Activity, adId: Int, callback: (NativeAd) -> Unit) {
        // No failure listener is set, so a failed load calls nothing and the callback never runs.
        AdLoader.Builder(activity, activity.getString(adId))
            .forNativeAd { nativeAd ->
                if (activity.isDestroyed) nativeAd.destroy() else callback(nativeAd)
            }
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    fun showNativeAd(nativeAd: NativeAd, adView: NativeAdView) {
        // The asset views must be registered on adView before setNativeAd. Each id must exist in
        // the inflated layout, or the casts below fail.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.mediaView = adView.findViewById(R.id.ad_media)
        (adView.headlineView as TextView).text = nativeAd.headline
        // Parts the ad lacks are hidden.
        (adView.bodyView as TextView).apply {
            text = nativeAd.body
            // Example: an ad with no body keeps the body view's space but hides it (INVISIBLE),
            // while an ad with no icon uses GONE and gives the icon's space back.
            visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
        }
        (adView.callToActionView as Button).apply {
            text = nativeAd.callToAction
            visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
        }
        (adView.iconView as ImageView).apply {
            setImageDrawable(nativeAd.icon?.drawable)
            visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
        }
        (adView.starRatingView as RatingBar).apply {
            // A missing rating becomes 0 stars, and the bar is hidden.
            rating = nativeAd.starRating?.toFloat() ?: 0f
            visibility = if (nativeAd.starRating == null) View.INVISIBLE else View.VISIBLE
        }
        // Called last, after every asset view has been filled in.
        adView.setNativeAd(nativeAd)
    }
}
