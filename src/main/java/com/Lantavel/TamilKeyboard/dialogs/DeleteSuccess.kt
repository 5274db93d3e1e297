/*
 * Shows a cancelable success dialog with a transparent window background:
 * createDeleteSuccessDialog inflates the bound layout, sets it as the content and shows the dialog
 * in one call.
 */
package com.Lantavel.TamilKeyboard.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.Lantavel.TamilKeyboard.databinding.DeleteSuccessBinding

class DeleteSuccess(context: Activity) : Dialog(context) {

    var context = context
    private lateinit var binding: DeleteSuccessBinding

    fun createDeleteSuccessDialog() {
        binding = DeleteSuccessBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(true)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        show()
    }
}
