/*
 * Contract for building an optional Description from plain and raw description strings, either of
 * which may be null.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.mapper

import com.obvador.platform.component.product.detail.domain.model.Description

internal interface DescriptionMapper {
    fun createDescription(description: String?, descriptionRaw: String?): Description?
}
