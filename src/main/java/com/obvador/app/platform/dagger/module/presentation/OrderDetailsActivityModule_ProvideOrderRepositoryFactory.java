/*
 * Supplies an OrderRepository by asking OrderDetailsActivityModule for one each time get() runs.
 * The factory keeps only the module, and get() forwards to the static provideRepository, which
 * component code can also call directly with a module instance it already holds.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the OrderRepository from OrderDetailsActivityModule with no further dependencies.
 */
public final class OrderDetailsActivityModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {

    private final OrderDetailsActivityModule module;

    public OrderDetailsActivityModule_ProvideOrderRepositoryFactory(OrderDetailsActivityModule orderDetailsActivityModule) {
        this.module = orderDetailsActivityModule;
    }

    @Override
    public OrderRepository get() {
        // Each call reaches the module again, so callers share one repository only if the module
        // or a scoping wrapper around this factory makes them.
        return provideRepository(module);
    }

    public static OrderDetailsActivityModule_ProvideOrderRepositoryFactory create(OrderDetailsActivityModule orderDetailsActivityModule) {
        return new OrderDetailsActivityModule_ProvideOrderRepositoryFactory(orderDetailsActivityModule);
    }

    public static OrderRepository provideRepository(OrderDetailsActivityModule instance) {
        // A null repository from the module is rejected here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideOrderRepository());
    }
}
