/*
 * A single check over the system's enabled input methods; MyService calls it on each poll.
 */
package com.Lantavel.TamilKeyboard.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager

object UncachedInputMethodManagerUtils {
    /**
     * True when an input method enabled in the system belongs to this app's package. The list is
     * asked for anew on each call, so a change made in the system settings is seen at once.
     */
    fun isThisImeEnabled(context: Context, imm: InputMethodManager): Boolean {
        // Any input method from this package counts, so the check passes when any one of the app's
        // keyboards is enabled.
        return imm.enabledInputMethodList.any { it.packageName == context.packageName }
    }
}
