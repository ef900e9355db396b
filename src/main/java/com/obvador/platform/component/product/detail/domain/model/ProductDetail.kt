package com.obvador.platform.component.product.detail.domain.model

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.ProductWithVariants

/**
 * Product data for the detail screen; it also supplies forms, preselected forms and variants to
 * the selection logic through ProductWithVariants.
 */
data class ProductDetail(
    /**
     * Product identification string.
     */
    val id: String,
    /**
     *  Identification string of the ProductVariant to be offered by default.
     */
    override val defaultVariantId: String,
    /**
     * Product Client identification string.
     */
    val clientId: String,
    /**
     * The product url to the webView.
     */
    val webUrl: String,
    /**
     * Brand name for the product.
     */
    val brand: String,
    /**
     * The full description of the product. Html and text.
     */
    val description: Description?,
    /**
     * The review of the product.
     */
    val review: Review?,
    /**
     * List of additional links to show in the detail.
     */
    val links: List<TitledBlock>,
    /**
     * List of badges to show in the detail
     */
    val badges: List<String>,
    /**
     * list of messages to show in the detail
     */
    val messages: List<String>,
    /**
     * Forms of the product
     */
    override val forms: List<List<Form>>,
    /**
     * The preselected forms for the product.
     */
    override val preselectedForms: List<Form>,
    /**
     * List of the selectable variants of the product
     */
    override val variants: List<ProductDetailVariant>,
    /**
     * Any custom data is stored here
     */
    val customData: Any?,
) : ProductWithVariants<ProductDetailVariant> {
    /**
     * Both identifiers are taken from id and set once at construction, so a copy with a new id
     * recomputes them to match.
     */
    override val cacheKey: String = this.id
    override val productId: String = this.id

    /**
     * Left empty so other files can add factory or sample extensions on ProductDetail.Companion.
     */
    companion object;
}
