package com.obvador.platform.component.product.selection.domain.model

/**
 * forms holds one inner list of options per form dimension.
 */
interface ProductWithVariants<T : SelectableProduct> {

    val forms: List<List<Form>>
    val productId: String
    val cacheKey: String?
    val defaultVariantId: String?

    val defaultVariant: T
        get() = variants.first { it.id == defaultVariantId }

    val variants: List<T>
    val preselectedForms: List<Form>
}
