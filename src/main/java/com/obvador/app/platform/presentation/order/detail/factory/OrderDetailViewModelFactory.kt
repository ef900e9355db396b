package com.obvador.app.platform.presentation.order.detail.factory

import com.obvador.app.platform.domain.order.models.OrderItem
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailItemViewModelImpl
import com.obvador.app.platform.util.ResourceProvider
import javax.inject.Inject

/**
 * Factory for [OrderDetailItemViewModel].
 *
 * @constructor Factory for [OrderDetailItemViewModel].
 */
class OrderDetailViewModelFactory @Inject constructor(private val appConfig: AppConfig, private val resourceProvider: ResourceProvider, private val navigator: Navigator) : ItemViewModelFactory<OrderItem> {

    /**
     * Creates a new [OrderDetailItemViewModel] using [appConfig], [resourceProvider] and [navigator].
     *
     * @return New [OrderDetailItemViewModel].
     */
    override fun createItemViewModel(): OrderDetailItemViewModelImpl =
        OrderDetailItemViewModelImpl(appConfig, resourceProvider, navigator)
}
