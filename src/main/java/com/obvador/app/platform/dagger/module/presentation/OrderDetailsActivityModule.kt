/*
 * Supplies the order details screen. The view binder and view model are injected concrete classes
 * exposed as interfaces, OrderRepository and AppConfig come from Koin, and the Order shown is read
 * off the OrderDetailsActivity. Line items are rendered through a chain from
 * OrderDetailViewModelFactory to a BindingViewHolderFactory using the orderDetailItem layout,
 * ending in an RxListAdapter of OrderItem.
 */
package com.obvador.app.platform.dagger.module.presentation

import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.domain.order.models.Order
import com.obvador.app.platform.domain.order.models.OrderItem
import com.obvador.app.platform.domain.repository.OrderRepository
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory
import com.obvador.app.platform.presentation.base.adapter.viewholder.BindingViewHolderFactory
import com.obvador.app.platform.presentation.order.detail.factory.OrderDetailViewModelFactory
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailViewBinder
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity
import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModel
import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModelImpl
import com.obvador.app.platform.view.ScreenView
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class OrderDetailsActivityModule : ActivityProvider<OrderDetailsActivity>(), KoinComponent {

    fun provideViewBinder(viewBinder: OrderDetailViewBinder): ScreenView<OrderDetailViewModel> = viewBinder

    fun provideViewModel(viewModel: OrderDetailViewModelImpl): OrderDetailViewModel = viewModel

    fun provideOrderRepository(): OrderRepository = get()

    fun provideAppConfig(): AppConfig = get()

    /**
     * Read from the activity each time this is called, so consumers get whatever Order the
     * activity holds at that moment.
     */
    fun provideOrderDetails(activity: OrderDetailsActivity): Order = activity.order

    /**
     * Second step of the chain: wraps the item view model factory from provideItemViewModelFactory
     * with the orderDetailItem layout and BindingVariables.viewModel.
     */
    fun provideItemViewHolderFactory(itemViewModelFactory: ItemViewModelFactory<OrderItem>): ViewHolderFactory<OrderItem> =
        BindingViewHolderFactory(itemViewModelFactory, LayoutIds.orderDetailItem, true, BindingVariables.viewModel)

    fun provideItemViewModelFactory(factory: OrderDetailViewModelFactory): ItemViewModelFactory<OrderItem> =
        factory

    /**
     * Final step: the adapter is built from the view holder factory above and typed as
     * RxListAdapter of OrderItem.
     */
    fun provideItemAdapterFactory(
        viewHolderFactory: ViewHolderFactory<OrderItem>
    ): RxListAdapter<OrderItem> =
        RxListAdapter(viewHolderFactory)
}
