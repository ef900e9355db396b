package com.obvador.app.client.di.modules.component.product.selection.data

import com.obvador.platform.component.product.selection.domain.model.form.FormSelectionField

/**
 * Constructor passed to the mapper for "colour" entries, producing a Colour.
 */
internal object ColourFormConstructor : (
    String,
    String,
    String,
    String?
) -> FormSelectionField {

    /**
     * Arguments are forwarded in order; imageUrl may be null.
     */
    override fun invoke(
        id: String,
        name: String,
        value: String,
        imageUrl: String?
    ): FormSelectionField = FormSelectionField(
        id,
        name,
        value,
        imageUrl
    )
}
