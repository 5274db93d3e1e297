/*
 * Small Android helpers shared by the app. They cover a preferences accessor and batch editor,
 * screen size and density maths, themed resource lookup and tinting, a connectivity check, native
 * ad re-inflation, and intents for feedback email and store rating. The only shared state is the
 * top-level prefs holder. The first getMyPreferences call fills it, and later calls reuse it on
 * any Context.
 */
package com.Lantavel.TamilKeyboard.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat

import com.Lantavel.TamilKeyboard.R
import com.Lantavel.TamilKeyboard.ads.NativeAds
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

var prefs: SharedPreferences? = null

/**
 * Opens the private "mySharedPrefs" file only on the first call; later calls return that same
 * instance.
 */
fun Context.getMyPreferences(): SharedPreferences {
    if (prefs == null) {
        prefs = getSharedPreferences("mySharedPrefs", Context.MODE_PRIVATE)
    }
    return prefs!!
}

/**
 * All changes made in the block go through one Editor and are written in a single asynchronous
 * apply.
 */
fun SharedPreferences.editPrefs(editor: SharedPreferences.Editor.() -> Unit) {
    val p = this.edit()
    editor.invoke(p)
    p.apply()
}

/**
 * The adaptive banner API takes width in dp, so the pixel width is divided by density; e.g. 1080
 * px at 2.625 gives 411 dp.
 */
fun getAdSize(context: Context): AdSize {
    val display = context.resources.displayMetrics
    val adWidthPixels = display.widthPixels.toFloat()
    val density = display.density
    val adWidth = (adWidthPixels / density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
}

/**
 * densityDpi / 160 is the scale; e.g. 10f at 480 dpi gives 30 px, with fractions truncated toward
 * zero.
 */
fun Float.convertDpToPixel(context: Context): Int {
    return (this * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
}

/**
 * Inverse of convertDpToPixel; e.g. 30f at 480 dpi gives 10, and truncation can lose up to one
 * unit.
 */
fun Float.convertPixelsToDp(context: Context): Int {
    return (this / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
}

fun Context.getScreenRatio(): Float {
    val width = this.resources.displayMetrics.widthPixels.toFloat()
    val height = this.resources.displayMetrics.heightPixels.toFloat()
    // Divides the long side by the short side, so the result is at least 1 in either orientation;
    // e.g. 1080x2400 gives about 2.22.
    return if (width > height) width / height else height / width
}

fun Context.getMyDrawable(id: Int): Drawable? {
    return ResourcesCompat.getDrawable(this.resources, id, this.theme)
}

fun Context.getMyColor(id: Int): Int {
    return ResourcesCompat.getColor(this.resources, id, this.theme)
}

fun Context.changeDrawableFilter(icon: Int, newColor: Int): Drawable? {
    // mutate keeps the filter from reaching other drawables loaded from the same resource; the
    // result is null if loading fails.
    val drawable = getMyDrawable(icon)?.mutate()
    drawable?.colorFilter = PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN)
    return drawable
}

fun View.changeDrawableColor(color: Int) {
    // Throws if the view has no background; color is a color resource id, not a color value.
    val unwrappedDrawable = background!!.mutate()
    unwrappedDrawable.setTint(context.getMyColor(color))
    background = unwrappedDrawable
}

fun Context.isOnline(): Boolean {
    val connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val networkInfo =
            connMgr.activeNetwork ?: return false
        val actNw =
            connMgr.getNetworkCapabilities(networkInfo) ?: return false
        // Only Wi-Fi and cellular count as online; any other transport returns false.
        return when {
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    } else {
        val activeNetwork = connMgr.activeNetworkInfo ?: return false
        return activeNetwork.isConnected
    }
}

fun Activity.changeNativeSize(
    isSmall: Boolean,
    currentNativeAd: NativeAd?,
    nativeFrame: FrameLayout
) {
    // With no ad loaded, the frame keeps its current contents.
    if (currentNativeAd != null) {
        val adView = getLayoutInflater()
            .inflate(if (isSmall) R.layout.layout_nativead_small else R.layout.layout_native_ad, null) as NativeAdView
        NativeAds.showNativeAd(currentNativeAd, adView)
        nativeFrame.removeAllViews()
        nativeFrame.addView(adView)
    }
}

fun Activity.sendEmail() {
    try {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.type = "text/plain"
        // Pinning one package makes startActivity throw when that app is absent, which the catch
        // turns into a toast.
        emailIntent.setPackage("com.google.android.gm")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Feed back Tamil Voice Keyboard"
        )
        emailIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Tell us which issues you are facing using Tamil Voice Keyboard App?"
        )
        startActivity(emailIntent)
    } catch (ex: ActivityNotFoundException) {
        Toast.makeText(
            this, " No app can perform this task",
            Toast.LENGTH_LONG
        ).show()
    }
}

fun Activity.rateUs() {
    val uri: Uri = Uri.parse("market://details?id=" + getPackageName())
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        // Without an app that handles the market scheme, this throws and a toast is shown instead.
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            this, " unable to find market app",
            Toast.LENGTH_LONG
        ).show()
    }
}
