/*
 * Holds one global flag in memory only; it starts as false whenever the process starts.
 */
package com.Lantavel.TamilKeyboard.utils

object Constants {
    /** True while the dictionary screen is in the foreground. */
    var isAppOpen: Boolean = false
}
