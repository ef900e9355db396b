/*
 * Supplies the OrderDetailViewModel interface by taking an OrderDetailViewModelImpl from its
 * provider and passing it to OrderDetailsActivityModule.provideViewModel. The factory keeps the
 * module and provider from construction. Each get resolves the provider afresh and routes through
 * the static method, which callers holding both values can also use directly.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModel;
import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailViewModelFactory implements Factory<OrderDetailViewModel> {
    private final OrderDetailsActivityModule module;
    private final Provider<OrderDetailViewModelImpl> provider;

    public OrderDetailViewModelFactory(OrderDetailsActivityModule orderDetailsActivityModule, Provider<OrderDetailViewModelImpl> provider) {
        module = orderDetailsActivityModule;
        this.provider = provider;
    }

    public static OrderDetailViewModelFactory create(OrderDetailsActivityModule orderDetailsActivityModule, Provider<OrderDetailViewModelImpl> provider) {
        return new OrderDetailViewModelFactory(orderDetailsActivityModule, provider);
    }

    public static OrderDetailViewModel provideOrderDetailViewModel(OrderDetailsActivityModule orderDetailsActivityModule, OrderDetailViewModelImpl orderDetailViewModelImpl) {
        // A null view model from the module throws a NullPointerException here, so get never
        // returns null.
        return Preconditions.checkNotNullFromProvides(orderDetailsActivityModule.provideViewModel(orderDetailViewModelImpl));
    }

    @Override
    public OrderDetailViewModel get() {
        return provideOrderDetailViewModel(module, provider.get());
    }
}
