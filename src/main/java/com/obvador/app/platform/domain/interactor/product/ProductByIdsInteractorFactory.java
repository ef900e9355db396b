/*
 * Dagger Factory for ProductByIdsInteractor backed by a single CatalogueRepository provider. get()
 * resolves that provider on each call and builds a new interactor through newInstance, which
 * callers with an already-resolved repository can invoke directly.
 */
package com.obvador.app.platform.domain.interactor.product;

import com.obvador.app.platform.domain.repository.CatalogueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductByIdsInteractorFactory
  implements Factory<ProductByIdsInteractor> {
  private final Provider<CatalogueRepository> repository;

  /**
   * Keeps the provider unresolved until get() is called.
   */
  public ProductByIdsInteractorFactory(Provider<CatalogueRepository> repository) {
    this.repository = repository;
  }

  public static ProductByIdsInteractorFactory create(
    Provider<CatalogueRepository> repository) {

    return new ProductByIdsInteractorFactory(repository);
  }

  public static ProductByIdsInteractor newInstance(CatalogueRepository repository) {
    return new ProductByIdsInteractor(repository);
  }

  @Override
  public ProductByIdsInteractor get() {
    return
        newInstance(
          repository.get());
  }
}
