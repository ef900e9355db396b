/*
 * Mutable category record that the generated Moshi adapter fills from JSON; missing ids and
 * sortIndex default to 0 and hasSubCategory to false.
 */
package com.obvador.app.platform.data.network.api.category.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
open class NetworkCategory(
    var id: Int? = 0,
    var parentCategoryId: Int? = 0,
    var title: String? = null,
    var categoryId: Int? = 0,
    var sortIndex: Int? = 0,
    var thumbnailUrl: String? = null,
    var categoryType: String? = null,
    var hasSubCategory: Boolean? = false,
    var deeplinkUrl: String? = null
)
