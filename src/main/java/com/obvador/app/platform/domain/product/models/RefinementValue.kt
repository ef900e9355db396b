/*
 * Holds one refinement option's ID, label and optional serializable extra; create turns a null ID
 * or label into an empty string and keeps custom as given, even null.
 */
package com.obvador.app.platform.domain.product.models

import java.io.Serializable

data class RefinementValue(
    val id: String = "",
    val label: String = "",
    val custom: Serializable? = null
) : Serializable {

    companion object {
        val EMPTY = RefinementValue()

        fun create(id: String?, label: String?, custom: Serializable?): RefinementValue =
            RefinementValue(
                id = id ?: "",
                label = label ?: "",
                custom = custom
            )
    }
}
