/*
 * Pairs a store with whether the favorites list shows it selected.
 */
package com.obvador.app.client.presentation.favoritestore.model

import com.obvador.app.platform.domain.models.Store

data class HotTopicFavoriteStoreDataModel(
    var isSelected: Boolean = false,
    val store: Store
)
