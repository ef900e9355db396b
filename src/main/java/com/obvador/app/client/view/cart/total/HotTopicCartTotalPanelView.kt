/*
 * Custom FrameLayout that inflates the cart-total layout and binds it to a cart total view model
 * and an edit-mode flag. The two setters may be called in either order, and nothing is bound until
 * both have been given. After that, every call to either setter binds again.
 */
package com.obvador.app.client.view.cart.total

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.boxlunch.android.R
import com.obvador.app.client.presentation.cart.CartTotalPanelViewModel
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.setVariable
import org.koin.core.component.KoinComponent

open class HotTopicCartTotalPanelView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), KoinComponent {

    protected val binding: ViewDataBinding = inflateBinding(R.layout.view_cart_total)

    private var viewModel: CartTotalPanelViewModel? = null
    private var editMode: Boolean? = null

    private fun refreshBinding() {
        // The early returns keep a half-set state from ever reaching the layout.
        val editMode = this.editMode ?: return
        val viewModel = this.viewModel ?: return

        // generated data binding variable ids of the layout
        setVariable(binding, 21, viewModel)
        setVariable(binding, 10, editMode)

        // Flushing at once makes the new values show immediately; the lifecycle owner then lets
        // LiveData in the view model push later updates.
        binding.executePendingBindings()
        binding.setLifecycleOwner(context.getLifecycleOwner())
    }

    fun setViewModel(viewModel: CartTotalPanelViewModel) {
        this.viewModel = viewModel
        refreshBinding()
    }

    fun setIsEditMode(enable: Boolean) {
        this.editMode = enable
        refreshBinding()
    }
}
