/*
 * Fetches a product list page for a URL by handing it, with the current country configuration, to
 * the product list repository and returning that repository's Single as is.
 */
package com.obvador.platform.component.product.list.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.product.list.domain.model.ProductListPage
import com.obvador.platform.component.product.list.domain.repository.ProductListRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

class GetProductListByUrlInteractorImpl(
    private val productListRepository: ProductListRepository,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : GetProductListByUrlInteractor {

    override fun fetchByUrl(url: String): Single<PoqResult<ProductListPage, Notice>> {
        // The country config is looked up on each call, not cached, so every fetch uses whichever
        // country is current at that moment.
        return productListRepository.fetchProductListPage(
            countryConfig = getCurrentCountryConfig.getCurrentCountryConfig(),
            url = url
        )
    }
}
