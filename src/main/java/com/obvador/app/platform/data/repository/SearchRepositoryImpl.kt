package com.obvador.app.platform.data.repository

import com.obvador.app.platform.data.network.apiservice.SearchApiService
import com.obvador.app.platform.data.storage.SearchItemStorage
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implementation of [SearchRepository] for POQ Product.
 *
 * @property searchApiService ApiService returning a [Single] of [List] of [ProductSearchItem].
 * @property repositoryNetwork network management.
 * @property searchItemStorage preference management.
 */
public class SearchRepositoryImpl @Inject constructor(private val searchApiService: SearchApiService,
                                                  private val repositoryNetwork: RepositoryNetwork,
                                                  private val searchItemStorage: SearchItemStorage)
    : com.obvador.app.platform.domain.repository.SearchRepository {

    /**
     * Predictions go through the network wrapper and arrive as Result on the main scheduler;
     * history below comes straight from local storage.
     */
    override fun getSearchPredictions(keyword: String): Observable<Result<List<ProductSearchItem>>> {
        return repositoryNetwork.sendSingle(searchApiService.getPredictions(keyword))
    }

    override fun getSearchHistory(): Single<List<ProductSearchItem>> {
        return searchItemStorage.getItems()
    }

    /**
     * Stores a search item carrying only the keyword as its text (brand); other fields keep builder
     * defaults.
     */
    override fun saveKeyword(keyword: String): Completable {
        val searchItem  = ProductSearchItem.builder()
                                           .brand(keyword)
                                           .build()

        return searchItemStorage.addItem(searchItem)
    }


    /**
     * removeItems, clear and clearItems are separate storage calls; which data each drops is
     * decided by the storage, so they should not be swapped.
     */
    override fun removeSearchItems(): Completable {
        return searchItemStorage.removeItems()
    }

    override fun clearSearchHistory(): Completable {
        return searchItemStorage.clear()
    }

    override fun addSearchItem(searchItem: ProductSearchItem): Completable {
        return searchItemStorage.addItem(searchItem)
    }

    override fun clearSearchItems(): Completable {
        return searchItemStorage.clearItems()
    }

}
