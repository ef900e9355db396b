package com.obvador.app.client.presentation.cart

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.boxlunch.android.R
import com.obvador.platform.core.ui.buildSharedElements
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.setDebouncedClickListener
import com.obvador.platform.view.checkout.cart.adapter.viewholder.CartItemViewHolderBase
import com.obvador.platform.view.checkout.cart.model.CartListItem.CartLine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Implementation of the CartItemViewHolderBase class.
 * Configures the contents of the cart item layout.
 */
class CartItemViewHolder(private val view: View,
                         private val navigateToProductDetailAction: (Context, String, String, String, List<Pair<View?, String>>) -> Unit,
                         private val moveToWishlistAction: (String) -> Unit
) : CartItemViewHolderBase(view), KoinComponent {
  /**
   * One view model per holder, built with this view's context and reused across binds.
   */
  private val viewModel: CartScreenViewModel by inject { parametersOf(view.context) }
  private var binding: ViewDataBinding? = DataBindingUtil.bind(view)
  private var currentCartItem: CartLine? = null
  private var quantityObserved = false

  /**
   * The view model variable is set once, since the same instance serves every bound item.
   */
  init {
    binding?.run {
      // data binding variable id of the view model
      setVariable(21, viewModel)
    }
  }

  /**
   * Runs on each recycle, so listeners are set again and the quantity observer follows the new item.
   */
  override fun bind(cartItem: CartLine) {
    binding?.run {
      // data binding variable id of the edit mode flag
      setVariable(10, cartItem.isEditMode)
      // The lifecycle owner lets LiveData bound in the layout update while the screen is active.
      lifecycleOwner = view.context.getLifecycleOwner()
    }

    currentCartItem = cartItem
    viewModel.bindCartItem(cartItem)

    binding?.root?.findViewById<View>(R.id.cart_item_delete_image_view)?.setOnClickListener {
      viewModel.removeFromCart(cartItem)
    }

    // Any change to the quantity, including the first value delivered on observing, triggers an
    // update for the item currently bound.
    if (!quantityObserved) {
      quantityObserved = true
      viewModel.quantitySelectorViewModel.quantity.observeWithContext(view.context) {
        currentCartItem?.let { viewModel.updateQuantity(it) }
      }
    }

    // A 300 ms debounce stops double taps from opening product detail twice.
    binding?.root?.findViewById<View>(R.id.cart_item_progress_image_view)?.setDebouncedClickListener(300L) {
      navigateToProductDetail(cartItem, it)
    }

    binding?.root?.findViewById<View>(R.id.brand_title_container)?.setDebouncedClickListener(300L) {
      navigateToProductDetail(cartItem, it)
    }

    binding?.root?.findViewById<View>(R.id.cart_item_move_to_wishlist)?.setOnClickListener {
      moveToWishlistAction(cartItem.id)
    }
  }

  /**
   * The thumbnail view is passed as a shared element so the detail screen can animate from it.
   */
  private fun navigateToProductDetail(cartItem: CartLine, view: View) {
    val imageView = binding?.root?.findViewById<View>(R.id.cart_item_progress_image_view)
    navigateToProductDetailAction(
        itemView.context,
        cartItem.productId,
        cartItem.listingId,
        cartItem.thumbnailUrl,
        view.context.buildSharedElements(cartItem.thumbnailUrl, view, imageView)
    )
  }
}
