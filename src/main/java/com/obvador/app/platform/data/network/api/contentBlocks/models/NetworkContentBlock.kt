/*
 * Content block record that the generated Moshi adapter parses; every field is nullable and
 * defaults to null, so a missing key stays null rather than becoming zero or false.
 */
package com.obvador.app.platform.data.network.api.contentBlocks.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
open class NetworkContentBlock(
    var id: Int? = null,
    var title: String? = null,
    var description: String? = null,
    var link: String? = null,
    var type: Int? = null,
    var pictureURL: String? = null,
    var width: Int? = null,
    var height: Int? = null,
    var isAvailableForLoggedIn: Boolean? = null,
    var isAvailableForLoggedOut: Boolean? = null,
    var category: Int? = null,
    var sortIndex: Int? = null,
    var backgroundColour: String? = null,
    var headerHeight: Int? = null,
    var titleFontFamily: String? = null,
    var titleFontSize: Int? = null,
    var descriptionFontFamily: String? = null,
    var descriptionFontSize: Int? = null
)
