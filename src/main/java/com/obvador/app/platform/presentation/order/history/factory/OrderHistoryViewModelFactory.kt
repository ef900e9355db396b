/*
 * Builds the per-row view models for order history items. Each createItemViewModel call returns a
 * new OrderHistoryViewModelImpl that shares the injected navigator, resource provider, app config
 * and date formatter, so rows keep separate state but use the same helpers.
 */
package com.obvador.app.platform.presentation.order.history.factory

import com.obvador.app.platform.domain.order.models.Order
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.base.formatter.DateFormatter
import com.obvador.app.platform.presentation.order.history.viewmodel.OrderHistoryViewModel
import com.obvador.app.platform.presentation.order.history.viewmodel.OrderHistoryViewModelImpl
import com.obvador.app.platform.util.ResourceProvider
import javax.inject.Inject

class OrderHistoryViewModelFactory @Inject constructor(
    private val navigator: Navigator,
    private val resourceProvider: ResourceProvider,
    private val appConfig: AppConfig,
    private val dateFormatter: DateFormatter
) : ItemViewModelFactory<Order> {

    /**
     * A new instance is returned on every call, because each view model keeps the order it was
     * last bound to.
     */
    override fun createItemViewModel(): OrderHistoryViewModel =
        OrderHistoryViewModelImpl(navigator, resourceProvider, appConfig, dateFormatter)

}
