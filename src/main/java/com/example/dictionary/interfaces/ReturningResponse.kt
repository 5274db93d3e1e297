/*
 * Callback that receives a dictionary lookup's entries or its failure message.
 */
package com.example.dictionary.interfaces

import com.example.dictionary.model.DictionaryMainModel

interface ReturningResponse {
    fun onSuccess(response: MutableList<DictionaryMainModel>?)
    fun onFail(message: String?)
}
