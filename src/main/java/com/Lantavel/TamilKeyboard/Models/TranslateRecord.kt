/*
 * Holds a translation's languages, texts and two integer flags; every field is mutable, nullable
 * and defaults to null.
 */
package com.Lantavel.TamilKeyboard.Models

data class TranslateRecord(
    var translateFromLanguage: String? = null,
    var translateToLanguage: String? = null,
    var translateFromText: String? = null,
    var translateToText: String? = null,
    var inpFlag: Int? = null,
    var outFlag: Int? = null
)
