/*
 * Supplies a CatalogueRepository by calling LookbookModule's provideSettingsRepository, which
 * takes no arguments, so only the module instance is stored.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.CatalogueRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookbookModule_ProvideSettingsRepositoryFactory implements Factory<CatalogueRepository> {
  private final LookbookModule module;

  public LookbookModule_ProvideSettingsRepositoryFactory(LookbookModule lookbookModule) {
    this.module = lookbookModule;
  }

  public static LookbookModule_ProvideSettingsRepositoryFactory create(LookbookModule lookbookModule) {
    return new LookbookModule_ProvideSettingsRepositoryFactory(lookbookModule);
  }

  /**
   * A null from the module raises NullPointerException here instead of reaching injection sites.
   */
  public static CatalogueRepository proxyProvideRepository(LookbookModule lookbookModule) {
    return Preconditions.checkNotNullFromProvides(lookbookModule.provideSettingsRepository());
  }

  @Override
  public CatalogueRepository get() {
    // Nothing is cached; each get() invokes the module method again.
    return proxyProvideRepository(this.module);
  }
}
