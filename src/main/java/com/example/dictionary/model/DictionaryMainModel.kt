package com.example.dictionary.model

/** One dictionary entry: the word and its meanings, one per part of speech. */
data class DictionaryMainModel(
    val word: String? = null,
    val meanings: List<Meanings>? = null,
)
