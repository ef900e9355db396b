/*
 * Builds a Description from the plain and raw description strings, returning null only when both
 * are null; if just one is present, the missing side becomes an empty string.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.mapper.variant

import com.obvador.platform.component.product.detail.data.datasource.network.mapper.DescriptionMapper
import com.obvador.platform.component.product.detail.domain.model.Description

/**
 *  Impl [DescriptionMapper] used to create [Description].
 */
class DescriptionMapperImpl : DescriptionMapper {

    override fun createDescription(description: String?, descriptionRaw: String?): Description? =
        when {
            // Example: description "Soft cotton" with descriptionRaw null gives text "Soft cotton"
            // and html "".
            description != null || descriptionRaw != null ->
                Description(
                    text = description.orEmpty(),
                    html = descriptionRaw.orEmpty()
                )
            else -> null
        }
}
