/*
 * Holds a refinement's ID, label, list of RefinementValue entries and an optional serializable
 * extra; create replaces null strings and a null list with empty ones but passes custom through,
 * possibly null.
 */
package com.obvador.app.platform.domain.product.models

import java.io.Serializable

data class Refinement(
    val id: String = "",
    val label: String = "",
    val values: List<RefinementValue> = listOf(),
    val custom: Serializable? = null
) : Serializable {

    companion object {
        val EMPTY = Refinement()

        fun create(id: String?, label: String?, values: List<RefinementValue>?, custom: Serializable?): Refinement =
            Refinement(
                id = id ?: "",
                label = label ?: "",
                values = values ?: listOf(),
                custom = custom
            )
    }
}
