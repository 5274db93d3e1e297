/*
 * A bottom sheet that asks whether to leave the app. onCreate first builds a title-less,
 * transparent, full-screen window with the bottom_sheet_rate layout, then shows or hides a native
 * ad card based on a remote config flag, then wires the buttons. No closes the sheet, and Yes
 * finishes the activity and the activities below it that share its affinity. initDialog must run
 * first, because each later step looks up views in the content it sets.
 */
package com.Lantavel.TamilKeyboard.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.Lantavel.TamilKeyboard.R
import com.Lantavel.TamilKeyboard.ads.NativeAds
import com.Lantavel.TamilKeyboard.config.getRemoteConfig
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExitBottomDialog(val activity: Activity) : BottomSheetDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog()
        showAd()
        setOnDismissListener(getDismissListener())
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        findViewById<Button>(R.id.bottomDialogNoBtn)!!.setOnClickListener {
            dismiss()
        }

        findViewById<Button>(R.id.bottomDialogYesBtn)!!.setOnClickListener {
            activity.finishAffinity()
        }
    }

    private fun showAd() {
        // Only the exact value 1 shows the card and loads the ad into its frame. Any other value
        // hides the card with GONE, so it takes no space in the layout.
        if (getRemoteConfig().nativeExit.value==1){
            findViewById<CardView>(R.id.cardView2)!!.visibility = View.VISIBLE
            NativeAds.loadNativeAd(activity, frameLayout = findViewById<FrameLayout>(R.id.bottomDialogFrame), adId = R.string.admob_native_ad_exit_dialog)
        }else{
            findViewById<CardView>(R.id.cardView2)!!.visibility = View.GONE
        }

    }

    private fun initDialog() {
        // requestWindowFeature has to be called before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.bottom_sheet_rate)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun getDismissListener(): DialogInterface.OnDismissListener {
        return DialogInterface.OnDismissListener {

        }
    }

    interface IExitDialogInterface {
        fun onExit()
        fun onDialogDismiss()
    }

}
