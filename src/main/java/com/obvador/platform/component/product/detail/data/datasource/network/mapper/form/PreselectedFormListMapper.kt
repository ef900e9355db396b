package com.obvador.platform.component.product.detail.data.datasource.network.mapper.form

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.selection.domain.model.Form

internal interface PreselectedFormListMapper {

    /**
     * Maps a set of preselected forms of the variant with [defaultVariantId] into a list of Forms,
     * given the [networkProductDetail] and the original [productDetailIds].
     *
     * In case some of the forms can not be mapped, it won't be included in the returned list.
     */
    fun mapPreselectedForms(
        defaultVariantId: String,
        networkProductDetail: NetworkProductDetail,
        productDetailIds: DetailTarget
    ): List<Form>
}
