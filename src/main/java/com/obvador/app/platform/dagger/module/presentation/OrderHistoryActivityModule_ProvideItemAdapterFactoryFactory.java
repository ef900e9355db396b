/*
 * Serves each get() by first resolving the ViewHolderFactory<Order> through its provider. It then
 * hands that factory to the module's provideItemAdapterFactory and null-checks what comes back.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.order.models.Order;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderAdapter;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ViewHolderAdapter for Order rows, built from a ViewHolderFactory<Order>; that
 * factory in turn comes from OrderHistoryActivityModule_ProvideItemViewHolderFactoryFactory.
 */
public final class OrderHistoryActivityModule_ProvideItemAdapterFactoryFactory implements Factory<ViewHolderAdapter<Order>> {
  private final OrderHistoryActivityModule module;

  /**
   * Read only inside get(), so building this factory does not trigger the view-holder factory
   * chain.
   */
  private final Provider<ViewHolderFactory<Order>> provider;

  public OrderHistoryActivityModule_ProvideItemAdapterFactoryFactory(OrderHistoryActivityModule module, Provider<ViewHolderFactory<Order>> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static OrderHistoryActivityModule_ProvideItemAdapterFactoryFactory create(OrderHistoryActivityModule module,
      Provider<ViewHolderFactory<Order>> provider) {
    return new OrderHistoryActivityModule_ProvideItemAdapterFactoryFactory(module, provider);
  }

  /**
   * Static entry for callers already holding a ViewHolderFactory<Order>; NullPointerException is
   * thrown if the module returns null.
   */
  public static ViewHolderAdapter<Order> provideOrderAdapter(OrderHistoryActivityModule module,
      ViewHolderFactory<Order> factory) {
    return Preconditions.checkNotNullFromProvides(module.provideItemAdapterFactory(factory));
  }

  @Override
  public ViewHolderAdapter<Order> get() {
    // No adapter is stored; each call asks the provider again, which may rebuild the whole chain
    // down to the ItemViewModelFactory<Order>.
    return provideOrderAdapter(module, provider.get());
  }
}
