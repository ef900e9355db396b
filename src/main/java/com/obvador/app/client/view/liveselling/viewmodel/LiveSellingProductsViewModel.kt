/*
 * Loads product details for live selling, maps them to product cards, and exposes the cards plus
 * loading, error and navigation state as LiveData. It also resolves a page into a web deep link
 * and forwards product clicks to analytics. getProducts moves to the main thread before touching
 * LiveData. Every subscription is added to the base view model's compositeDisposable, so it ends
 * when that is cleared.
 */
package com.obvador.app.client.view.liveselling.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.domain.analytics.v2.liveselling.LiveSellingAnalytics
import com.obvador.app.client.view.liveselling.mapper.ProductCardListMapper
import com.obvador.app.platform.domain.interactor.page.PageInteractor
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.product.detail.domain.interactor.GetProductDetailList
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class LiveSellingProductsViewModel(
    private val getProductDetailList: GetProductDetailList,
    private val productDetailListToProductCardListPoqResultMapper: ProductCardListMapper,
    private val errorMapper: Mapper<String, Notice>,
    private val getPageUseCase: PageInteractor,
    private val liveSellingTracker: LiveSellingAnalytics
) : BaseViewModel() {

    private val productsMutable = MutableLiveData<List<ProductCard>>()
    val products: LiveData<List<ProductCard>> = productsMutable

    private val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingMutable

    private val errorMessageMutable = MutableLiveData<String>()
    val errorMessage: LiveData<String> = errorMessageMutable

    private val errorVisibleMutable = MutableLiveData<Boolean>()
    val errorVisible: LiveData<Boolean> = errorVisibleMutable

    private val navigatingMutable = MutableLiveData<Boolean>()
    val navigating: LiveData<Boolean> = navigatingMutable

    private val linkMutable = MutableLiveData<DeepLink>()
    val link: LiveData<DeepLink> = linkMutable

    /**
     * A Success replaces the product list. A Failure maps its notice to text and shows the error
     * view, leaving the previous list in place. Any other result type changes nothing.
     */
    private fun postResult(result: PoqResult<List<ProductCard>, Notice>) {
        if (result is PoqResult.Success) {
            productsMutable.value = result.value
        } else if (result is PoqResult.Failure) {
            errorMessageMutable.value = errorMapper.map(result.error)
            errorVisibleMutable.value = true
        }
    }

    fun getProducts(productDetailsIds: List<DetailTarget>) {
        // The mapping runs before observeOn, so it stays on the upstream scheduler. The side
        // effects below run on the main thread, and any stream error is turned into a Failure
        // carrying Notice.Idle.
        getProductDetailList(productDetailsIds)
            .map { productDetailListToProductCardListPoqResultMapper.map(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingMutable.value = true
                // Hiding the error on subscribe clears an earlier failure when the load is
                // retried.
                errorVisibleMutable.value = false
            }
            .doAfterTerminate {
                // doAfterTerminate runs after both success and error, so loading is always cleared
                // then. It does not run when the subscription is disposed.
                loadingMutable.value = false
            }.subscribe(
                { postResult(it) },
                { postResult(PoqResult.Failure(Notice.Idle)) }
            ).addTo(compositeDisposable)
    }

    fun navigateToGiveaway(pageId: Int) {
        // take(1) completes after the first emission, so navigating resets once a single page
        // result arrives. An unsuccessful result sets no link.
        getPageUseCase.loadPage(pageId, false)
            .take(1)
            .doOnSubscribe { navigatingMutable.value = true }
            .doAfterTerminate { navigatingMutable.value = false }
            .subscribe { result ->
                if (result.isSuccess) {
                    // The page's parameter becomes the web link target, and its title becomes the
                    // link title.
                    linkMutable.value = DeepLink.WebLink(result.data.pageParameter, result.data.title)
                }
            }.addTo(compositeDisposable)
    }

    fun trackProductClick(id: String) {
        liveSellingTracker.trackLiveSellingEvent(id)
    }
}
