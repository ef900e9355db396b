/*
 * Supplies a ViewHolderFactory for OrderItem values. get obtains an
 * ItemViewModelFactory<OrderItem> from its provider and passes it to
 * OrderDetailsActivityModule.provideItemViewHolderFactory. The view-holder factory therefore
 * depends on an item-view-model factory of the exact type OrderDetailAdapterFactory supplies.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.order.models.OrderItem;
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderListAdapterFactory implements Factory<ViewHolderFactory<OrderItem>> {
  private final OrderDetailsActivityModule module;

  /**
   * Yields the ItemViewModelFactory<OrderItem> used to build each view-holder factory; it is
   * resolved anew on every get.
   */
  private final Provider<ItemViewModelFactory<OrderItem>> adapterFactoryProvider;

  public OrderListAdapterFactory(OrderDetailsActivityModule module,
      Provider<ItemViewModelFactory<OrderItem>> adapterFactoryProvider) {
    this.module = module;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  public static OrderListAdapterFactory create(OrderDetailsActivityModule module,
      Provider<ItemViewModelFactory<OrderItem>> adapterFactoryProvider) {
    return new OrderListAdapterFactory(module, adapterFactoryProvider);
  }

  public static ViewHolderFactory<OrderItem> proxyProvideOrderListAdapter(
      OrderDetailsActivityModule instance,
      ItemViewModelFactory<OrderItem> adapterFactory) {
    // provideItemViewHolderFactory combines the given view-model factory into a view-holder
    // factory; a null return raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideItemViewHolderFactory(adapterFactory));
  }

  @Override
  public ViewHolderFactory<OrderItem> get() {
    // Fetches the dependency before the module call, as Java evaluates arguments ahead of the
    // invocation.
    return proxyProvideOrderListAdapter(module, adapterFactoryProvider.get());
  }
}
