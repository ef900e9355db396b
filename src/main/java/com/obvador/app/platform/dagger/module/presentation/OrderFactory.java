/*
 * Supplies an Order by taking the OrderDetailsActivity from its provider and passing it to
 * OrderDetailsActivityModule.provideOrderDetails. get resolves the activity each time, so the
 * activity must be available through the provider whenever an Order is requested.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.order.models.Order;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderFactory implements Factory<Order> {
    private final OrderDetailsActivityModule module;
    private final Provider<OrderDetailsActivity> provider;

    public OrderFactory(OrderDetailsActivityModule orderDetailsActivityModule, Provider<OrderDetailsActivity> provider) {
        module = orderDetailsActivityModule;
        this.provider = provider;
    }

    public static OrderFactory create(OrderDetailsActivityModule orderDetailsActivityModule, Provider<OrderDetailsActivity> provider) {
        return new OrderFactory(orderDetailsActivityModule, provider);
    }

    public static Order provideOrder(OrderDetailsActivityModule orderDetailsActivityModule, OrderDetailsActivity orderDetailsActivity) {
        // If provideOrderDetails returns null, a NullPointerException is thrown rather than
        // passing on an absent order.
        return Preconditions.checkNotNullFromProvides(orderDetailsActivityModule.provideOrderDetails(orderDetailsActivity));
    }

    @Override
    public Order get() {
        return provideOrder(module, provider.get());
    }
}
