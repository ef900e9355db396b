/*
 * Builds the item view model for each category entry in a list. Every call makes a new
 * CategoryItemViewModelImpl, and all of them share one selectedCategoryObserver, so a selection in
 * any item is pushed to the same subscriber. The boolean flag comes from SettingProvider, read
 * through the application context.
 */
package com.obvador.app.platform.factory.presentation.category

import android.content.Context
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.category.model.PresentationCategory
import com.obvador.app.platform.presentation.category.viewmodel.CategoryItemViewModel
import com.obvador.app.platform.presentation.category.viewmodel.CategoryItemViewModelImpl
import com.obvador.app.platform.util.SettingProvider
import com.obvador.categories.CategoryItemResIds
import io.reactivex.Observer
import javax.inject.Inject
import javax.inject.Named

class CategoryViewModelFactory @Inject constructor(
    private val selectedCategoryObserver: Observer<PresentationCategory>,
    @Named("applicationContext") private val context: Context
) : ItemViewModelFactory<PresentationCategory> {
    override fun createItemViewModel(): CategoryItemViewModel {
        val settingProvider = SettingProvider.getInstance()
        // The setting is read again on every call rather than cached, so each new item gets the
        // value that is current when it is created.
        return CategoryItemViewModelImpl(selectedCategoryObserver, settingProvider.getBoolean(context, CategoryItemResIds.categoryItemRes))
    }
}
