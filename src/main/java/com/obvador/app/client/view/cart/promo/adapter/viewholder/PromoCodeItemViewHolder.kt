package com.obvador.app.client.view.cart.promo.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.boxlunch.android.R
import com.obvador.app.client.domain.models.HotTopicPromoCode
import com.obvador.app.client.view.cart.promo.viewmodel.PromoCodeViewModel
import com.obvador.platform.core.ui.getLifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds one injected view model per row and rebinds it to each recycled promo code.
 */
class PromoCodeItemViewHolder(
    private val view: View,
    private val onRemovePromoCode: (String) -> Unit
) : PromoCodeViewHolder(view), KoinComponent {

    private val viewModelLazy: PromoCodeViewModel by inject()
    /**
     * Reuses the binding attached to the row, or creates one when the row was inflated with a
     * plain layout inflater.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    init {
        // Data binding variable id of the promo code view model
        binding?.setVariable(21, viewModelLazy)
    }

    override fun bind(promoCode: HotTopicPromoCode) {
        binding?.lifecycleOwner = view.context.getLifecycleOwner()
        // The listener is replaced on every bind, so a recycled row removes the code it shows now.
        binding?.root?.findViewById<View>(R.id.remove_button)?.setOnClickListener { onRemoveClicked(promoCode, this, it) }
        viewModelLazy.bindPromoCode(promoCode)
        binding?.executePendingBindings()
    }

    private fun onRemoveClicked(
        promoCode: HotTopicPromoCode,
        holder: PromoCodeItemViewHolder,
        view: View
    ) {
        // Codes without a couponItemId cannot be removed; the tap does nothing.
        promoCode.couponItemId?.let { holder.onRemovePromoCode(it) }
    }
}
