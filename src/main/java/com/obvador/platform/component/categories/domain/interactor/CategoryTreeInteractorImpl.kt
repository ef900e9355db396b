/*
 * Supplies the category tree by reading the current country configuration and handing it to the
 * categories repository, which does the fetch and the mapping.
 */
package com.obvador.platform.component.categories.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.categories.domain.repository.CategoriesRepository
import com.obvador.platform.component.categories.domain.model.CategoryTree
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

class CategoryTreeInteractorImpl(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val categoriesRepository: CategoriesRepository
) : CategoryTreeInteractor {

    override fun getCategoryTree(): Single<PoqResult<CategoryTree, Notice>> {
        // The country config is read when this method is called, not when the returned Single is
        // subscribed, so a later config change needs a fresh call.
        return categoriesRepository.getCategoryTree(getCurrentCountryConfig.getCurrentCountryConfig())
    }
}
