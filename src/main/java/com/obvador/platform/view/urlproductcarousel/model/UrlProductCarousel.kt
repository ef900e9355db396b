/*
 * Describes one carousel: its id, title, URL and untyped custom data.
 */
package com.obvador.platform.view.urlproductcarousel.model

data class UrlProductCarousel(
        val id: String,
        val title: String,
        val url: String,
        val customData: Any?
)
