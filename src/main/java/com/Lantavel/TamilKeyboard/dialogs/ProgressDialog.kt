/*
 * A full-screen, transparent wait dialog that the user cannot cancel. It shows the please_wait
 * string unless showWithMessage is given other text.
 */
package com.Lantavel.TamilKeyboard.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.Lantavel.TamilKeyboard.R

class ProgressDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog()
    }

    private fun initDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.progress_dialog)
        this.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        this.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCancelable(false)
        findViewById<TextView>(R.id.tv_message).text = context.resources.getString(R.string.please_wait)
    }

    fun showWithMessage(message: String) {
        // Showing first runs onCreate on the first show, so tv_message exists and its default text
        // is set before this line overwrites it.
        super.show()
        findViewById<TextView>(R.id.tv_message).text = message
    }

    override fun dismiss() {
        // Calls made while the dialog is hidden do nothing.
        if (this.isShowing)
            super.dismiss()
    }


}
