/*
 * Screen view for editing an address. bind inflates the edit-address layout as the activity's
 * content and passes the AddressEditor to it as the view model variable.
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
 * View of edit address activity
 */
class EditAddressActivityView @Inject constructor(
    private val activity: Activity
) : ScreenView<AddressEditor> {

    /**
     * Bind method
     * @param viewModel target of binding
     */
    override fun bind(viewModel: AddressEditor) {
        // setContentView replaces the activity's current content, so binding a second time
        // inflates the layout again. The layout id is resolved through getResourceId.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            activity,
            activity.resources.getResourceId(LayoutIds.EDIT_ADDRESS_ACTIVITY)
        )
        // The Boolean that setVariable returns is dropped, so a layout that lacks this variable
        // goes unreported.
        binding.setVariable(BindingVariables.VIEW_MODEL, viewModel)
    }
}
