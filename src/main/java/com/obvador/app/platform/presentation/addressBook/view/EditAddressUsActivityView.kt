/*
 * Screen view for editing an address in the US. bind makes the US edit-address layout the
 * activity's content and sets the AddressEditor on it as the view model variable.
 */
package com.obvador.app.platform.presentation.addressBook.view

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor
import com.obvador.app.platform.view.ScreenView
import com.obvador.platform.core.ui.getResourceId
import javax.inject.Inject

/**
 * View of edit address activity in US
 */
class EditAddressUsActivityView @Inject constructor(
    private val activity: Activity
) : ScreenView<AddressEditor> {

    /**
     * bind method
     * @param viewModel target of binding
     */
    override fun bind(viewModel: AddressEditor) {
        // The inflated layout becomes the activity's whole content, and the resource id is looked
        // up through getResourceId. Each call to bind inflates a new layout.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            activity,
            activity.resources.getResourceId(LayoutIds.EDIT_ADDRESS_US_ACTIVITY)
        )
        // The result of setVariable, which tells whether the layout declares VIEW_MODEL, is not
        // checked.
        binding.setVariable(BindingVariables.VIEW_MODEL, viewModel)
    }
}
