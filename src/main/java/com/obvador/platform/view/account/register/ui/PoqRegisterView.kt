/*
 * Default register screen view. It binds a register view model, inflates its data-binding layout,
 * and wires the submit button, error snack bar, success navigation and password helper text. The
 * binding and the view model are lazy, and initialize first touches them through bindViewModel, so
 * inflation and view model lookup happen during that call. A submit validates the inputs in the
 * layout and hands the boolean result to the view model, which reports back through successEvent
 * and registerResult. The navigator, snack bar and error-to-text mapper come from Koin injection.
 */
package com.obvador.platform.view.account.register.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.obvador.app.platform.di.mapperClassName
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.applyForwardTransition
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.account.account.AccountLayoutIds
import com.obvador.platform.view.account.account.BindingVariables
import com.obvador.platform.view.account.account.ViewIds
import com.obvador.platform.view.account.inputform.model.toDisplayText
import com.obvador.platform.view.account.inputform.retypepassword.ui.RetypePasswordInputFormView
import com.obvador.platform.view.account.inputform.ui.validateAll
import com.obvador.platform.view.account.navigator.AccountNavigator
import com.obvador.platform.view.account.register.viewmodel.RegisterViewModel
import com.obvador.platform.view.account.settings.AccountSettingsHolder
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

/**
 * Default implementation of [RegisterView].
 */
open class PoqRegisterView(context: Context, attrs: AttributeSet?) : RegisterView(context, attrs) {

    /**
     * This is inflated on first access, which happens inside initialize, with this view passed as
     * the parent.
     */
    protected val binding: ViewDataBinding by lazy {
        inflateBinding(this, ViewIds.viewRegister)
    }

    // Resolved from the nav host fragment, then the activity, then the root Koin scope.
    internal val registerViewModel: RegisterViewModel by lazy {
        // This path scopes the instance to the fragment's ViewModelStore. Any exception here,
        // including the NullPointerException from the !! when no child fragment is found, falls
        // through to the activity lookup.
        try {
            val fragment = context.findNavHostChildFragment()!!
            val viewModelClass = RegisterViewModel::class
            ViewModelProvider(
                fragment.viewModelStore,
                KoinViewModelFactory(viewModelClass, fragment.getKoinScope(), null, toKoinParameters(context, null)),
                fragment.defaultViewModelCreationExtras
            )[viewModelClass.java]
        } catch (exception: Exception) {
            // Here the instance comes from the activity's store, so every lookup through that
            // activity shares it.
            try {
                val activity = getFragmentActivity(context)
                val viewModelClass = RegisterViewModel::class
                ViewModelProvider(
                    activity.viewModelStore,
                    KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, toKoinParameters(activity, null)),
                    activity.defaultViewModelCreationExtras
                )[viewModelClass.java]
            } catch (exception: Exception) {
                // This last resort asks Koin directly, so the instance is not held by any
                // ViewModelStore.
                KoinJavaComponent.getKoin().get<RegisterViewModel>(null, toKoinParameters(context, null))
            }
        }
    }
    /**
     * The navigator is built with the hosting FragmentActivity, which is resolved on first use.
     */
    private val navigator: AccountNavigator by inject { parametersOf(getFragmentActivity(context)) }
    private val customSnackBar: SnackBarView by inject()
    /**
     * The mapperClassName qualifier selects the Notice-to-String mapper used for snack bar
     * messages.
     */
    private val errorToErrorStringMapperFactory: Mapper<String, Notice> by inject<Mapper<String, Notice>>(qualifier = named(mapperClassName))

    /**
     * Observes the navigation events and performs navigation when new events arrives.
     */
    private fun observeNavigation() {
        // Each success event applies the forward transition before the screen finishes.
        registerViewModel.successEvent.observeWithContext(context) {
            context.getFragmentActivity().applyForwardTransition()
            navigator.finish(context)
        }
    }

    /**
     * Observes register errors and shows them in a snack bar.
     */
    private fun observeErrors() {
        // Each emitted Notice is converted to text and shown in a snack bar anchored to the
        // binding root.
        registerViewModel.registerResult.observeWithContext(context) { error ->
            customSnackBar.showSnackBarWithAction(
                view = binding.root,
                message = errorToErrorStringMapperFactory.map(error)
            )
        }
    }

    /**
     * Function that bind action to submit form.
     */
    private fun bindSubmitButton() {
        // The submit button must exist in the layout; otherwise the !! throws during initialize.
        binding.root.findViewById<View>(AccountLayoutIds.submitButton)!!.setOnClickListener {
            submitForm()
        }
    }

    /**
     * Hides the register legal info text view by default.
     */
    private fun hideError() {
        // The legal info view must be in the layout, or the !! throws.
        val registerLegalInfoTextView = binding.root.findViewById<TextView>(AccountLayoutIds.registerLegalInfoText)!!
        val settings = AccountSettingsHolder.defaultSettings()
        settings.registerLegalBindingsTextLinks
        registerLegalInfoTextView.visibility = View.GONE
    }

    /**
     * Validates the form and passes the result to the view model.
     */
    private fun submitForm() {
        // Validation covers the inputs under the root view. The result is passed on even when it
        // is false, so the view model decides how to handle a failed form.
        val isValid = (binding.root as ViewGroup).validateAll()
        registerViewModel.submitForm(isValid)
    }

    /**
     * Applies the default password helper text.
     */
    private fun applyPasswordHelperText() {
        // Each early return skips the helper text without error: no password validation is
        // configured, there is no retype-password form, or there is no text input layout.
        val passwordValidation = AccountSettingsHolder.defaultSettings().registerPasswordValidation.invoke() ?: return
        val passwordView = binding.root.findViewById<RetypePasswordInputFormView>(AccountLayoutIds.retypePasswordInputForm) ?: return
        val passwordTextInputLayout = passwordView.passwordTextInputLayout ?: return

        passwordTextInputLayout.apply {
            // The validation's error message is shown in advance as helper text, and the same rule
            // is added to the field's validator.
            helperText = passwordValidation.getError().toDisplayText(context)
            inputValidator.addValidation(passwordValidation)
        }
    }

    /**
     * Bind view model with view element.
     */
    private fun bindViewModel() {
        // Executing the pending bindings right after setting the variable pushes the view model's
        // values into the views at once. The lifecycle owner set afterwards lets bound observable
        // data keep updating the views.
        binding.bindVariable(BindingVariables.viewModelVariable, registerViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    /**
     * Order matters here, because bindViewModel forces the lazy binding and view model that every
     * later step uses. A second call would add the password validation again.
     */
    override fun initialize() {
        bindViewModel()

        bindSubmitButton()

        observeErrors()

        hideError()

        observeNavigation()

        applyPasswordHelperText()
    }
}
