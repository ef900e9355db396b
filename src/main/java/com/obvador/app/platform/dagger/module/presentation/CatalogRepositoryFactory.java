/*
 * Supplies the OrderRepository built by OrderHistoryActivityModule.provideOrderRepository and
 * needs nothing but the module. The static provideCatalogRepository does the work, and get() just
 * passes it the held module.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogRepositoryFactory implements Factory<OrderRepository> {
  private final OrderHistoryActivityModule module;

  public CatalogRepositoryFactory(OrderHistoryActivityModule module) {
    this.module = module;
  }

  public static CatalogRepositoryFactory create(OrderHistoryActivityModule module) {
    return new CatalogRepositoryFactory(module);
  }

  /**
   * Rejects a null repository from the module with a NullPointerException rather than returning
   * it.
   */
  public static OrderRepository provideCatalogRepository(OrderHistoryActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideOrderRepository());
  }

  @Override
  public OrderRepository get() {
    return provideCatalogRepository(module);
  }
}
