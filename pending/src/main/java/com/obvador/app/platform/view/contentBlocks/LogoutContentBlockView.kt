package com.obvador.app.platform.view.contentBlocks

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.obvador.app.platform.BaseApplication
import com.obvador.app.platform.R
import com.obvador.app.platform.domain.interactor.authentication.UserSessionInitializer
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.util.DialogUtils
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock

/**
 * LogoutContentBlockView content block view.
 *
 * @property button the [Button] to logout.
 *
 * @param context the context of the view
 * @param parent the [ViewGroup] where the view is added
 */
class LogoutContentBlockView(
    context: Context,
    parent: ViewGroup,
    private val logoutUseCase: UserSessionInitializer
) : ContentBlockView(context) {

    private lateinit var button: Button

    init {
        inflateView(context, R.layout.content_block_logout_view, parent)
        bindViews()
    }

    /**
     * Navigates with the app navigator after logout.
     */
    private fun navigateToLogin() {
        // The context must be an Activity or this cast throws.
        val activity = context as Activity
        val navigator: Navigator =
            BaseApplication.getNavigator(activity)
        // Despite the name, the app navigator opens the home screen.
        navigator.openHome(context)
    }

    /**
     * Binds the local views
     */
    private fun bindViews() {
        button = view.findViewById(R.id.content_block_logout_button)
    }

    /**
     * Shows an alert dialog to confirm the logout
     */
    private fun onLogoutClick(view: View) {
        DialogUtils.showConfirmationDialog(
            context,
            R.string.logout_dialog_title,
            R.string.logout_dialog_message,
            R.string.logout_dialog_confirm,
            R.string.logout_dialog_cancel,
                LogoutDialogListener(this)
        )
    }

    override fun bind(uiContentBlock: UIContentBlock) {
        super.bind(uiContentBlock)
        // A null title keeps the button text from the layout.
        uiContentBlock.title?.let { button.text = it }
        // Replaces any earlier listener, so rebinding does not stack clicks.
        button.setOnClickListener { onLogoutClick(it) }
    }

    class LogoutDialogListener(private val logoutContentBlock: LogoutContentBlockView) : DialogUtils.DialogListener {

        /**
         * Cancelling leaves the session untouched.
         */
        override fun onCancel(dialog: DialogInterface, which: Int) {
            // This method has no impl
        }

        override fun onConfirm(dialog: DialogInterface, which: Int) {
            // Session reset runs before navigation so home opens in the logged-out state.
            logoutContentBlock.logoutUseCase.initialize()
            logoutContentBlock.navigateToLogin()
        }
    }
}
