/*
 * Builds PlpProductItemViewImpl instances for StoriesViewCreator callers, passing through the
 * context, parent, click listener and snack bar unchanged.
 */
package com.obvador.app.platform.view

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.app.platform.view.stories.PlpProductItemView
import com.obvador.app.platform.view.stories.PlpProductItemViewImpl
import com.obvador.platform.favouriteview.factory.ViewModelFactory
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

open class DefaultStoriesViewCreator
@Inject constructor() : StoriesViewCreator, KoinComponent {

    override fun createStoriesView(
        context: Context,
        parent: ViewGroup,
        productClickedListener: PlpProductItemView.OnProductClickListener,
        favouriteViewModelFactory: ViewModelFactory,
        customSnackBar: SnackBarView,
    ): PlpProductItemView =
        PlpProductItemViewImpl(
            context = context,
            parent = parent,
            listener = productClickedListener,
            favouriteViewModel = favouriteViewModelFactory.create(),
            customSnackBar = customSnackBar,
            priceViewModel = get()
        )
}
