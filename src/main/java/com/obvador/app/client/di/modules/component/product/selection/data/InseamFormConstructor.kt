/*
 * Function object that builds a SelectionOption from an id, a name, a value and an optional image
 * URL.
 */
package com.obvador.app.client.di.modules.component.product.selection.data

import com.obvador.app.client.component.product.selection.domain.model.form.SelectionOption

internal object InseamFormConstructor : (
    String,
    String,
    String,
    String?
) -> SelectionOption {

    /**
     * The arguments pass through in the same order, and imageUrl may be null.
     */
    override fun invoke(
        id: String,
        name: String,
        value: String,
        imageUrl: String?
    ): SelectionOption = SelectionOption(
        id,
        name,
        value,
        imageUrl
    )
}
