/*
 * Immutable product-selection option implementing Form with an optional image URL; data-class
 * equality compares all four fields, while toString is overridden.
 */
package com.obvador.app.client.component.product.selection.domain.model.form

import com.obvador.platform.component.product.selection.domain.model.Form

data class SelectionOption(
    override val id: String,
    override val name: String,
    override val value: String,
    override val imageUrl: String?,
) : Form {
    override fun toString(): String =
        "Inseam(id=$id, name=$name, value=$value, imageUrl=$imageUrl)"
}
