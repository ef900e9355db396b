/*
 * Shows the edit-account screen. It sets the edit-account layout as the activity's content and
 * binds the contract to it. refresh, onRelease and getRoot only defer to ScreenView's defaults.
 */
package com.obvador.app.platform.view.account.update

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.view.ScreenView
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getResourceId
import javax.inject.Inject

/**
 * UpdateView creates the view for updating the account.
 */
class UpdateView @Inject constructor(
    private val activity: Activity
) : ScreenView<UpdateAccountContract> {

    override fun onRelease() {
        super.onRelease()
    }

    override fun refresh() {
        super.refresh()
    }

    override fun getRoot(): View? {
        return super.getRoot()
    }

    /**
     * The parameter is typed to the contract, so any implementation can be bound. Each call
     * inflates a new binding that is not stored, so getRoot keeps ScreenView's default.
     */
    override fun bind(viewModel: UpdateAccountContract) {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            activity,
            activity.resources.getResourceId(LayoutIds.editAccountActivityLayout)
        )
        binding.bindVariable(BindingVariables.viewModel, viewModel)
    }
}
