package com.obvador.platform.view.catalogue.categoriesv2.store

import androidx.lifecycle.LiveData
import com.obvador.platform.component.categories.domain.model.Category
import com.obvador.platform.view.catalogue.categoriesv2.model.UiCategory

/**
 * Interface responsible for storing the category list with their convenient data to be displayed later.
 */
interface CategoryStore {

    /**
     * Stores the categories and prepares them to be displayed.
     *
     * @param categoryList list of categories to be used.
     */
    fun setCategoryList(categoryList: List<Category>)

    /**
     * Allows to hide the sub-categories tree.
     *
     * @param uiCategory category whose sub-categories are hidden.
     */
    fun collapseCategory(uiCategory: UiCategory)

    /**
     * Returns all categories and convenient data for each one.
     *
     * @return LiveData containing all categories.
     */
    fun getCategories(): LiveData<List<UiCategory>>

    /**
     * Allows to show the sub-categories tree.
     *
     * @param uiCategory category whose sub-categories are shown.
     */
    fun expandCategory(uiCategory: UiCategory)
}
