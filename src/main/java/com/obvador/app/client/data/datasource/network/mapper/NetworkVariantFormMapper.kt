/*
 * Declares the lookup of one named form on a default variant, which gives null when the form
 * cannot be built.
 */
package com.obvador.app.client.data.datasource.network.mapper

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkVariant
import com.obvador.platform.component.product.selection.domain.model.Form

interface NetworkVariantFormMapper {

    fun toFormModel(defaultVariant: NetworkVariant, formName: String): Form?
}
