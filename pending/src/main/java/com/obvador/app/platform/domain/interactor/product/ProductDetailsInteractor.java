/*
 * Loads the products related to a given Product from one of two sources. When
 * CollectionUtils.isEmpty reports its related external ids empty, the ProductRepository fetches by
 * the plain related product ids; otherwise the ProductByIdsInteractor fetches by the external ids.
 */
package com.obvador.app.platform.domain.interactor.product;

import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.product.models.Product;
import com.obvador.app.platform.domain.product.models.ProductList;
import com.obvador.app.platform.domain.repository.ProductRepository;
import com.obvador.app.platform.util.CollectionUtils;

import io.reactivex.l;

import javax.inject.Inject;

public class ProductDetailsInteractor {

  private final ProductRepository productRepository;
  private final ProductByIdsInteractor interactor;

  @Inject
  public ProductDetailsInteractor(ProductRepository productRepository, ProductByIdsInteractor interactor) {
    this.productRepository = productRepository;
    this.interactor = interactor;
  }

  /**
   * A null product throws NullPointerException at the first getter call; external ids, when
   * present, take precedence over the plain ones.
   */
  public l<Result<ProductList>> execute(Product product) {
    if (CollectionUtils.isEmpty(product.getRelatedExternalProductIDs())) {
      return productRepository.fetchProductsByIds(product.getRelatedProductIDs());
    } else {
      return interactor.fetchByIds(product.getRelatedExternalProductIDs());
    }
  }
}
