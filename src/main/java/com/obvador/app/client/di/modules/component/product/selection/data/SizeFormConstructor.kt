package com.obvador.app.client.di.modules.component.product.selection.data

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.form.SizeFormField

/**
 * Constructor passed to the mapper for "size" entries, producing a Size form.
 */
internal object SizeFormConstructor : (
    String,
    String,
    String,
    String?
) -> Form {

    /**
     * Forwards all four values in order; imageUrl may be null.
     */
    override fun invoke(
        id: String,
        name: String,
        value: String,
        imageUrl: String?
    ): Form = SizeFormField(
        id,
        name,
        value,
        imageUrl
    )
}
