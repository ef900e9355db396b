/*
 * Fetches product data for the configured app, building query maps from domain inputs with the two
 * mappers and turning each network response into Product or ProductList objects. Search and
 * category listings share two endpoints: getFilteredProducts serves both the keyword filter and
 * keyword sort calls, and getProductsInCategory serves both the category sort and category filter
 * calls, the only difference being the query map passed. The API filter is captured once at
 * construction, while the app id is read from AppConfig on every call.
 */
package com.obvador.app.platform.data.network.apiservice;

import com.obvador.app.platform.data.network.api.product.apis.ProductApi;
import com.obvador.app.platform.data.network.mapper.FilteredResultMapper;
import com.obvador.app.platform.data.network.mapper.ProductNetworkMapper;
import com.obvador.app.platform.domain.models.ProductDetails;
import com.obvador.app.platform.domain.models.ProductPage;
import com.obvador.app.platform.domain.product.models.Product;
import com.obvador.app.platform.domain.product.models.ProductList;
import com.obvador.app.platform.model.AppConfig;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

@SuppressWarnings("PMD.SingularField")
public class ProductServiceImpl implements ProductService {

    private final ProductApi productApi;
    /**
     * Read from AppConfig once in the constructor; a later change in what AppConfig returns does
     * not reach this service.
     */
    private final String apiFilter;
    private final AppConfig appConfig;
    private final ProductNetworkMapper productMapper;
    private final FilteredResultMapper filteredResultMapper;

    @Inject
    public ProductServiceImpl(ProductApi productApi, AppConfig appConfig, ProductNetworkMapper productMapper,
                              FilteredResultMapper filteredResultMapper) {
        this.productApi = productApi;
        this.apiFilter = appConfig.getApiFilter();
        this.appConfig = appConfig;
        this.productMapper = productMapper;
        this.filteredResultMapper = filteredResultMapper;
    }

    @Override
    public Single<List<Product>> getRelatedProductsByExternalIds(List<String> externalIds) {
        return productApi.getRelatedProductsByExternalIds(apiFilter, appConfig.getAppId(),
                productMapper.toExternalIdsQuery(externalIds))
                .map(productMapper::toDomainProducts);
    }

    @Override
    public Single<ProductList> getRelatedProducts(List<Integer> productIds) {
        // Related products by numeric id come back as a ProductList through the filtered result
        // mapper, while the external-id variant returns a plain list of Product.
        return productApi.getRelatedProducts(apiFilter, appConfig.getAppId(),
                filteredResultMapper.toRelatedIdsQuery(productIds))
                .map(filteredResultMapper::toDomainFilteredResult);
    }

    @Override
    public Single<List<Product>> getProductsByExternalIds(List<String> externalIds) {
        // Unlike the other product calls here, this one sends no API filter.
        return productApi.getProductsByExternalIds(appConfig.getAppId(),
                productMapper.toExternalIdsQuery(externalIds))
                .map(productMapper::toDomainProducts);
    }

    @Override
    public Single<ProductList> getCategoryProducts(int categoryId, int page,
                                                   ProductDetails productDetails) {
        // The page number is passed straight through; ordering comes from the query built by
        // toSortQuery.
        return productApi.getProductsInCategory(apiFilter, appConfig.getAppId(), categoryId, page,
                filteredResultMapper.toSortQuery(productDetails))
                .map(filteredResultMapper::toDomainFilteredResult);
    }

    @Override
    public Single<ProductList> getFilteredProducts(String keyword, ProductPage productPage) {
        return productApi.getFilteredProducts(apiFilter, appConfig.getAppId(), keyword,
                filteredResultMapper.toFilterQuery(productPage))
                .map(filteredResultMapper::toDomainFilteredResult);
    }

    @Override
    public Single<ProductList> getSortedProducts(String keyword, ProductDetails productDetails) {
        return productApi.getFilteredProducts(apiFilter, appConfig.getAppId(), keyword,
                filteredResultMapper.toSortQuery(productDetails))
                .map(filteredResultMapper::toDomainFilteredResult);
    }

    @Override
    public Single<Product> getScanProduct(String scanCode) {
        return productApi.getScanProduct(appConfig.getAppId(), scanCode)
                .map(productMapper::toDomainProduct);
    }

    @Override
    public Single<ProductList> getFilteredCategoryProducts(int categoryId, int page,
                                                           ProductPage productPage) {
        // Same endpoint as getCategoryProducts, but with the filter query from toFilterQuery
        // instead of the sort query.
        return productApi.getProductsInCategory(apiFilter, appConfig.getAppId(), categoryId, page,
                filteredResultMapper.toFilterQuery(productPage))
                .map(filteredResultMapper::toDomainFilteredResult);
    }
}
