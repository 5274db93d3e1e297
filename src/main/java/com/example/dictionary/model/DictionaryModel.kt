package com.example.dictionary.model

import com.google.gson.annotations.SerializedName

/** One definition of a meaning, with its example and synonyms. */
data class DictionaryModel(
    @SerializedName("definition")
    val defination: String? = null,
    @SerializedName("example")
    val examples: String? = null,
    val synonyms: List<String>? = null,
)
