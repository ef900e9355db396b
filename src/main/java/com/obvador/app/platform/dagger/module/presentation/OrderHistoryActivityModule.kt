/*
 * Supplies the order history list, with AppConfig and OrderRepository coming from Koin. Each Order
 * row is built by OrderHistoryViewModelFactory, wrapped in a BindingViewHolderFactory with the
 * orderHistoryItem layout and fed to an RxListAdapter.
 */
package com.obvador.app.platform.dagger.module.presentation

import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.domain.order.models.Order
import com.obvador.app.platform.domain.repository.OrderRepository
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.base.adapter.ViewHolderAdapter
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory
import com.obvador.app.platform.presentation.base.adapter.viewholder.BindingViewHolderFactory
import com.obvador.app.platform.presentation.order.history.factory.OrderHistoryViewModelFactory
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class OrderHistoryActivityModule : ActivityProvider<OrderHistoryActivity>(), KoinComponent {

    fun provideAppConfig(): AppConfig = get()

    fun provideItemViewModelFactory(factory: OrderHistoryViewModelFactory): ItemViewModelFactory<Order> =
        factory

    /**
     * The RxListAdapter is published as ViewHolderAdapter of Order, so injection sites must ask
     * for that type. A request for RxListAdapter of Order finds no binding in this module.
     */
    fun provideItemAdapterFactory(
        viewHolderFactory: ViewHolderFactory<Order>
    ): ViewHolderAdapter<Order> =
        RxListAdapter(viewHolderFactory)

    /**
     * Declared after the adapter method that needs it, which works because each provider only
     * names its inputs as parameters.
     */
    fun provideItemViewHolderFactory(
        itemViewModelFactory: ItemViewModelFactory<Order>
    ): ViewHolderFactory<Order> =
        BindingViewHolderFactory(itemViewModelFactory, LayoutIds.orderHistoryItem, true, BindingVariables.viewModel)

    fun provideOrderRepository(): OrderRepository = get()
}
