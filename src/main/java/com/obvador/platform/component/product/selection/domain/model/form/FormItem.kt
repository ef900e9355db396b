/*
 * A Form whose properties all have defaults (imageUrl null), so FormItem() can be built with no
 * arguments.
 */
package com.obvador.platform.component.product.selection.domain.model.form

import com.obvador.platform.component.product.selection.domain.model.Form

data class FormItem(
    override val id: String = "",
    override val name: String = "",
    override val value: String = "",
    override val imageUrl: String? = null
) : Form
