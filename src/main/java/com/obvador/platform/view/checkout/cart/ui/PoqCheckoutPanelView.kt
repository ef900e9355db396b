/*
 * Shows the checkout panel by binding a CheckoutPanelViewModel and an edit-mode flag into the
 * checkout_panel_view layout. setViewModel and setIsEditMode can be called in either order. Each
 * stores its value and calls refreshPanel, which binds only after both have been set. The same
 * pass also attaches an observer to the model's cancelEvent that opens an out-of-stock dialog.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.cart.BR
import com.obvador.cart.R
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.lifecycleOwner
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutPanelViewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class PoqCheckoutPanelView(context: Context, attr: AttributeSet?) : CheckoutPanelBaseView(context, attr) {

    protected val binding: ViewDataBinding = inflateBinding(R.layout.checkout_panel_view)

    private val customDialog: AlertDialogView by inject { parametersOf(this@PoqCheckoutPanelView.context) }

    /**
     * Stays null until setViewModel is called. Until then refreshPanel does nothing.
     */
    private var viewModel: CheckoutPanelViewModel? = null

    private var isEditMode: Boolean? = null

    /**
     * Holds the cancelEvent that already has an observer. refreshPanel compares against it by
     * reference.
     */
    private var observedCancelEvent: Any? = null

    private fun refreshPanel() {
        // Both values must be set. For example, if setViewModel runs first nothing is bound, and
        // the later setIsEditMode call binds both. Every call after that rebinds.
        isEditMode?.let { editMode ->
            viewModel?.let { model ->
                binding.bindVariable(BR.viewModel, model)
                binding.bindVariable(BR.isEditMode, editMode)
                binding.executePendingBindings()
                binding.lifecycleOwner = context.lifecycleOwner
                // A single observer is added per cancelEvent, and each cancel event shows the
                // out-of-stock dialog.
                val cancelEvent = model.cancelEvent
                // Because the check uses identity (!==), repeated refreshes with the same model
                // add no observer, while a new model with a different cancelEvent gets one.
                if (cancelEvent != null && cancelEvent !== observedCancelEvent) {
                    observedCancelEvent = cancelEvent
                    cancelEvent.observeWithContext(
                        context,
                        { showOutOfStockDialog() }
                    )
                }
            }
        }
    }

    private fun showOutOfStockDialog() {
        // The dialog has a single OK button. onPositive is null, so tapping it runs no extra
        // action.
        customDialog.showDialog(
            title = resources.getString(R.string.title_out_of_stock_item),
            message = resources.getString(R.string.message_out_of_stock_item),
            positiveButtonText = resources.getString(R.string.action_ok),
            onPositive = null
        )
    }

    override fun setIsEditMode(editMode: Boolean) {
        isEditMode = editMode
        refreshPanel()
    }

    override fun setViewModel(checkoutPanelViewModel: CheckoutPanelViewModel) {
        this.viewModel = checkoutPanelViewModel
        refreshPanel()
    }
}
