package com.obvador.platform.view.wishlist.dependencyprovider

import android.view.View
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.app.platform.presentation.wishlist.viewModel.WishListScreenViewModel
import com.obvador.app.platform.view.product.size.SizeSelectorView
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.wishlist.adapter.BaseWishlistAdapter
import com.obvador.platform.view.wishlist.model.WishlistState
import io.reactivex.Observable

/**
 * Everything the wishlist screen needs: its view model, adapter, size selector, snackbar, title,
 * error mapper and item event streams.
 */
interface WishlistDependencies {

    fun createViewModel(): WishListScreenViewModel

    /**
     * The clear-all action is called from the header, which shows the item count and the clear
     * option.
     */
    fun createAdapter(clearAllAction: () -> Unit): BaseWishlistAdapter<WishlistState, RecyclerView.ViewHolder>

    fun sizeSelector(): SizeSelectorView

    /**
     * Gets a [SnackBarView].
     */
    fun getSystem(): SnackBarView

    /**
     * Gets the screen title.
     */
    fun getScreenTitle(): String

    /**
     * Maps a result string to the Notice shown to the user.
     */
    fun provideResultMapper(): Mapper<String, Notice>

    /**
     * An [Observable] which emits when the item is selected from the wishlist.
     */
    fun itemSelectedObservable(): Observable<Pair<Product, List<Pair<View, String>>>>

    /**
     * An [Observable] which emits when the item is removed from the wishlist.
     * */
    fun removeItemObservable(): Observable<Product>
}
