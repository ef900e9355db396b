/*
 * Renders the registration screen. bind inflates the register layout as the activity's content and
 * attaches the given view model to it. The other overrides only defer to ScreenView's defaults.
 */
package com.obvador.app.platform.view.account.register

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

class RegisterView @Inject constructor(
    private val activity: Activity
) : ScreenView<RegisterAccountViewModel> {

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
     * Each call replaces the activity's content view with a fresh binding. The binding is not
     * kept, so getRoot does not return it.
     */
    override fun bind(viewModel: RegisterAccountViewModel) {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            activity,
            activity.resources.getResourceId(LayoutIds.registerActivityLayout)
        )
        binding.bindVariable(BindingVariables.viewModel, viewModel)
    }
}
