/*
 * Holds one piece of displayable content: its text, link, picture size, visibility for logged-in
 * and logged-out users, category, sort order and styling. The Factory builds a fully populated
 * block from nullable inputs, so callers never pass nulls into the constructor.
 */
package com.obvador.app.platform.domain.models

data class ContentBlock(val id: Int, val title: String, val description: String, val link: String, val type: Int, val pictureURL: String, val width: Int, val height: Int,
                        val isAvailableForLoggedIn: Boolean, val isAvailableForLoggedOut: Boolean, val category: Int, val sortIndex: Int, val backgroundColour: String,
                        val headerHeight: Int, val titleFontFamily: String, val titleFontSize: Int, val descriptionFontFamily: String, val descriptionFontSize: Int) {

    companion object Factory {
        /**
         * Every parameter defaults to null and each missing value becomes 0, false or an empty
         * string. For example, create(id = 5, title = "A") gives id 5, title "A", width 0, both
         * availability flags false and empty strings elsewhere.
         */
        fun create(id: Int? = null, title: String? = null, description: String? = null, link: String? = null, type: Int? = null, pictureURL: String? = null, width: Int? = null,
                   height: Int? = null, isAvailableForLoggedIn: Boolean? = null, isAvailableForLoggedOut: Boolean? = null, category: Int? = null,
                   sortIndex: Int? = null, backgroundColour: String? = null, headerHeight: Int? = null, titleFontFamily: String? = null, titleFontSize: Int? = null,
                   descriptionFontFamily: String? = null, descriptionFontSize: Int? = null)
                = ContentBlock(id ?: 0, title ?: "", description ?: "", link ?: "", type
                ?: 0, pictureURL ?: "", width ?: 0,
                height ?: 0, isAvailableForLoggedIn ?: false, isAvailableForLoggedOut ?: false, category ?: 0, sortIndex ?: 0, backgroundColour ?: "", headerHeight
                ?: 0, titleFontFamily ?: "", titleFontSize ?: 0, descriptionFontFamily ?: "", descriptionFontSize ?: 0)
    }
}
