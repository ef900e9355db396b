package com.obvador.platform.component.categories.domain.model

/**
 * The shop's category tree: its banner image, top-level categories and custom data, and the
 * screen title when the tree names one.
 */
data class CategoryTree(
    val bannerImageUrl: String?,
    val categories: List<Category>,
    val customData: Any?,
    val viewTitle: String? = null
)
