/*
 * Binds a cart voucher title row by passing only its edit-mode flag to the layout's data variable,
 * attaching the view's lifecycle owner, then applying the bindings at once.
 */
package com.obvador.platform.view.checkout.cart.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.cart.BR
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.view.checkout.cart.model.CartListItem
import org.koin.core.component.KoinComponent

internal open class VoucherItemViewHolder(view: View) : ItemViewHolderBase(view), KoinComponent {
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)
    private val rootView = view

    override fun bind(voucherItem: CartListItem.VoucherTitleItem) {
        binding?.setVariable(BR.data, voucherItem.isEditMode)
        binding?.lifecycleOwner = rootView.context.getLifecycleOwner()
        // Applying now rather than on the next frame keeps a recycled row from briefly showing the
        // previous item's edit state.
        binding?.executePendingBindings()
    }
}
