/*
 * Declares how a store and the favourite store id become a display model.
 */
package com.obvador.app.client.data.datasource.network.mapper

import com.obvador.app.client.domain.model.BopisStore
import com.obvador.app.client.view.product.bopis.model.UiBopisStore

interface BopisStoreMapper {

    fun toBopisModel(bopisStore: BopisStore, favoriteStoreId: String?): UiBopisStore
}
