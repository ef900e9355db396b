package com.obvador.platform.view.catalogue.categoriesv2.model

/**
 * A selected category with the path of parent names leading to it, handed to the navigator.
 */
data class Breadcrumb(
    val id: String,
    val title: String,
    val parentId: String,
    val path: String
)
