/*
 * Resolves an ItemViewModelFactory<Order> through its provider on each get() and passes it to the
 * module's provideItemViewHolderFactory. It returns the null-checked ViewHolderFactory<Order>,
 * placing it between the item view-model factory and the adapter in the order list chain.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.order.models.Order;
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewHolderFactory<Order> from an ItemViewModelFactory<Order>. OrderHistoryActivityModule_ProvideItemAdapterFactoryFactory
 * then uses it to build the adapter.
 */
public final class OrderHistoryActivityModule_ProvideItemViewHolderFactoryFactory implements Factory<ViewHolderFactory<Order>> {
  private final OrderHistoryActivityModule module;

  /**
   * Source of the ItemViewModelFactory<Order> argument, read only when get() runs.
   */
  private final Provider<ItemViewModelFactory<Order>> provider;

  public OrderHistoryActivityModule_ProvideItemViewHolderFactoryFactory(OrderHistoryActivityModule module,
      Provider<ItemViewModelFactory<Order>> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static OrderHistoryActivityModule_ProvideItemViewHolderFactoryFactory create(OrderHistoryActivityModule module,
      Provider<ItemViewModelFactory<Order>> provider) {
    return new OrderHistoryActivityModule_ProvideItemViewHolderFactoryFactory(module, provider);
  }

  /**
   * Returns the ViewHolderFactory<Order> for callers that already hold the item view-model
   * factory; a null module result throws NullPointerException.
   */
  public static ViewHolderFactory<Order> provideOrderListAdapter(OrderHistoryActivityModule module,
      ItemViewModelFactory<Order> factory) {
    return Preconditions.checkNotNullFromProvides(module.provideItemViewHolderFactory(factory));
  }

  @Override
  public ViewHolderFactory<Order> get() {
    // No instance is kept between calls.
    return provideOrderListAdapter(module, provider.get());
  }
}
