/*
 * Turns the stream of recently viewed ids into a stream of loaded product details. Each new
 * distinct id list is mapped to detail targets and fetched through the list interactor, and
 * switchMap drops a fetch still running when a newer list arrives.
 */
package com.obvador.platform.component.product.detail.domain.interactor.recentlyviewed

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.Optional
import com.obvador.platform.component.product.detail.domain.interactor.GetProductDetailList
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.poqresult.PoqResult.Success
import io.reactivex.Observable

class ObserveRecentlyViewedProductDetailListUseCase(
    private val observeRecentlyViewedIds: ObserveRecentlyViewedIds,
    private val getProductDetailList: GetProductDetailList,
    private val recentlyViewedIdsToProductDetailIdsListMapper: Mapper<List<DetailTarget>, List<RecentlyViewedIds>>
) : ObserveRecentlyViewedProductDetailList {

    /**
     * A non-empty list such as [x, y] emits None, then Some(result) from a single fetch of both
     * targets.
     */
    override fun invoke(): Observable<Optional<PoqResult<List<ProductDetail>, Notice>>> {
        // distinctUntilChanged compares the lists with equals, so emitting the same ids again
        // triggers no new fetch and no new None.
        return observeRecentlyViewedIds()
            .distinctUntilChanged()
            .switchMap { recentlyViewedIds ->
                if (recentlyViewedIds.isEmpty()) {
                    // An empty id list yields Some(Success([])) at once, with no leading None and
                    // no call to the interactor.
                    Observable.fromCallable { Success(emptyList<ProductDetail>()) }
                        .map { result -> Optional.Some(result) }
                } else {
                    // Starts with an empty value while the product details are loaded.
                    Observable.concat(
                        Observable.just(Optional.None),
                        getProductDetailList.invoke(
                            productDetailIdsList = recentlyViewedIdsToProductDetailIdsListMapper.map(
                                recentlyViewedIds
                            )
                        ).toObservable().map { result -> Optional.Some(result) }
                    )
                }
            }
    }

}
