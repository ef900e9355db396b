package com.obvador.platform.view.catalogue.categoriesv2.navigator

import android.content.Context
import com.obvador.platform.view.catalogue.categoriesv2.model.Breadcrumb

/**
 * Basic navigator interface to view the details of a selected category.
 */
interface CategoryNavigator {

    /**
     * Opens the screen for the given destination from the passed context.
     */
    fun navigate(context: Context, destination: Breadcrumb)
}
