/*
 * Declares what a categories screen observes and calls: LiveData for the list, header, loading and
 * errors, navigation and deep-link events, and actions to load, open or select.
 */
package com.obvador.platform.view.catalogue.categoriesv2.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.catalogue.categoriesv2.model.Breadcrumb
import com.obvador.platform.view.catalogue.categoriesv2.model.UiCategory
import com.obvador.platform.view.catalogue.categoriesv2.store.CategoryStore

interface CategoriesViewModel {
    val categoriesStore: CategoryStore
    val categories: LiveData<List<UiCategory>>
    val title: LiveData<String>
    val imageUrl: LiveData<String>
    /**
     * A plain Boolean, not LiveData, so callers read it directly and get no change notification.
     */
    val isLoading: Boolean
    val loadingState: LiveData<Boolean>
    val errorEvent: LiveData<Notice>
    val navigationEvent: LiveData<Breadcrumb>
    val deepLinkEvent: LiveData<DeepLink>

    fun loadCategoryTree()
    fun openDeepLink(deepLink: DeepLink)
    fun selectCategory(id: String)
}
