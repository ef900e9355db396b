package com.obvador.platform.component.product.detail.data.datasource.network.mapper.form

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkVariant
import com.obvador.platform.component.product.selection.domain.model.Form

/**
 * Turns one named form of a variant into a domain Form for preselection.
 */
internal interface PreselectedFormMapper {

    /**
     * Maps a form into a [Form] given its [NetworkVariant] and the form name.
     * Returns null if the variant has no form with that name.
     */
    fun mapForm(
        defaultVariant: NetworkVariant,
        formName: String
    ): Form?
}
