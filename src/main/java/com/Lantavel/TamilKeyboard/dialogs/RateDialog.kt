/*
 * Each call to createRateUsDialog inflates the layout, shows it in a transparent full-width window
 * of content height, and wires both buttons. Submit needs a rating above zero, stores
 * isRateCompleted in the tamilkeyboard preferences, dismisses the dialog and then hands off by
 * star count. Not now only dismisses the dialog, unless isExit is set.
 */
package com.Lantavel.TamilKeyboard.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.Toast
import com.Lantavel.TamilKeyboard.databinding.DialogRateUsBinding
import com.Lantavel.TamilKeyboard.utils.rateUs
import com.Lantavel.TamilKeyboard.utils.sendEmail

/**
 * Asks for a star rating: four or five stars open the store page, fewer open the feedback mail.
 * A submitted rating is recorded, so the home screen's back opens the exit sheet from then on.
 */
class RateDialog(val activity: Activity) : Dialog(activity) {
    private val buttonClick = AlphaAnimation(5f, 0.8f)

    /**
     * isExit: Not now closes the app (back on a screen that would leave it) instead of only
     * dismissing the dialog.
     */
    fun createRateUsDialog(isExit: Boolean) {
        val binding = DialogRateUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.submitRating.setOnClickListener {
            it.startAnimation(buttonClick)
            val stars = binding.RatingBar.rating
            // A rating of zero means no star was chosen, so the dialog stays open and shows a
            // toast.
            if (stars == 0f) {
                Toast.makeText(activity, "Please select a rating first", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Stored for every submitted rating, so a low rating also marks rating as done.
            activity.getSharedPreferences("tamilkeyboard", Context.MODE_PRIVATE).edit()
                .putBoolean("isRateCompleted", true).apply()
            dismiss()
            // Example: 3.5 stars opens the mail and 4.0 opens the store.
            if (stars >= 4f) activity.rateUs() else activity.sendEmail()
        }
        binding.notNowButton.setOnClickListener {
            it.startAnimation(buttonClick)
            dismiss()
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity.
            if (isExit) activity.finishAffinity()
        }
        show()
    }
}
