/*
 * Image button that gets its view model lazily from the Koin-resolved WishlistFactory, using its
 * own context. The first setUp call wires the click listener and three LiveData observers. After
 * that, view model state drives the icon, the enabled flag and the snackbar. Attaching re-follows
 * the stored item and detaching stops following it.
 */
package com.obvador.platform.view.addtowishlistv3.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.platform.core.ui.getTintedDrawable
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.addtowishlistv3.AddToWishlistDrawables
import com.obvador.platform.view.addtowishlistv3.AddToWishlistIds
import com.obvador.platform.view.addtowishlistv3.AddToWishlistStrings
import com.obvador.platform.view.addtowishlistv3.factory.WishlistFactory
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel
import com.obvador.platform.view.addtowishlistv3.viewmodel.AddToWishlistViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * The wishlist button of product cards and the product page: shows whether its item is in the
 * wishlist and adds or removes it on click.
 */
open class PoqAddToWishlistView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs), KoinComponent {

    /**
     * Created on first access, which comes from setUp or from an attach with a stored model. A
     * view that is never bound never touches the factory.
     */
    private val viewModel: AddToWishlistViewModel by lazy { get<WishlistFactory>().create(context) }

    private val snackBar: SnackBarView by inject()

    private var model: AddToWishlistModel? = null

    /**
     * Guards observeOnce so repeated setUp calls, as in recycled rows, register no duplicate
     * observers; once set, it never goes back to false.
     */
    private var isObserving = false

    /**
     * Binds the item; the binding classes call this with null until the item is known.
     */
    fun setUp(model: AddToWishlistModel?) {
        this.model = model
        // Runs even for a null model, so the click listener and observers exist before the item is
        // known.
        observeOnce()
        viewModel.setModel(model)
    }

    private fun observeOnce() {
        if (isObserving) return
        isObserving = true
        setOnClickListener { viewModel.onWishlistClick() }
        // it == true maps a null state to the not-in-wishlist icon.
        viewModel.wishlistState.observeWithContext(context) { refreshIcon(it == true) }
        // Disables the button while its item's id is in the shared loading set, so taps deliver no
        // click until the running request finishes.
        viewModel.isLoading.observeWithContext(context) { isEnabled = it != true }
        // Only a Notice.Message shows a snackbar; other notice types are ignored here.
        viewModel.messageEvent.observeWithContext(context) { notice ->
            if (notice is Notice.Message) {
                snackBar.showSnackBar(this, notice.message)
            }
        }
    }

    private fun refreshIcon(wishlistState: Boolean) {
        // True means the item is in the wishlist and uses the first drawable and string; false
        // uses the second pair.
        if (wishlistState) {
            setImageDrawable(context.getTintedDrawable(AddToWishlistDrawables.firstDrawable, AddToWishlistIds.firstId))
            contentDescription = context.getString(AddToWishlistStrings.firstString)
        } else {
            setImageDrawable(context.getTintedDrawable(AddToWishlistDrawables.secondDrawable, AddToWishlistIds.secondId))
            contentDescription = context.getString(AddToWishlistStrings.secondString)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching stops following the item, so it is followed again when the view comes back.
        model?.let { viewModel.setModel(it) }
    }

    override fun onDetachedFromWindow() {
        if (isObserving) {
            // Disposes only if observeOnce has run, so detaching an unbound view does not create
            // the view model just to clear it.
            viewModel.clearPending()
        }
        super.onDetachedFromWindow()
    }
}
