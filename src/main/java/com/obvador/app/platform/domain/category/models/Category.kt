/*
 * A catalogue category value with non-null fields, Java-serializable together with its optional
 * custom data. The companion's create builds one from nullable inputs and fills the gaps with
 * defaults.
 */
package com.obvador.app.platform.domain.category.models

import java.io.Serializable

/**
 * A catalogue category as the category API delivers it; custom holds client-specific data.
 */
data class Category(
    val id: Int,
    val parentCategoryId: Int,
    val title: String,
    val categoryId: Int,
    val sortIndex: Int,
    val thumbnailUrl: String,
    val categoryType: String,
    val hasSubCategory: Boolean,
    val deeplinkUrl: String,
    val custom: Serializable?
) : Serializable {

    /**
     * create(null, 5, null, ...) gives id 0, parentCategoryId 5 and title ""; custom is passed
     * through, null included. Afterwards a real 0 and a missing value look the same.
     */
    companion object {
        /**
         * Nulls become 0, false or empty strings.
         */
        fun create(
            id: Int?,
            parentCategoryId: Int?,
            title: String?,
            categoryId: Int?,
            sortIndex: Int?,
            thumbnailUrl: String?,
            categoryType: String?,
            hasSubCategory: Boolean?,
            deeplinkUrl: String?,
            custom: Serializable?
        ) = Category(
            id ?: 0,
            parentCategoryId ?: 0,
            title ?: "",
            categoryId ?: 0,
            sortIndex ?: 0,
            thumbnailUrl ?: "",
            categoryType ?: "",
            hasSubCategory ?: false,
            deeplinkUrl ?: "",
            custom
        )
    }
}
