package com.obvador.platform.view.catalogue.categoriesv2.model

/**
 * Model that represents the reference to one of the parents of a [UiCategory].
 * A UiCategory can have more than one parent.
 */
data class ParentCategoryReference(val id: String, val hasImage: Boolean)
