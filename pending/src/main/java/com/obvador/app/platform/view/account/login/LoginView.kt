/*
 * Sets up the login screen. refresh inflates the login layout as the activity's content, binds the
 * injected view model and message handler, points the web view at the configured page, and
 * subscribes to the view model's messages so they are shown as a dialog. refresh must run before
 * getRoot, because binding is only assigned there. release disposes the subscriptions.
 */
package com.obvador.app.platform.view.account.login

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.StyleIds
import com.obvador.app.platform.ViewIds
import com.obvador.app.platform.model.PoqAppCloudSettings
import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.app.platform.presentation.system.MessageView
import com.obvador.app.platform.view.ScreenView
import com.obvador.app.platform.view.account.MyAccountPageWebView
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getResourceId
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LoginView @Inject constructor(
    private val activity: Activity,
    private val systemMessageHandler: MessageView,
    private val customDialog: AlertDialogView,
    private val loginViewModel: LoginViewModel
) : ScreenView<LoginViewModel> {
    private lateinit var binding: ViewDataBinding
    private val disposables = CompositeDisposable()

    override fun release() {
        disposables.dispose()
        super.release()
    }

    override fun refresh() {
        binding = DataBindingUtil.setContentView(activity, activity.resources.getResourceId(LayoutIds.loginActivityLayout))

        binding.bindVariable(BindingVariables.viewModel, loginViewModel)
        binding.bindVariable(BindingVariables.systemMessageHandler, systemMessageHandler)

        // If the layout has no view with this id, the page id is not set.
        binding.root.findViewById<MyAccountPageWebView>(ViewIds.web_view)?.apply {
            // The setting is stored as a float and truncated, so 12.7 becomes page 12.
            setPageId(PoqAppCloudSettings.getInstance().getFloat(StyleIds.login_page_id).toInt())
        }

        observeMergeMessage()
    }

    override fun getRoot(): View = binding.root

    /**
     * The layout is bound to the injected loginViewModel in refresh, not to this argument.
     */
    override fun bind(viewModel: LoginViewModel) {
        super.bind(viewModel)
    }

    private fun observeMergeMessage() {
        disposables.add(loginViewModel.showMessage.subscribe {
            // An empty message falls back to the default text, and tapping OK asks the view model
            // to open sign-up.
            customDialog.showDialogDefaults(activity.getString(StyleIds.title_bag_merged),
                if (it.isNotEmpty()) it else activity.getString(StyleIds.bag_merged_default_message),
                activity.getString(StyleIds.action_ok)) { loginViewModel.openSignUp() }
        })
    }
}
