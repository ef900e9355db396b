/*
 * Fetches product lists from the product service for five kinds of query and turns each reply into
 * an Observable of Result. Each public method runs the same chain. The service Single gets the
 * SchedulerProvider single transformer, and its list is wrapped as a success Result. The Single
 * then becomes an Observable, and any error is handed to NetworkErrorMapper. The wrap and error
 * helpers come in pairs with identical bodies, one pair per query, and the class holds no state
 * beyond its two injected collaborators.
 */
package com.obvador.app.platform.data.repository;

import com.obvador.app.platform.data.network.apiservice.ProductService;
import com.obvador.app.platform.domain.models.ProductDetails;
import com.obvador.app.platform.domain.models.ProductPage;
import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.product.models.ProductList;
import com.obvador.app.platform.domain.repository.ProductRepository;
import com.obvador.app.platform.networkv2.NetworkErrorMapper;
import com.obvador.app.platform.util.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class ProductRepositoryImpl implements ProductRepository {

    private final ProductService productApi;

    private final NetworkErrorMapper errorHandler;

    @Inject
    public ProductRepositoryImpl(ProductService productApi,
                                 NetworkErrorMapper errorHandler) {

        this.productApi = productApi;
        this.errorHandler = errorHandler;
    }

    @Override
    public Observable<Result<ProductList>> getProductPage(int categoryId,
                                                          ProductPage productPage) {

        // Because onErrorResumeNext sits last, it catches both a failed service call and an
        // exception thrown by the wrap step. The subscriber then gets whatever the error mapper's
        // source emits instead of an onError signal. A Single yields one value, so a successful
        // call gives exactly one success Result and then completes.
        return productApi.getFilteredCategoryProducts(categoryId, categoryId, productPage)
                .compose(SchedulerProvider.applySingleSchedulers())
                .map(ProductRepositoryImpl::wrapProductPage)
                .toObservable()
                .onErrorResumeNext(this::onProductPageError);
    }

    @Override
    public Observable<Result<ProductList>> getProductsByIds(List<Integer> relatedProductIds) {

        // An empty id list still goes to the service; if the service answers with an empty
        // ProductList, map wraps it as a success Result like any other reply.
        return productApi.getRelatedProducts(relatedProductIds)
                .compose(SchedulerProvider.applySingleSchedulers())
                .map(ProductRepositoryImpl::wrapProductIds)
                .toObservable()
                .onErrorResumeNext(this::onProductIdsError);
    }

    @Override
    public Observable<Result<ProductList>> getSortedProducts(int categoryId, ProductDetails productDetails) {

        return productApi.getCategoryProducts(categoryId, categoryId, productDetails)
                .compose(SchedulerProvider.applySingleSchedulers())
                .map(ProductRepositoryImpl::wrapSortedProduct)
                .toObservable()
                .onErrorResumeNext(this::onSortedProductError);
    }

    @Override
    public Observable<Result<ProductList>> searchProducts(String keyword, ProductDetails productDetails) {

        return productApi.getSortedProducts(keyword, productDetails)
                .compose(SchedulerProvider.applySingleSchedulers())
                .map(ProductRepositoryImpl::wrapSearchedProduct)
                .toObservable()
                .onErrorResumeNext(this::onSearchedProductError);
    }

    @Override
    public Observable<Result<ProductList>> getFilteredProducts(String keyword, ProductPage productPage) {

        return productApi.getFilteredProducts(keyword, productPage)
                .compose(SchedulerProvider.applySingleSchedulers())
                .map(ProductRepositoryImpl::wrapFilteredProduct)
                .toObservable()
                .onErrorResumeNext(this::onFilteredProductError);
    }

    /**
     * Pairs the list with Result.STATUS_SUCCESS without inspecting it, so an empty list is still
     * reported as success.
     */
    private static Result<ProductList> wrapProductPage(ProductList products) throws Exception {

        return new Result<>(products, Result.STATUS_SUCCESS);
    }

    /**
     * Forwards the throwable untouched to NetworkErrorMapper, so the status and payload of the
     * fallback Result are decided there, not in this class.
     */
    private ObservableSource<Result<ProductList>> onProductPageError(Throwable throwable) throws Exception {

        return errorHandler.toErrorObservable(throwable);
    }

    /**
     * Same body as wrapProductPage, but only getSortedProducts uses it, so a change here affects
     * that query alone.
     */
    private static Result<ProductList> wrapSortedProduct(ProductList products) throws Exception {

        return new Result<>(products, Result.STATUS_SUCCESS);
    }

    /**
     * Used only by getSortedProducts; it forwards to the error mapper exactly as
     * onProductPageError does.
     */
    private ObservableSource<Result<ProductList>> onSortedProductError(Throwable throwable) throws Exception {

        return errorHandler.toErrorObservable(throwable);
    }

    private static Result<ProductList> wrapFilteredProduct(ProductList products) throws Exception {

        return new Result<>(products, Result.STATUS_SUCCESS);
    }

    private ObservableSource<Result<ProductList>> onFilteredProductError(Throwable throwable) throws Exception {

        return errorHandler.toErrorObservable(throwable);
    }

    private static Result<ProductList> wrapSearchedProduct(ProductList products) throws Exception {

        return new Result<>(products, Result.STATUS_SUCCESS);
    }

    private ObservableSource<Result<ProductList>> onSearchedProductError(Throwable throwable) throws Exception {

        return errorHandler.toErrorObservable(throwable);
    }

    private static Result<ProductList> wrapProductIds(ProductList products) throws Exception {

        return new Result<>(products, Result.STATUS_SUCCESS);
    }

    private ObservableSource<Result<ProductList>> onProductIdsError(Throwable throwable) throws Exception {

        return errorHandler.toErrorObservable(throwable);
    }
}
