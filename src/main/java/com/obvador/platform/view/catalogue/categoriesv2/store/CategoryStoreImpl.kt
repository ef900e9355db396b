/*
 * Keeps the domain category tree next to a flat list of display rows held in LiveData.
 * setCategoryList maps the top level with no parent and saves the tree, so it has to run before
 * expanding: on an empty tree, expandCategory finds nothing and returns. Expanding looks up the
 * matching domain node, maps its children with the clicked row as parent and inserts them right
 * after that row. Collapsing removes the rows whose parent references contain the clicked id. Both
 * steps then set the clicked row's expanded flag and post a new list.
 */
package com.obvador.platform.view.catalogue.categoriesv2.store

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.component.categories.domain.model.Category
import com.obvador.platform.view.catalogue.categoriesv2.mapper.UiCategoryListMapper
import com.obvador.platform.view.catalogue.categoriesv2.model.UiCategory

/**
 * Base implementation of [CategoryStore].
 */
internal class CategoryStoreImpl(private val domainToUiCategoryListMapper: UiCategoryListMapper) : CategoryStore {

    private val categoriesLiveData = MutableLiveData<List<UiCategory>>()
    /**
     * Domain tree from the last setCategoryList, searched by id when a row is expanded.
     */
    private var categoryList = emptyList<Category>()

    override fun setCategoryList(categoryList: List<Category>) {
        categoriesLiveData.value =
            domainToUiCategoryListMapper.mapToUiCategories(
                null,
                categoryList
            )
        this.categoryList = categoryList
    }

    override fun collapseCategory(uiCategory: UiCategory) {
        // Does nothing while no list has been set, because value is still null.
        categoriesLiveData.value?.filter {
            !hasChildCategory(
                it,
                uiCategory
            )
        }?.let {
            categoriesLiveData.value = updateExpanded(it, uiCategory, false)
        }
    }

    override fun getCategories(): MutableLiveData<List<UiCategory>> = categoriesLiveData

    override fun expandCategory(uiCategory: UiCategory) {
        // Returns early when the id is not in the tree or the node is not found.
        val categoryList = findDomainCategory(
            categoryList,
            uiCategory
        )?.categories ?: return
        categoriesLiveData.value?.run {
            val categoriesWithSubCategories =
                insertCategoriesAfter(
                    this,
                    uiCategory,
                    domainToUiCategoryListMapper.mapToUiCategories(
                        uiCategory,
                        categoryList
                    )
                )
            categoriesLiveData.value = updateExpanded(categoriesWithSubCategories, uiCategory, true)
        }
    }

    private fun insertCategoriesAfter(
        categories: List<UiCategory>,
        uiCategory: UiCategory,
        uiCategoryListToAdd: List<UiCategory>
    ): MutableList<UiCategory> {
        return categories
            .toMutableList()
            .apply {
                // indexOf uses data class equality, so a row that differs in any field gives -1,
                // and the children are then inserted at index 0.
                addAll(
                    indexOf(uiCategory) + 1,
                    uiCategoryListToAdd
                )
            }
    }

    private fun findDomainCategory(
        categories: List<Category>,
        uiCategory: UiCategory
    ): Category? {

        // Depth-first search that checks a node's children before the node itself and returns the
        // first match. For the tree A[B[C]], a search for C goes A, then B, then C, and returns C.
        categories.forEach { category ->

            if (category.categories.isNotEmpty()) {
                findDomainCategory(
                    category.categories,
                    uiCategory
                )?.let { return it }
            }

            if (category.id == uiCategory.id) {
                return category
            }
        }

        return null
    }

    private fun hasChildCategory(category: UiCategory, uiCategory: UiCategory): Boolean =
        category.parentCategoryReferenceList.any { it.id == uiCategory.id }

    private fun updateExpanded(
        categories: List<UiCategory>,
        uiCategory: UiCategory,
        isExpanded: Boolean
    ): List<UiCategory> {
        // Matches by id and uses copy, so every other row keeps its instance and the result is a
        // new list.
        return categories.map { if (it.id == uiCategory.id) it.copy(isExpanded = isExpanded) else it }
    }
}
