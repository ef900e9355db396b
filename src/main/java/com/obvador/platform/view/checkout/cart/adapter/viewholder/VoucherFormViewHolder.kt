/*
 * Runs the add-voucher form row. The injected input view model is set on the binding in init, and
 * bind then feeds it the item, flushes bindings, wires the apply button and starts observing
 * voucher results. Pressing apply validates every input in the row and submits the outcome. When
 * the shared cart state emits a voucher result, the code field is emptied and unfocused and the
 * keyboard is hidden.
 */
package com.obvador.platform.view.checkout.cart.adapter.viewholder

import com.obvador.cart.BR
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.cart.CartConstants
import com.obvador.cart.CartId
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout
import com.obvador.platform.view.account.inputform.ui.setTextIfChanged
import com.obvador.platform.view.account.inputform.ui.validateAll
import com.obvador.platform.view.checkout.cart.model.CartListItem
import com.obvador.platform.view.checkout.cart.viewmodel.VoucherInputViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class VoucherFormViewHolder(private val view: View) : VoucherViewHolder(view), KoinComponent {

    /**
     * Resolved lazily with the view's context, and first resolved by the setVariable call in init.
     */
    private val viewModel: VoucherInputViewModel by inject { parametersOf(view.context) }
    /**
     * Reuses the binding already attached to the view, and is null when there is none.
     */
    protected var binding: ViewDataBinding? = DataBindingUtil.getBinding(view)
        private set

    init {
        binding?.setVariable(
            BR.viewModel,
            viewModel,
        )
    }

    override fun bind(voucherItem: CartListItem.AddVoucherItem) {
        binding?.lifecycleOwner = view.context.getLifecycleOwner()
        viewModel.addVoucher(voucherItem)
        binding?.executePendingBindings()
        // Called after executePendingBindings, so the lookup by id runs on a view that is already
        // bound.
        bindApplyButton()
        observeVoucherResult()
    }

    // Hides the keyboard and clears the voucher input once a result arrives
    private fun observeVoucherResult() {
        // The reset runs for every emitted result, whatever its value.
        viewModel.cartStateViewModel.voucherResult.observeWithLifecycle(view.context.getLifecycleOwner()) { response ->
            binding?.root?.findViewById<PoqInputFormTextInputLayout>(CartId.voucherCodeInput)?.let { view ->
                val imm: InputMethodManager? =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                // Flag 0 adds no extra hide conditions. If the service is not an
                // InputMethodManager, imm is null and only this step is skipped.
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
                view.setTextIfChanged("")
                view.clearFocus()
            }
        }
    }

    private fun bindApplyButton() {
        binding?.root?.findViewById<Button>(CartId.applyVoucherButton)?.setOnClickListener { view ->
            onApplyClick(view)
        }
    }

    private fun onApplyClick(view: View) {
        applyVoucher()
    }

    private fun applyVoucher() {
        // validateAll runs over every input under the row's root, and its outcome goes unchanged
        // to the view model.
        viewModel.submitVoucherInput((binding?.root as ViewGroup).validateAll())
    }
}
