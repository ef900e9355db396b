/*
 * Supplies a CatalogueRepository by calling ProductListModule.provideSettingsRepository whenever
 * get runs. Only the module is stored, and each call goes back to it.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.CatalogueRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataRepositoryFactory implements Factory<CatalogueRepository> {
  private final ProductListModule module;

  public DataRepositoryFactory(ProductListModule module) {
    this.module = module;
  }

  public static DataRepositoryFactory create(ProductListModule module) {
    return new DataRepositoryFactory(module);
  }

  public static CatalogueRepository proxyProvideDataRepository(ProductListModule instance) {
    // The module method invoked is provideSettingsRepository. Its result must be non-null, or
    // checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository());
  }

  @Override
  public CatalogueRepository get() {
    return proxyProvideDataRepository(module);
  }
}
