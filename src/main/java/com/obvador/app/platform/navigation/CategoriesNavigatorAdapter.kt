package com.obvador.app.platform.navigation

import android.content.Context
import com.obvador.platform.view.catalogue.categoriesv2.model.Breadcrumb
import com.obvador.platform.view.catalogue.categoriesv2.navigator.CategoryNavigator

class CategoriesNavigatorAdapter(private val navigator: Navigator) : CategoryNavigator {

    /**
     * Passed in goToCategory's order: category id, parent id, title, then the breadcrumb path.
     */
    override fun navigate(context: Context, destination: Breadcrumb) {
        navigator.goToCategory(
            context,
            destination.id,
            destination.parentId,
            destination.title,
            destination.path
        )
    }
}
