package com.obvador.platform.favouriteview.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.platform.favouriteview.model.FavouriteItem
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModel
import org.koin.core.component.KoinComponent

/**
 * Image view that shows and toggles a product's favourite state; subclasses get their
 * collaborators from Koin.
 */
abstract class BaseFavouriteView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs), KoinComponent {

    abstract fun bindFavouriteItem(favouriteItem: FavouriteItem)
    /**
     * Called by bindFavouriteItem in the shown subclass on its first bind, and it wires listeners
     * and observers.
     */
    abstract fun initialize(viewModel: FavouriteViewModel, customSnackBar: SnackBarView)
}
