/*
 * Supplies an ItemViewModelFactory for OrderItem values. get takes an OrderDetailViewModelFactory
 * from its provider and hands it to OrderDetailsActivityModule.provideItemViewModelFactory, which
 * exposes it under the generic ItemViewModelFactory type. The type produced here is the same one
 * OrderListAdapterFactory asks its provider for.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.order.models.OrderItem;
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;
import com.obvador.app.platform.presentation.order.detail.factory.OrderDetailViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailAdapterFactory implements Factory<ItemViewModelFactory<OrderItem>> {
  private final OrderDetailsActivityModule module;

  /**
   * Source of the concrete order-detail view-model factory, read once per get before the module
   * method is called.
   */
  private final Provider<OrderDetailViewModelFactory> factoryProvider;

  public OrderDetailAdapterFactory(OrderDetailsActivityModule module,
      Provider<OrderDetailViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static OrderDetailAdapterFactory create(OrderDetailsActivityModule module,
      Provider<OrderDetailViewModelFactory> factoryProvider) {
    return new OrderDetailAdapterFactory(module, factoryProvider);
  }

  public static ItemViewModelFactory<OrderItem> proxyProvideOrderDetailAdapter(
      OrderDetailsActivityModule instance, OrderDetailViewModelFactory factory) {
    // Null results are rejected with NullPointerException, so callers of get never receive a null
    // ItemViewModelFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideItemViewModelFactory(factory));
  }

  @Override
  public ItemViewModelFactory<OrderItem> get() {
    // The provider call happens first, because Java evaluates arguments before invoking
    // proxyProvideOrderDetailAdapter.
    return proxyProvideOrderDetailAdapter(module, factoryProvider.get());
  }
}
