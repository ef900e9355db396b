/*
 * Frame layout that inflates the quantity selector data binding once, at construction, and rebinds
 * it whenever a quantity view model is assigned.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.obvador.cart.CartBindingIds
import com.obvador.cart.CartConstants
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.setVariable
import com.obvador.platform.view.checkout.cart.viewmodel.QuantityViewContract

open class QuantitySelector(context: Context, attrs: AttributeSet?) : FrameLayout(
    context,
    attrs
) {
    private val binding: ViewDataBinding = inflateBinding(CartBindingIds.QUANTITY_SELECTOR)

    var viewModel: QuantityViewContract? = null
        set(value) {
            field = value
            setVariable(binding, CartConstants.VIEW_MODEL, value)
            // Pending bindings run immediately instead of on the next frame. The lifecycle owner
            // lets the layout keep observing LiveData, such as the quantity.
            binding.executePendingBindings()
            binding.lifecycleOwner = context.getLifecycleOwner()
        }
}
