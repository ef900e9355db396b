/*
 * Supplies an RxListAdapter of OrderItem by passing a ViewHolderFactory of OrderItem to
 * OrderDetailsActivityModule.provideItemAdapterFactory. get() resolves the view-holder factory
 * from the provider, and the static provideOrderAdapter calls the module and null-checks the
 * adapter it returns.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.order.models.OrderItem;
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderAdapterFactory implements Factory<RxListAdapter<OrderItem>> {

    private final OrderDetailsActivityModule module;
    private final Provider<ViewHolderFactory<OrderItem>> provider;

    public OrderAdapterFactory(OrderDetailsActivityModule orderDetailsActivityModule,
                               Provider<ViewHolderFactory<OrderItem>> provider) {
        this.module = orderDetailsActivityModule;
        this.provider = provider;
    }

    @Override
    public RxListAdapter<OrderItem> get() {
        // No adapter is cached here; each get() resolves the view-holder factory and calls the
        // module again.
        return provideOrderAdapter(module, provider.get());
    }

    public static OrderAdapterFactory create(OrderDetailsActivityModule orderDetailsActivityModule,
                                             Provider<ViewHolderFactory<OrderItem>> provider) {
        return new OrderAdapterFactory(orderDetailsActivityModule, provider);
    }

    public static RxListAdapter<OrderItem> provideOrderAdapter(OrderDetailsActivityModule instance,
                                                               ViewHolderFactory<OrderItem> factory) {
        // Despite its name, provideItemAdapterFactory returns the adapter itself; a null return
        // throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideItemAdapterFactory(factory));
    }
}
