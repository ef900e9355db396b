package com.obvador.platform.view.catalogue.categoriesv2.model

import com.obvador.platform.component.links.domain.model.DeepLink

/**
 * Model that represent a single category to be displayed.
 * Contains the information needed to show the category in the view holder to the user,
 * and some initial data to maintain the hierarchy between categories if necessary.
 */
data class UiCategory constructor(
    val id: String,
    val parentCategoryReferenceList: List<ParentCategoryReference>,
    val name: String,
    val imageUrl: String?,
    val deepLink: DeepLink?,
    val hasSubCategories: Boolean,
    val isExpanded: Boolean,
    val customData: Any?
)
