package com.obvador.platform.component.categories.domain.interactor

import com.obvador.platform.component.categories.domain.model.CategoryTree
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Represents a set of possible interactions for category trees.
 */
interface CategoryTreeInteractor {

    /**
     * Returns a category tree.
     */
    fun getCategoryTree(): Single<PoqResult<CategoryTree, Notice>>
}
