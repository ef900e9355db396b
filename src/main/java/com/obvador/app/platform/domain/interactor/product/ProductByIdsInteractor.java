/*
 * Fetches products by id from the CatalogueRepository, rewrapping each emitted raw Result as a
 * Result of ProductList.
 */
package com.obvador.app.platform.domain.interactor.product;

import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.product.models.ProductList;
import com.obvador.app.platform.domain.repository.CatalogueRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ProductByIdsInteractor {

  /**
   * Success data is cast to List and wrapped in ProductList. Any other status, such as
   * STATUS_EMPTY (3), becomes status 1 with the original message. A non-List payload throws
   * ClassCastException, which map emits downstream as an error.
   */
  private static Result mapResult(final Result result) throws Exception {
    if (result.isSuccess()) {
      return Result.success(new ProductList((List) result.getData()));
    } else {
      return Result.error(result.getMessage());
    }
  }

  private final CatalogueRepository repository;

  @Inject
  public ProductByIdsInteractor(CatalogueRepository repository) {
    this.repository = repository;
  }

  public Observable<Result<ProductList>> fetchByIds(List<String> ids) {
    return repository.getProductsByIds(ids).map(ProductByIdsInteractor::mapResult);
  }
}
