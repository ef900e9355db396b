/*
 * Shows one applied voucher row by passing the item to an injected view model that the layout
 * reads through data binding. The model is set on the binding once, in init. Each bind then
 * supplies a lifecycle owner and the new item, and flushes the bindings at once.
 */
package com.obvador.platform.view.checkout.cart.adapter.viewholder

import com.obvador.cart.BR
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.cart.CartConstants
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.view.checkout.cart.model.CartListItem
import com.obvador.platform.view.checkout.cart.viewmodel.AppliedVoucherViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class PromoViewHolder(private val view: View) : PromoViewHolderBase(view), KoinComponent {

    private val viewModel: AppliedVoucherViewModel by inject { parametersOf(view.context) }
    /**
     * getBinding only finds a binding already attached to the view, so this is null unless the row
     * was inflated through data binding.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.getBinding(view)

    init {
        binding?.setVariable(
            BR.viewModel,
            viewModel,
        )
    }

    override fun bind(voucherItem: CartListItem.AppliedVoucherItem) {
        binding?.lifecycleOwner = view.context.getLifecycleOwner()
        viewModel.setAppliedVoucher(voucherItem)
        // Applies the new item to the views now, not on the next frame, so a recycled row never
        // shows the previous voucher.
        binding?.executePendingBindings()
    }
}
