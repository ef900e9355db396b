/*
 * Content block that inflates a loyalty header layout, binds an injected LoyaltyView into it and
 * shows a dialog when that model reports success or failure of hot cash activation. Construction
 * inflates the binding and hands its root to the base view as view. It then sets the model as a
 * binding variable, attaches the context's lifecycle owner and registers itself as a lifecycle
 * observer. Last, it subscribes to the model's two events. Each bind call asks the model to load
 * account details.
 */
package com.obvador.app.client.view.contentBlocks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import com.boxlunch.android.R
import com.obvador.app.client.databinding.MyAccountFragmentBinding as ContentBlockLoyaltyHeaderViewBinding
import com.obvador.app.client.presentation.myaccount.LoyaltyView
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycle
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.setVariable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * The implementation of the content block for the loyalty header.
 */
class ContentBlockLoyaltyHeaderView(context: Context, parent: ViewGroup) : ContentBlockView(context), DefaultLifecycleObserver,
    KoinComponent {

    private val myAccountViewModel: LoyaltyView by inject()
    /**
     * Resolved lazily, with the context's fragment activity passed as the injection parameter.
     */
    private val systemDialogs: AlertDialogView by inject {
        parametersOf(context.getFragmentActivity())
    }

    /**
     * The parent is passed with attachToParent false, so the inflated root is not added to it
     * here.
     */
    private var binding: ContentBlockLoyaltyHeaderViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.content_block_loyalty_header_view,
        parent,
        false,
    )

    init {
        view = binding.root

        // The model is set before executePendingBindings, so the first layout pass already
        // reflects it.
        setVariable(binding, 21, myAccountViewModel)
        binding.executePendingBindings()
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = context.getLifecycleOwner()
        context.getLifecycle().addObserver(this)

        // INVISIBLE hides the progress container but keeps its space in the layout.
        binding.progressContainer.visibility = View.INVISIBLE

        observeActivationSuccess()
        observeActivationError()
    }

    /**
     * Observes the error response for the hot cash activation.
     */
    private fun observeActivationError() {
        myAccountViewModel.errorEvent.observeWithContext(context) {
            showActivationErrorDialog()
        }
    }

    /**
     * Observes the success response for the hot cash activation.
     */
    private fun observeActivationSuccess() {
        myAccountViewModel.successEvent.observeWithContext(context) {
            showActivationSuccessDialog()
        }
    }

    /**
     * Shows activation error dialog.
     */
    private fun showActivationErrorDialog() {
        // The empty callback means pressing the button triggers no extra action.
        systemDialogs.showDialog(
            view.resources.getString(R.string.title_error),
            view.resources.getString(R.string.loyalty_header_activate_hot_cash_dialog_error_message),
            view.resources.getString(R.string.action_ok)
        ) {}
    }

    /**
     * Shows activation success dialog.
     */
    private fun showActivationSuccessDialog() {
        systemDialogs.showDialog(
            view.resources.getString(R.string.loyalty_header_activate_hot_cash_dialog_success_title),
            view.resources.getString(R.string.loyalty_header_activate_hot_cash_dialog_success_message),
            view.resources.getString(R.string.action_ok)
        ) {}
    }

    override fun bind(uiContentBlock: UIContentBlock) {
        super.bind(uiContentBlock)

        // Every bind reloads account details, so rebinding the block refreshes the header.
        myAccountViewModel.loadAccountDetails()
    }
}
