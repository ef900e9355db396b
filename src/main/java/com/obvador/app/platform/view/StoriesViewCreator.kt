/*
 * Declares how product item views are created: from a context, parent group, click listener,
 * favourite view model factory and snack bar, an implementation returns a PlpProductItemView.
 */
package com.obvador.app.platform.view

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.app.platform.view.stories.PlpProductItemView
import com.obvador.platform.favouriteview.factory.ViewModelFactory

interface StoriesViewCreator {

    fun createStoriesView(
        context: Context,
        parent: ViewGroup,
        productClickedListener: PlpProductItemView.OnProductClickListener,
        favouriteViewModelFactory: ViewModelFactory,
        customSnackBar: SnackBarView,
    ): PlpProductItemView
}
