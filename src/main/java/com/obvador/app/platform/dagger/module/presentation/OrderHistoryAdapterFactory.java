/*
 * Supplies an ItemViewModelFactory for Order items by passing an OrderHistoryViewModelFactory to
 * OrderHistoryActivityModule.provideItemViewModelFactory. The order history factory is resolved
 * from its Provider only when get runs. The module's result is null-checked before it is returned.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.order.models.Order;
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;
import com.obvador.app.platform.presentation.order.history.factory.OrderHistoryViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderHistoryAdapterFactory implements Factory<ItemViewModelFactory<Order>> {
    private final OrderHistoryActivityModule module;
    private final Provider<OrderHistoryViewModelFactory> provider;

    public OrderHistoryAdapterFactory(OrderHistoryActivityModule module, Provider<OrderHistoryViewModelFactory> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static OrderHistoryAdapterFactory create(OrderHistoryActivityModule module, Provider<OrderHistoryViewModelFactory> provider) {
        return new OrderHistoryAdapterFactory(module, provider);
    }

    /**
     * Static entry that does the real work for get. A null from the module throws
     * NullPointerException via checkNotNullFromProvides.
     */
    public static ItemViewModelFactory<Order> provideOrderHistoryAdapter(OrderHistoryActivityModule module, OrderHistoryViewModelFactory orderHistoryViewModelFactory) {
        return Preconditions.checkNotNullFromProvides(module.provideItemViewModelFactory(orderHistoryViewModelFactory));
    }

    @Override
    public ItemViewModelFactory<Order> get() {
        // Each call fetches an OrderHistoryViewModelFactory from the provider and asks the module
        // again, and no result is kept.
        return provideOrderHistoryAdapter(this.module, this.provider.get());
    }
}
