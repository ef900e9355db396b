/*
 * Shows one cart line through data binding and routes its buttons either to an injected view model
 * or to the two callbacks passed in. The view model is set on the binding once, in init, before
 * any bind. Each bind then supplies a lifecycle owner, hands the line to the view model, and
 * rewires the remove, detail and wishlist buttons for that line. Quantity changes reach the view
 * model through one observer created in init.
 */
package com.obvador.platform.view.checkout.cart.adapter.viewholder

import com.obvador.cart.BR
import android.content.Context
import android.view.View
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.cart.CartConstants
import com.obvador.cart.CartId
import com.obvador.platform.core.ui.buildSharedElements
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.setDebouncedClickListener
import com.obvador.platform.view.checkout.cart.model.CartListItem
import com.obvador.platform.view.checkout.cart.viewmodel.CartItemViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class CartItemViewHolder(
    private val view: View,
    private val navigateToProductDetailAction: (context: Context, productId: String, listingId: String, imageUrl: String, transitionViews: List<Pair<View, String?>>) -> Unit,
    private val moveToWishlistAction: (String) -> Unit,
) : CartItemViewHolderBase(view), KoinComponent {

    /**
     * Resolved lazily with the view's context, and first resolved by the setVariable call in init.
     */
    private val viewModel: CartItemViewModel by inject { parametersOf(view.context) }
    /**
     * Nullable, so each binding step below uses a safe call and is skipped when there is no
     * binding.
     */
    protected var binding: ViewDataBinding? = DataBindingUtil.bind(view)
        private set

    init {
        binding?.setVariable(
            BR.viewModel,
            viewModel,
        )
        // Observes once; each change in quantity updates the item bound at that time.
        viewModel.quantitySelectorViewModel.quantity.observeWithContext(view.context) {
            // Before the first bind the item value is null, so a quantity change is dropped.
            viewModel.cartItem.value?.let { viewModel.updateQuantity(it) }
        }
    }

    override fun bind(cartItem: CartListItem.CartLine) {
        // Set on each bind so the layout's LiveData expressions follow the context's lifecycle
        // owner.
        binding?.lifecycleOwner = view.context.getLifecycleOwner()
        viewModel.bindCartItem(cartItem)

        // Listeners are replaced on every bind so that each one captures the line shown now, not a
        // line from an earlier recycled position.
        binding?.root?.findViewById<View>(CartId.removeItemButton)?.setOnClickListener { view ->
            onSelectClick(cartItem, view)
        }

        binding?.root?.findViewById<View>(CartId.productDetailsButton)
            ?.setDebouncedClickListener(300L) { view ->
                val transitionView: View? = binding?.root?.findViewById(CartId.sharedElementView)
                navigateToProductDetailAction(
                    this.view.context,
                    cartItem.productId,
                    cartItem.listingId,
                    cartItem.thumbnailUrl,
                    this.view.context.buildSharedElements(
                        cartItem.thumbnailUrl,
                        view,
                        transitionView,
                    ),
                )
            }
        binding?.root?.findViewById<View>(CartId.moveToWishlistButton)?.setOnClickListener { view ->
            onWishlistClick(cartItem, view)
        }
    }

    /**
     * Removal goes through the view model, not through a constructor callback.
     */
    private fun onSelectClick(cartItem: CartListItem.CartLine, view: View) {
        viewModel.removeFromCart(cartItem)
    }

    /**
     * Only the line's id is given to the wishlist callback.
     */
    private fun onWishlistClick(cartItem: CartListItem.CartLine, view: View) {
        moveToWishlistAction(cartItem.id)
    }
}
