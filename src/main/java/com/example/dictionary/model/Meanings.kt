/*
 * One part of speech and its definitions, read by Gson from "definitions".
 */
package com.example.dictionary.model

import com.google.gson.annotations.SerializedName

data class Meanings(
    val partOfSpeech: String? = null,
    @SerializedName("definitions")
    val definationlist: List<DictionaryModel>? = null,
)
