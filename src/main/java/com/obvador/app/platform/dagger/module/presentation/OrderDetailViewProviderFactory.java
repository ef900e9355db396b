/*
 * Adapts an OrderDetailViewBinder into a ScreenView<OrderDetailViewModel> for Dagger through
 * OrderDetailsActivityModule's provideViewBinder. get() resolves the binder from its provider at
 * call time and passes it to the static proxy, which calls the module and checks the result for
 * null.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.presentation.order.detail.view.OrderDetailViewBinder;
import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModel;
import com.obvador.app.platform.view.ScreenView;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Consumers must request exactly ScreenView<OrderDetailViewModel>, since the type argument is part
 * of the binding key.
 */
public final class OrderDetailViewProviderFactory implements Factory<ScreenView<OrderDetailViewModel>> {
  private final OrderDetailsActivityModule module;

  private final Provider<OrderDetailViewBinder> orderDetailViewProvider;

  public OrderDetailViewProviderFactory(OrderDetailsActivityModule module,
      Provider<OrderDetailViewBinder> orderDetailViewProvider) {

    this.module = module;

    this.orderDetailViewProvider = orderDetailViewProvider;

  }

  @Override
  public ScreenView<OrderDetailViewModel> get() {
    return proxyProvideOrderDetailViewProvider(module, orderDetailViewProvider.get());
  }

  public static OrderDetailViewProviderFactory create(OrderDetailsActivityModule module,
      Provider<OrderDetailViewBinder> orderDetailViewProvider) {
    return new OrderDetailViewProviderFactory(module, orderDetailViewProvider);
  }

  public static ScreenView<OrderDetailViewModel> proxyProvideOrderDetailViewProvider(
      OrderDetailsActivityModule instance, OrderDetailViewBinder orderDetailView) {
    // The binder goes to the module unchanged; a null ScreenView return raises
    // NullPointerException.
    return checkNotNullFromProvides(instance.provideViewBinder(orderDetailView));
  }
}
