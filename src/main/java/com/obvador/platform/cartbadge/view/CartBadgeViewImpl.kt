/*
 * Connects a cart badge action view to its view model and navigator. setActionView binds the view,
 * puts the view model into the binding, makes a click open the cart, and starts the view model.
 * release stops the view model, so it belongs after setActionView.
 */
package com.obvador.platform.cartbadge.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.cartbadge.BR
import com.obvador.platform.cartbadge.navigation.CartBadgeNavigator
import com.obvador.platform.cartbadge.viewmodel.CartBadgeViewModel
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.setVariable as setBindingVariable

class CartBadgeViewImpl(
    private val cartBadgeNavigator: CartBadgeNavigator,
    private val cartBadgeViewModel: CartBadgeViewModel
) : CartBadgeView {

    /**
     * {@inheritDoc}
     */
    override fun setActionView(view: View) {
        // When bind returns null, none of the steps below run, so the view model is never started.
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)
        binding?.run {
            setBindingVariable(BR.viewModel, cartBadgeViewModel)
            root.setOnClickListener {
                cartBadgeNavigator.openCart(view.context)
            }
            // The binding needs a lifecycle owner to observe the view model's LiveData; here it is
            // resolved from the root view's context.
            lifecycleOwner = root.context.getLifecycleOwner()
            cartBadgeViewModel.start()
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun release() = cartBadgeViewModel.stop()


}
