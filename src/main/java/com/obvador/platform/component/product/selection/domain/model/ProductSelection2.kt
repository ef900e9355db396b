package com.obvador.platform.component.product.selection.domain.model

/**
 * formList holds one inner list of options per form dimension.
 */
interface ProductSelection2<T : SelectableProduct> {

    val formList: List<List<Form>>
    val productId: String
    val slug: String?
    val selectedVariantId: String?

    val selectedVariant: T
        get() = variants.first { it.id == selectedVariantId }

    val variants: List<T>
    val selectedForms: List<Form>
}
