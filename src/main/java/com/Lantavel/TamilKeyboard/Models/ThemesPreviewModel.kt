/*
 * Holds an integer image id and a theme name as one immutable value.
 */
package com.Lantavel.TamilKeyboard.Models

data class ThemesPreviewModel(
    val imageId: Int,
    val themeName: String,
)
