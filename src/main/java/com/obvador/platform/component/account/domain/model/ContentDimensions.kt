package com.obvador.platform.component.account.domain.model

/**
 * Width and height of the image of an account content item.
 */
data class ContentDimensions(val width: Int, val height: Int)
