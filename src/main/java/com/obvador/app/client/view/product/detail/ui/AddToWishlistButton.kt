/*
 * A styled text button that sends wishlist clicks to an injected view model and switches its label
 * between the added and the not-added wording. Construction registers a back-press callback. That
 * callback clears the view model's pending work, unregisters itself and then replays the back
 * press. Detaching from the window removes the callback, and attaching again restores it unless a
 * back press has already used it up. bind installs the click listener and the state observer and
 * then hands the model to the view model, so the label and clicks stay inert until bind is called.
 */
package com.obvador.app.client.view.product.detail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.boxlunch.android.R
import com.obvador.app.client.extension.applyTextDefaults
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel
import com.obvador.platform.view.addtowishlistv3.viewmodel.AddToWishlistViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class AddToWishlistButton(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs), KoinComponent {

    private var backPressCallback: OnBackPressedCallback? = null
    private var backPressDetached = false

    init {
        TextViewCompat.setTextAppearance(this, R.style.ProductDetailTealButton)
        gravity = Gravity.CENTER
        val padding = context.resources.getDimensionPixelSize(R.dimen.margin_default)
        setPadding(padding, padding, padding, padding)
        applyTextDefaults()
        // Called from init, so this button takes back presses from the moment it is created. The
        // callback it adds outranks any callback added to the dispatcher earlier.
        registerBackPressHandler()

        // Gives the layout preview a label without touching the view model.
        if (isInEditMode) {
            setText(R.string.product_detail_add_to_wishlist)
        }
    }

    /**
     * inject resolves lazily, so the view model is first created when bind or a back press uses
     * it, with this view's context as its parameter.
     */
    private val viewModel: AddToWishlistViewModel by inject { parametersOf(context) }

    private fun bindWishlistState() {
        viewModel.wishlistState.observeWithContext(context) {
            setText(if (it) R.string.product_detail_added_to_wishlist else R.string.product_detail_add_to_wishlist)
        }
    }

    private fun registerBackPressHandler() {
        // The callback nulls its field and removes itself before calling onBackPressed. The
        // replayed press then reaches the next handler instead of returning here.
        backPressCallback = context.getFragmentActivity().onBackPressedDispatcher.addCallback {
            viewModel.clearPending()
            backPressCallback = null
            remove()
            context.getFragmentActivity().onBackPressed()
        }
    }

    private fun setupClickListener() {
        setOnClickListener { viewModel.onWishlistClick() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a callback removed on detach is added again. A callback already consumed by a back
        // press is null and stays gone.
        if (backPressDetached) {
            backPressDetached = false
            backPressCallback?.let { context.getFragmentActivity().onBackPressedDispatcher.addCallback(it) }
        }
    }

    override fun onDetachedFromWindow() {
        backPressCallback?.let {
            it.remove()
            backPressDetached = true
        }
        super.onDetachedFromWindow()
    }

    fun bind(addToWishlistDTO: AddToWishlistModel) {
        setupClickListener()
        bindWishlistState()
        viewModel.setModel(addToWishlistDTO)
    }
}
