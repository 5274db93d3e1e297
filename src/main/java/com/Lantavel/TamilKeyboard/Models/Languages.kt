package com.Lantavel.TamilKeyboard.Models

/**
 * A language of assets/languages.json: its name, its code for speech and translation, and the name
 * of its flag drawable.
 */
data class Languages(
    val name: String,
    val code: String,
    val flag: String,
)
