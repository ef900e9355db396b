package com.obvador.app.platform.data.network.apiservice;

import com.obvador.app.platform.domain.models.ProductDetails;
import com.obvador.app.platform.domain.models.ProductPage;
import com.obvador.app.platform.domain.product.models.Product;
import com.obvador.app.platform.domain.product.models.ProductList;

import java.util.List;

import io.reactivex.Single;

/**
 * Wrapper around {@link ProductApi}.
 *
 */
public interface ProductService {

    /**
     * Fetches related products for the specified ids in {@link AppConfig#getAppId()} .
     *
     * @param externalIds string list with external ids
     * @return a {@link Single} which completes with the related products {@link List<Product>}
     */
    Single<List<Product>> getRelatedProductsByExternalIds(List<String> externalIds);

    /**
     * Fetches related products for specified ProductIds.
     *
     * @param products list of product ids
     * @return a {@link Single} which completes with {@link ProductList}
     */
    Single<ProductList> getRelatedProducts(List<Integer> products);

    /**
     * Fetches products for the specified ids in {@link AppConfig#getAppId()} .
     *
     * @param externalIds string list with external ids
     * @return a {@link Single} which completes with the {@link List<Product>}
     */
    @Deprecated
    Single<List<Product>> getProductsByExternalIds(List<String> externalIds);

    /**
     * Get products from category.
     *
     * @param categoryId     category id products to be fetched
     * @param page           page of result
     * @param productDetails {@link ProductDetails} productDetails
     * @return a {@link Single} which complete with a {@link ProductList}
     */
    Single<ProductList> getCategoryProducts(int categoryId,
                                            int page,
                                            ProductDetails productDetails);

    /**
     * Get filtered products from search result.
     *
     * @param keyword     keyword to search for product
     * @param productPage {@link ProductPage} ProductDetails with filters
     * @return a {@link Single} which complete with which object needed to show products in view
     */
    Single<ProductList> getFilteredProducts(String keyword, ProductPage productPage);

    /**
     * Get sorted products form search result.
     *
     * @param keyword        keyword to search for product
     * @param productDetails {@link ProductDetails} productDetails
     * @return a {@link Single} which complete with which object needed to show products in view
     */
    Single<ProductList> getSortedProducts(String keyword, ProductDetails productDetails);

    /**
     * Get product represented by a scan code.
     *
     * @param scanCode scan code representing the product
     * @return a {@link Single} which complete with the product corresponding to the scan code
     */
    Single<Product> getScanProduct(String scanCode);

    /**
     * Get filtered products form category result.
     *
     * @param categoryId  category id to search products
     * @param page        page of result
     * @param productPage {@link ProductPage} ProductDetails with filters
     * @return a {@link Single} which complete with which object needed to show products in view
     */
    Single<ProductList> getFilteredCategoryProducts(int categoryId, int page,
                                                    ProductPage productPage);
}
