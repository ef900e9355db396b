/*
 * Screen view for adding an address. When bind is called, it inflates the add-address layout as
 * the activity's content and gives the AddressBookViewModel to that layout through data binding.
 */
package com.obvador.app.platform.presentation.addressBook.view

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel
import com.obvador.app.platform.view.ScreenView
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getResourceId
import javax.inject.Inject

/**
 * View of add address activity
 */
class AddAddressActivityView @Inject constructor(
    private val activity: Activity
) : ScreenView<AddressBookViewModel> {

    // region API

    override fun bind(viewModel: AddressBookViewModel) {
        // The layout id is looked up through getResourceId. setContentView replaces whatever the
        // activity currently shows, so each call to bind inflates a fresh layout.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            activity,
            activity.resources.getResourceId(LayoutIds.ADD_ADDRESS_ACTIVITY)
        )
        // The binding is not stored, so after this line the layout is reached only through the
        // variables set on it.
        binding.bindVariable(BindingVariables.VIEW_MODEL, viewModel)
    }

    // endregion
}
