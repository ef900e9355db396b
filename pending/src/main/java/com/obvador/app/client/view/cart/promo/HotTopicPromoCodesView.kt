/*
 * Shows the promo codes from a cart state view model in a RecyclerView and routes each row's
 * remove action back to that view model. Callers must supply both the view model and the edit mode
 * flag, in either order, because the binding variables are only set once both are present.
 * Supplying the view model also attaches the adapter and starts observing promoCodes, and each
 * emitted list is passed to submitList.
 */
package com.obvador.app.client.view.cart.promo

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.domain.models.HotTopicPromoCode
import com.obvador.app.client.presentation.cart.CartStateViewModel
import com.obvador.app.client.view.cart.promo.adapter.factory.PromoCodeAdapterFactory
import com.obvador.app.client.view.cart.promo.adapter.factory.PromoCodeListAdapter
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutCartStateViewModel
import org.koin.core.component.get

class HotTopicPromoCodesView(
    context: Context,
    attrs: AttributeSet?
) : KoinFrameLayout(context, attrs) {

    private val binding: ViewDataBinding = inflateBinding(R.layout.view_promo_codes)
    private val promoCodeAdapter: PromoCodeListAdapter<HotTopicPromoCode> by lazy {
        // The factory is resolved from Koin on first access, and the callback reads cartState at
        // click time, so a removal is skipped while cartState is null.
        get<PromoCodeAdapterFactory>().createAdapter { couponItemId ->
            cartState?.removePromoCode(couponItemId)
        }
    }

    private var cartState: CartStateViewModel? = null
    private var isEditMode: Boolean? = null

    fun setCartStateViewModel(cartStateViewModel: CheckoutCartStateViewModel) {
        // The cast throws ClassCastException when the given object does not implement
        // CartStateViewModel.
        cartState = cartStateViewModel as CartStateViewModel

        updateBinding()
        setupRecyclerView()
        observeCoupons()
    }

    fun setIsEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        updateBinding()
    }

    private fun updateBinding() {
        // Returns early until both values exist, so calling setIsEditMode(true) first binds
        // nothing until setCartStateViewModel arrives.
        val mode = isEditMode ?: return
        val viewModel = cartState ?: return

        // Data binding variable ids of the cart view model and the edit mode flag
        binding.bindVariable(6, viewModel)
        binding.bindVariable(10, mode)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun observeCoupons() {
        val viewModel = cartState ?: return

        // The observer follows the context's lifecycle owner, and each call to
        // setCartStateViewModel registers another observer.
        viewModel.promoCodes.observeWithLifecycle(context.getLifecycleOwner()) { promoCodes ->
            promoCodeAdapter.submitList(promoCodes)
        }
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.promo_code_list_recycler_view)
            .adapter = promoCodeAdapter
    }
}
