/*
 * Holds a Form's id, name, value and image URL, all passed in; only imageUrl may be null.
 */
package com.obvador.platform.component.product.selection.domain.model.form

import com.obvador.platform.component.product.selection.domain.model.Form

data class SizeFormField(
    override val id: String,
    override val name: String,
    override val value: String,
    override val imageUrl: String?
) : Form
