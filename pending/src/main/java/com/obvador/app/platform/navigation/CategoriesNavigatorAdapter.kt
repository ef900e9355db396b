package com.obvador.app.platform.navigation

import android.content.Context
import com.obvador.platform.view.catalogue.categoriesv2.model.CategoryNavigationDTO
import com.obvador.platform.view.catalogue.categoriesv2.navigator.CategoryNavigator

class CategoriesNavigatorAdapter(private val navigator: Navigator) : CategoryNavigator {

    /**
     * Named arguments match each DTO field to its parameter, so reordering goToCategory's
     * parameters cannot silently swap these strings.
     */
    override fun navigate(context: Context?, categoryNavigationDTO: CategoryNavigationDTO) {
        navigator.goToCategory(
            context = context,
            categoryId = categoryNavigationDTO.categoryId,
            name = categoryNavigationDTO.name,
            source = categoryNavigationDTO.source,
            url = categoryNavigationDTO.url
        )
    }
}
