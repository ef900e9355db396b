/*
 * Renders a logout button block whose label can come from the content block title, and on click
 * asks for confirmation in an AlertDialog. Confirming runs LogoutUseCase.logout and then sends the
 * user home through the application navigator, while cancelling only closes the dialog.
 */
package com.obvador.app.client.view.contentBlocks

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.boxlunch.android.R
import com.obvador.app.client.domain.LogoutUseCase
import com.obvador.app.platform.BaseApplication.getNavigator
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock

class LogoutContentBlockView(context: Context, parent: ViewGroup, private val logoutUseCase: LogoutUseCase) : ContentBlockView(context) {

    private lateinit var button: Button

    init {
        inflateView(context, R.layout.hot_topic_content_block_logout_button, parent)
        bindViews()
    }

    override fun bind(uiContentBlock: UIContentBlock) {
        super.bind(uiContentBlock)
        // A null title leaves the label defined in the layout in place.
        uiContentBlock.title?.let { button.text = uiContentBlock.title }
        button.setOnClickListener { onLogoutClicked(it) }
    }

    private fun bindViews() {
        // requireViewById throws if the layout lacks this id, so a mismatch fails during
        // construction.
        button = view.requireViewById(R.id.content_block_logout_button)
    }

    private fun onLogoutClicked(view: View) {
        val dialog: AlertDialog.Builder = AlertDialog.Builder(context)
        dialog.setMessage(dialog.context.getString(R.string.message_logout_areYouSure))
        dialog.setPositiveButton(R.string.alertDialog_positiveButton_logout_areYouSure)
        { dialogInterface: DialogInterface, _: Int ->
            logoutUseCase.logout()
            // Navigation runs only after logout() has returned.
            navigateAfterLogout()
        }
        dialog.setNegativeButton(R.string.alertDialog_negativeButton_logout_areYouSure)
        { dialogInterface: DialogInterface, _: Int -> }
        dialog.create().show()
    }

    private fun navigateAfterLogout() {
        // The context must be an Activity, because any other context makes this cast throw once
        // the user confirms.
        val navigator = getNavigator(context as Activity)
        navigator.goBackToHome(context)
    }
}
