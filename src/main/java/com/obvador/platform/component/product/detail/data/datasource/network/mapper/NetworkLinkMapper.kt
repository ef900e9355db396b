/*
 * Converts a network link into either a URL block or a content block, with a missing title
 * becoming an empty string.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkLink
import com.obvador.platform.component.product.detail.domain.model.TitledBlock

internal class NetworkLinkMapper : Mapper<TitledBlock, NetworkLink> {

    override fun map(origin: NetworkLink): TitledBlock {
        val content = origin.content
        val url = origin.url
        // Only a link with a URL and no content becomes a Url block; a link with both yields
        // Content, and one with neither yields Content whose content is empty.
        return if (content == null && url != null) {
            TitledBlock.Url(
                titleUrl = origin.title ?: "",
                url = url
            )
        } else {
            TitledBlock.Content(
                titleContent = origin.title ?: "",
                content = content ?: ""
            )
        }
    }
}
