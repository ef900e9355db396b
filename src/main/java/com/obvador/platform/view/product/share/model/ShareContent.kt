/*
 * Data for sharing a product; the title and link fill the share text.
 */
package com.obvador.platform.view.product.share.model

data class ShareContent(
    val productId: String,
    val clientId: String,
    val link: String,
    val title: String,
    val description: String?
)
