/*
 * Mutable banner model whose constructor takes seventeen nullable values with no defaults, so a
 * Kotlin caller must pass every one, even if it is null.
 */
package com.obvador.app.platform.data.network.api.homebanners.models

open class NetworkHomeBanner(
        var id: Int?,
        var title: String?,
        var body: String?,
        var url: String?,
        var width: Int?,
        var height: Int?,
        var sortIndex: Int?,
        var publishedDate: String?,
        var actionType: String?,
        var actionParameter: String?,
        var isFeatured: Boolean?,
        var showOnFirstLaunchOnly: Boolean?,
        var categoryType: String?,
        var paddingLeft: Int?,
        var paddingRight: Int?,
        var paddingTop: Int?,
        var paddingBottom: Int?
)
