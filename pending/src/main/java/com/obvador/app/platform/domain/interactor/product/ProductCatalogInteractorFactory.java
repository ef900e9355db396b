/*
 * Dagger Factory that supplies SearchProductsInteractor objects built from a
 * FeatureConfigRepository, a ProductRepository and a ProductMapper. The constructor only stores
 * the three providers. Nothing is resolved until get() runs, which pulls one value from each
 * provider and hands them to newInstance, so every get() call constructs a fresh interactor.
 */
package com.obvador.app.platform.domain.interactor.product;

import com.obvador.app.platform.domain.mapper.ProductMapper;
import com.obvador.app.platform.domain.repository.FeatureConfigRepository;
import com.obvador.app.platform.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCatalogInteractorFactory
  implements Factory<SearchProductsInteractor> {
  private final Provider<FeatureConfigRepository> repository;

  private final Provider<ProductRepository> productRepository;

  private final Provider<ProductMapper> mapper;

  /**
   * Providers are kept unresolved and unchecked; a null provider only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public ProductCatalogInteractorFactory(
    Provider<FeatureConfigRepository> repository,
    Provider<ProductRepository> productRepository,
    Provider<ProductMapper> mapper) {

    this.repository = repository;
    this.productRepository = productRepository;
    this.mapper = mapper;
  }

  public static ProductCatalogInteractorFactory create(
    Provider<FeatureConfigRepository> repository,
    Provider<ProductRepository> productRepository,
    Provider<ProductMapper> mapper) {

    return new ProductCatalogInteractorFactory(repository, productRepository, mapper);
  }

  /**
   * Builds directly from already-resolved dependencies without touching any provider.
   */
  public static SearchProductsInteractor newInstance(
    FeatureConfigRepository repository,
    ProductRepository productRepository,
    ProductMapper mapper) {

    return new SearchProductsInteractor(repository,  productRepository,  mapper);
  }

  @Override
  public SearchProductsInteractor get() {
    return
        newInstance(
          repository.get(), productRepository.get(), mapper.get());
  }
}
