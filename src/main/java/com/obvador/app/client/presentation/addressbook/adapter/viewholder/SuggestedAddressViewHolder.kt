package com.obvador.app.client.presentation.addressbook.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.boxlunch.android.R
import com.obvador.app.client.domain.models.EpsilonAddress
import com.obvador.app.client.presentation.addressbook.viewmodel.AddressFieldErrors
import com.obvador.platform.core.ui.getLifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * View holder class for displaying suggested address in the list
 * @param newView Root view of the single address record
 * @param addressSelectionAction Callback that is called when user taps one of the suggested addresses.
 */
class SuggestedAddressViewHolder(
    private val newView: View,
    private val addressSelectionAction: (EpsilonAddress) -> Unit,
) : BaseAddressViewHolder(newView), KoinComponent {

    /**
     * Koin injects this once per holder, so each row keeps its own field state across rebinding.
     */
    private val viewModel: AddressFieldErrors by inject()
    private var binding: ViewDataBinding? = DataBindingUtil.getBinding(newView)

    init {
        // 21 is the generated binding variable id of the view model
        binding?.setVariable(21, viewModel)
    }

    /**
     * Method sets particular properties of the Suggested address view
     * @param address String - containing suggested correct address
     */
    fun bindAddress(address: String) {
        // The lifecycle owner is set on every bind so LiveData-backed fields keep updating while
        // the row is shown.
        binding?.lifecycleOwner = newView.context.getLifecycleOwner()
        // Setting the listener replaces the previous one, so a recycled row fires only once per
        // tap.
        binding?.root?.findViewById<View>(R.id.suggested_addresses_container)
            ?.setOnClickListener {
                onSuggestedClick(this, it)
            }
        // The whole suggested address string goes to the view model, which fills the fields that
        // are read on click.
        viewModel.setSuggestedAddress(address)
        binding?.executePendingBindings()
    }

    /* Calls address selection action and passes corrected address as parameter */
    private fun onSuggestedClick(signatureHolder: SuggestedAddressViewHolder, view: View) {
        // The address is built from the view model's values at tap time, not at bind time. The
        // fourth field is always null.
        signatureHolder.addressSelectionAction(
            EpsilonAddress(
                signatureHolder.viewModel.city.value,
                signatureHolder.viewModel.addressLine1.value,
                signatureHolder.viewModel.addressLine2.value,
                null,
                signatureHolder.viewModel.state.value,
                signatureHolder.viewModel.postalCode.value
            )
        )
    }
}
