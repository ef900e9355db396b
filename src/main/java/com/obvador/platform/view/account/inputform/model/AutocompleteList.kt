/*
 * Pairs a list of suggestion strings with an optional selected position into that list.
 */
package com.obvador.platform.view.account.inputform.model

data class AutocompleteList(
    val stringList: List<String>,
    val selectedPosition: Int?
)
