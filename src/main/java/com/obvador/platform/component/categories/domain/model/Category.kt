package com.obvador.platform.component.categories.domain.model

import com.obvador.platform.component.links.domain.model.DeepLink

/**
 * A category of the shop tree; [categories] holds its subcategories (empty for a leaf).
 */
data class Category(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val deepLink: DeepLink?,
    val categories: List<Category>,
    val customData: Any?
)
