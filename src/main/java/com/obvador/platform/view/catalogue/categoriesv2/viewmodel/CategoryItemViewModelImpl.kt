/*
 * Backs a single category row. bind copies fields of a UiCategory into separate LiveData and keeps
 * the whole category, and onClick uses that saved category to choose an action. Every action is
 * delegated to the parent CategoriesViewModel or its store. bind must run before onClick, which
 * does nothing until a category is bound.
 */
package com.obvador.platform.view.catalogue.categoriesv2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.catalogue.categoriesv2.model.UiCategory

internal class CategoryItemViewModelImpl(
    private val categoriesViewModel: CategoriesViewModel
) : CategoryItemViewModel {
    /**
     * Public, and read by onClick; while it is null a tap is ignored.
     */
    val categoryLiveData = MutableLiveData<UiCategory>()
    private val nameLiveData = MutableLiveData<String>()
    private val subtitleLiveData = MutableLiveData<String>()
    private val childCountLiveData = MutableLiveData<Int>()
    private val hasSelectedChildLiveData = MutableLiveData<Boolean>()
    private val expandableLiveData = MutableLiveData<Boolean>()
    private val selectedLiveData = MutableLiveData<Boolean>()

    override val name: LiveData<String>
        get() = nameLiveData

    override val subtitle: LiveData<String>
        get() = subtitleLiveData

    override val childCount: LiveData<Int>
        get() = childCountLiveData

    override val hasSelectedChild: LiveData<Boolean>
        get() = hasSelectedChildLiveData

    override val expandable: LiveData<Boolean>
        get() = expandableLiveData

    override val selected: LiveData<Boolean>
        get() = selectedLiveData

    override fun bind(uiCategory: UiCategory) {
        categoryLiveData.value = uiCategory
        nameLiveData.value = uiCategory.name
        // The subtitle stream carries the category's imageUrl.
        subtitleLiveData.value = uiCategory.imageUrl
        childCountLiveData.value = uiCategory.parentCategoryReferenceList.size
        // True when at least one entry in parentCategoryReferenceList has hasImage set. An empty
        // list gives false, and gives 0 for childCount.
        hasSelectedChildLiveData.value = uiCategory.parentCategoryReferenceList.find { reference ->
            reference.hasImage
        } != null
        expandableLiveData.value = uiCategory.hasSubCategories
        selectedLiveData.value = uiCategory.isExpanded
    }

    override fun onClick() {
        val uiCategory = categoryLiveData.value
        uiCategory?.let { category ->
            when {
                category.deepLink != null -> {
                    categoriesViewModel.openDeepLink(category.deepLink)
                }
                category.hasSubCategories && category.isExpanded -> {
                    categoriesViewModel.categoriesStore.collapseCategory(category)
                }
                category.hasSubCategories && !category.isExpanded -> {
                    categoriesViewModel.categoriesStore.expandCategory(category)
                }
                else -> categoriesViewModel.selectCategory(category.id)
            }
        }
    }
}
