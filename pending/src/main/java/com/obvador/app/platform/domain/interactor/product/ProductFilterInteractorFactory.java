/*
 * Dagger Factory that supplies ProductsByCategoryInteractor objects from providers of a
 * FeatureConfigRepository, a ProductRepository and a ProductMapper. Construction only records the
 * providers. get() asks each provider for a value in the order repository, productRepository,
 * mapper, and forwards them to newInstance, which passes them to the interactor constructor in
 * that same order.
 */
package com.obvador.app.platform.domain.interactor.product;

import com.obvador.app.platform.domain.mapper.ProductMapper;
import com.obvador.app.platform.domain.repository.FeatureConfigRepository;
import com.obvador.app.platform.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductFilterInteractorFactory
  implements Factory<ProductsByCategoryInteractor> {
  private final Provider<FeatureConfigRepository> repository;

  private final Provider<ProductRepository> productRepository;

  private final Provider<ProductMapper> mapper;

  public ProductFilterInteractorFactory(
    Provider<FeatureConfigRepository> repository,
    Provider<ProductRepository> productRepository,
    Provider<ProductMapper> mapper) {

    this.repository = repository;
    this.productRepository = productRepository;
    this.mapper = mapper;
  }

  /**
   * Static entry point that wraps the three providers in a new factory; it performs no resolution
   * and no null checks.
   */
  public static ProductFilterInteractorFactory create(
    Provider<FeatureConfigRepository> repository,
    Provider<ProductRepository> productRepository,
    Provider<ProductMapper> mapper) {

    return new ProductFilterInteractorFactory(repository, productRepository, mapper);
  }

  public static ProductsByCategoryInteractor newInstance(
    FeatureConfigRepository repository,
    ProductRepository productRepository,
    ProductMapper mapper) {

    return new ProductsByCategoryInteractor(repository,  productRepository,  mapper);
  }

  /**
   * Returns a new interactor on every call.
   */
  @Override
  public ProductsByCategoryInteractor get() {
    return
        newInstance(
          repository.get(), productRepository.get(), mapper.get());
  }
}
