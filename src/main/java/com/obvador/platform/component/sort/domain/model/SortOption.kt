/*
 * Sort option whose isDefault defaults to false and customData to null.
 */
package com.obvador.platform.component.sort.domain.model

/**
 * Sort option domain model.
 */
data class SortOption(
    val id: String,
    val title: String,
    val isDefault: Boolean = false,
    val customData: SortCustomData? = null,
) {
    companion object
}
