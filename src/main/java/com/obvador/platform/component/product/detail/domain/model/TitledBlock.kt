package com.obvador.platform.component.product.detail.domain.model

/**
 * The title is fixed at construction from each subtype's own title field, so both subtypes expose
 * it uniformly.
 */
sealed class TitledBlock(val title: String) {

    companion object;

    /**
     * A block with a title and text content.
     */
    data class Content(val titleContent: String, val content: String) :
        TitledBlock(title = titleContent) {
        companion object;
    }

    /**
     * A block with a title and a url.
     */
    data class Url(val titleUrl: String, val url: String) : TitledBlock(titleUrl)
}
