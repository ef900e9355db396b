/*
 * Loads the category tree through the interactor and publishes the result to LiveData on the main
 * thread. On success it publishes the title, the banner URL, the store's category list and a
 * custom payload; on failure it publishes an error notice. The list itself lives in the
 * CategoryStore, and this class exposes the store's LiveData and writes to it only through
 * setCategoryList. Row clicks come back through openDeepLink and selectCategory, which become
 * deep-link or breadcrumb events. Subscriptions are added to the base class's composite
 * disposable.
 */
package com.obvador.platform.view.catalogue.categoriesv2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.categories.domain.interactor.CategoryTreeInteractor
import com.obvador.platform.component.categories.domain.model.CategoryTree
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.catalogue.categoriesv2.mapper.CategoryBreadcrumbMapper
import com.obvador.platform.view.catalogue.categoriesv2.model.Breadcrumb
import com.obvador.platform.view.catalogue.categoriesv2.model.UiCategory
import com.obvador.platform.view.catalogue.categoriesv2.store.CategoryStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

internal class CategoriesViewModelImpl(
    private val getCategoryTree: CategoryTreeInteractor,
    override val categoriesStore: CategoryStore,
    private val idToCategoryNavigationDTOMapper: CategoryBreadcrumbMapper
) : BaseViewModel(), CategoriesViewModel {

    override val loadingState = MutableLiveData<Boolean>()
    override val errorEvent = SingleEventLiveData<Notice>()
    private val titleLiveData = MutableLiveData<String>()
    override val imageUrl = MutableLiveData<String>()
    /**
     * Taken from the store once, at construction; categories returns this same object afterwards.
     */
    private val categoriesList: LiveData<List<UiCategory>> = categoriesStore.getCategories()
    override val deepLinkEvent = SingleEventLiveData<DeepLink>()
    override val navigationEvent = SingleEventLiveData<Breadcrumb>()

    /**
     * Holds the customData of the last successful tree load; it is public on this class but not
     * part of the interface.
     */
    val payloadState = MutableLiveData<Any>()

    override val categories: LiveData<List<UiCategory>>
        get() = categoriesList

    override val title: LiveData<String>
        get() = titleLiveData

    /**
     * Set to true when a load starts and set back to false only in handleError.
     */
    override var isLoading: Boolean = false

    override fun loadCategoryTree() {
        isLoading = true
        // Set before subscribing so observers see loading before any result arrives.
        loadingState.value = true
        // The handler sets LiveData values, so the result is delivered on the main thread.
        getCategoryTree.getCategoryTree()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleGetCategoryTreeResponse)
            .addTo(compositeDisposable)
    }

    override fun openDeepLink(deepLink: DeepLink) {
        deepLinkEvent.value = deepLink
    }

    override fun selectCategory(id: String) {
        // While the list has no value yet, a selection is dropped and no navigation event fires.
        // Otherwise the mapper builds the breadcrumb from the id and the whole current list.
        categories.value?.let { categoryList ->
            navigationEvent.value = idToCategoryNavigationDTOMapper.toBreadcrumb(id, categoryList)
        }
    }

    private fun handleError(error: Notice) {
        isLoading = false
        errorEvent.value = error
    }

    private fun handleGetCategoryTreeResponse(response: PoqResult<CategoryTree, Notice>) {
        // Cleared before branching, so the loading indicator ends for both success and failure.
        loadingState.value = false

        when (response) {
            is PoqResult.Success -> {
                handleTreeSuccess(response.value)
            }
            is PoqResult.Failure -> {
                handleError(response.error)
            }
        }
    }

    private fun handleTreeSuccess(categoryTree: CategoryTree) {
        titleLiveData.value = categoryTree.viewTitle
        imageUrl.value = categoryTree.bannerImageUrl
        // Hands the categories to the store, whose LiveData is what categories exposes.
        categoriesStore.setCategoryList(categoryTree.categories)
        payloadState.value = categoryTree.customData
    }
}
