/*
 * Screen view for adding an address in the US. bind inflates the US add-address layout as the
 * activity content and sets the AddressBookViewModel on it as the view model variable.
 */
package com.obvador.app.platform.presentation.addressBook.view

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel
import com.obvador.app.platform.view.ScreenView
import com.obvador.platform.core.ui.getResourceId
import javax.inject.Inject

/**
 * View of add address activity in US
 */
class AddAddressUsActivityView @Inject constructor(
    private val activity: Activity
) : ScreenView<AddressBookViewModel> {

    // region API
    /**
     * bind method
     * @param viewModel target of binding
     */
    override fun bind(viewModel: AddressBookViewModel) {
        // setContentView installs the inflated layout as the activity's whole content, replacing
        // anything shown before. The resource id comes from getResourceId.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            activity,
            activity.resources.getResourceId(LayoutIds.ADD_ADDRESS_US_ACTIVITY)
        )
        // setVariable is called directly here, unlike the non-US view, and its Boolean result is
        // ignored. That result tells whether the layout declares the variable.
        binding.setVariable(BindingVariables.VIEW_MODEL, viewModel)
    }

    // endregion
}
