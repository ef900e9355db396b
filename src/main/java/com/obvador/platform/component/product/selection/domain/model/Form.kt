package com.obvador.platform.component.product.selection.domain.model

/**
 * Shared shape of one selectable option, such as a colour or size.
 */
interface Form {

    val id: String
    val name: String
    val value: String
    val imageUrl: String?

    /**
     * The forms nested under this one; none unless a form type has them.
     */
    val subForms: List<Form>?
        get() = null
}
