/*
 * Copies a product list form field by field into the network form type used by product selection,
 * passing id, value, swatch and custom data through without conversion.
 */
package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductListForm
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm

class ProductListFormToNetworkFormMapper :
    Mapper<NetworkForm, NetworkProductListForm> {

    override fun map(origin: NetworkProductListForm): NetworkForm = NetworkForm(
        id = origin.id,
        value = origin.value,
        swatch = origin.swatch,
        customData = origin.customData
    )
}
