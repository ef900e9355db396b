/*
 * Dagger Factory for ProductDetailsInteractor that holds providers for a ProductRepository and a
 * ProductByIdsInteractor. create wraps the providers, and get() resolves both in argument order on
 * each call and passes them to newInstance, so each call yields a new interactor. newInstance can
 * also be called directly with ready dependencies.
 */
package com.obvador.app.platform.domain.interactor.product;

import com.obvador.app.platform.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsInteractorFactory
  implements Factory<ProductDetailsInteractor> {
  private final Provider<ProductRepository> productRepository;

  private final Provider<ProductByIdsInteractor> interactor;

  /**
   * Stores the providers without calling them, so dependencies are resolved lazily at get() time.
   */
  public ProductDetailsInteractorFactory(
    Provider<ProductRepository> productRepository,
    Provider<ProductByIdsInteractor> interactor) {

    this.productRepository = productRepository;
    this.interactor = interactor;
  }

  public static ProductDetailsInteractorFactory create(
    Provider<ProductRepository> productRepository,
    Provider<ProductByIdsInteractor> interactor) {

    return new ProductDetailsInteractorFactory(productRepository, interactor);
  }

  public static ProductDetailsInteractor newInstance(
    ProductRepository productRepository,
    ProductByIdsInteractor interactor) {

    return new ProductDetailsInteractor(productRepository,  interactor);
  }

  @Override
  public ProductDetailsInteractor get() {
    return
        newInstance(
          productRepository.get(), interactor.get());
  }
}
