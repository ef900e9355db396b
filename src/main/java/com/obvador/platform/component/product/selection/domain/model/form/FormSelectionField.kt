/*
 * A Form whose four properties must all be passed; as a data class, fields with equal values are
 * equal.
 */
package com.obvador.platform.component.product.selection.domain.model.form

import com.obvador.platform.component.product.selection.domain.model.Form

data class FormSelectionField(
    override val id: String,
    override val name: String,
    override val value: String,
    override val imageUrl: String?
) : Form
