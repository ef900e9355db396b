/*
 * Looks up catalogue products by SKU or external id through the product service and returns each
 * reply as an Observable of Result. Every public method follows one chain. The service Single gets
 * the SchedulerProvider single transformer and its value is wrapped as a success Result. The
 * Single then becomes an Observable, and errors are handed to NetworkErrorMapper. Each query has
 * its own pair of wrap and error helpers.
 */
package com.obvador.app.platform.data.repository;

import com.obvador.app.platform.data.network.apiservice.ProductService;
import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.product.models.Product;
import com.obvador.app.platform.domain.repository.CatalogueRepository;
import com.obvador.app.platform.networkv2.NetworkErrorMapper;
import com.obvador.app.platform.util.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class ProductCatalogRepositoryImpl implements CatalogueRepository {

    private final ProductService productApi;

    private final NetworkErrorMapper errorHandler;

    @Inject
    public ProductCatalogRepositoryImpl(ProductService productApi,
                                        NetworkErrorMapper errorHandler) {

        this.productApi = productApi;
        this.errorHandler = errorHandler;
    }

    @Override
    public Observable<Result<List<Product>>> getProductsBySkus(List<String> skus) {

        // Uses the service's related-products-by-external-ids call, while getProductsByIds uses
        // the plain products-by-external-ids call; otherwise the two chains are the same.
        return productApi.getRelatedProductsByExternalIds(skus)
                .compose(SchedulerProvider.applySingleSchedulers())
                .map(ProductCatalogRepositoryImpl::wrapProductSkuList)
                .toObservable()
                .onErrorResumeNext(this::onProductSkuListError);
    }

    @Override
    public Observable<Result<Product>> getProductBySku(String sku) {

        // Yields one Result holding a single Product rather than a list. A lookup failure reaches
        // onProductSkuError, and whatever that returns replaces the error for the subscriber.
        return productApi.getScanProduct(sku)
                .compose(SchedulerProvider.applySingleSchedulers())
                .map(ProductCatalogRepositoryImpl::wrapProductSku)
                .toObservable()
                .onErrorResumeNext(this::onProductSkuError);
    }

    @Override
    public Observable<Result<List<Product>>> getProductsByIds(List<String> relatedProductIds) {

        return productApi.getProductsByExternalIds(relatedProductIds)
                .compose(SchedulerProvider.applySingleSchedulers())
                .map(ProductCatalogRepositoryImpl::wrapProductList)
                .toObservable()
                .onErrorResumeNext(this::onProductListError);
    }

    /**
     * Wraps any list as success, an empty one included; only getProductsByIds uses it.
     */
    private static Result<List<Product>> wrapProductList(List<Product> products) throws Exception {

        return new Result<>(products, Result.STATUS_SUCCESS);
    }

    private ObservableSource<Result<List<Product>>> onProductListError(Throwable throwable) throws Exception {

        return errorHandler.toErrorObservable(throwable);
    }

    private static Result<List<Product>> wrapProductSkuList(List<Product> products) throws Exception {

        return new Result<>(products, Result.STATUS_SUCCESS);
    }

    private ObservableSource<Result<List<Product>>> onProductSkuListError(Throwable throwable) throws Exception {

        return errorHandler.toErrorObservable(throwable);
    }

    private static Result<Product> wrapProductSku(Product product) throws Exception {

        return new Result<>(product, Result.STATUS_SUCCESS);
    }

    /**
     * Same forwarding as the list error helpers, typed for a single-Product Result.
     */
    private ObservableSource<Result<Product>> onProductSkuError(Throwable throwable) throws Exception {

        return errorHandler.toErrorObservable(throwable);
    }
}
