/*
 * Login screen view that, on bind, connects its data-bound layout to a LoginViewModel and wires
 * the submit, registration and forgot-password controls. Submitting, by button or the keyboard's
 * done action, validates every input under the root and passes the result to submitFields. Results
 * return through two observed streams: login outcomes show a snackbar for an error or empty state,
 * and navigation events finish the activity. The binding, view model, navigator, snackbar and
 * error mapper are all lazy, so nothing is inflated or resolved until bind first touches them.
 */
package com.obvador.platform.view.account.login.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.di.mapperClassName
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.platform.component.account.domain.model.AccountContentState
import com.obvador.platform.core.ui.applyForwardTransition
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.account.account.AccountLayoutIds
import com.obvador.platform.view.account.account.BindingVariables
import com.obvador.platform.view.account.account.StyleResourceIds
import com.obvador.platform.view.account.inputform.password.ui.PasswordTextInputLayout
import com.obvador.platform.view.account.inputform.ui.validateAll
import com.obvador.platform.view.account.login.viewmodel.LoginViewModel
import com.obvador.platform.view.account.navigator.AccountNavigator
import com.obvador.platform.view.account.settings.AccountSettings
import com.obvador.platform.view.account.settings.AccountSettingsHolder
import org.koin.core.qualifier.named
import org.koin.mp.KoinPlatformTools

open class PoqLoginView(
    context: Context,
    attrs: AttributeSet?
) : LoginView(context, attrs) {

    /**
     * Inflated on first access; every view lookup below goes through this binding's root.
     */
    protected val binding: ViewDataBinding by lazy(BindingInitializer(this))

    /**
     * Resolved without qualifier or parameters; LoginViewModelProvider decides which
     * ViewModelStore ends up holding it.
     */
    protected val loginViewModel: LoginViewModel by lazy(LoginViewModelProvider(context))

    //Component Dependencies
    private val navigator: AccountNavigator by lazy(KoinPlatformTools.defaultLazyMode(), NavigatorProvider(this, null, ParametersFactory(this)))
    /**
     * The snackbar comes from this view's Koin scope or the root scope with no qualifier; the
     * error mapper below is picked by the mapperClassName name.
     */
    private val customSnackBar: SnackBarView by lazy(KoinPlatformTools.defaultLazyMode(), SnackBarProvider(this))
    private val errorToErrorStringMapperFactory: Mapper<String, Notice> by lazy(KoinPlatformTools.defaultLazyMode(), ErrorMapperProvider(this, named(mapperClassName)))

    /**
     * bindViewModel runs first, so the layout is inflated and the view model attached before any
     * listener or observer uses them.
     */
    override fun bind() {
        bindViewModel()
        bindSubmitButton()
        bindNavigateButton()
        bindSettingsButton()
        observeLoginResult()
        observeRefresh()
        bindPasswordSubmit()
        applyPasswordValidator()
    }

    private fun bindViewModel() {
        binding.bindVariable(BindingVariables.viewModelVariable, loginViewModel)
        binding.executePendingBindings()
        // The lifecycle owner lets LiveData expressions in the layout update while that owner is
        // active.
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun bindSubmitButton() {
        // The !! makes a layout without this button fail at bind time instead of quietly lacking a
        // handler.
        binding.root.findViewById<View>(AccountLayoutIds.submitButton)!!.setOnClickListener { submitLogin() }
    }

    private fun bindNavigateButton() {
        binding.root.findViewById<View>(AccountLayoutIds.navigateButton)!!.setOnClickListener {
            navigator.openRegistration(context)
            // The forward transition is applied before the login screen finishes.
            context.getFragmentActivity().applyForwardTransition()
            navigator.finish(context)
        }
    }

    private fun bindSettingsButton() {
        binding.root.findViewById<View>(AccountLayoutIds.settingsButton)!!.setOnClickListener {
            // The forgot-password URL is read from the default account settings at click time, not
            // at bind time.
            navigator.openForgotPassword(context, AccountSettingsHolder.defaultSettings().forgotPasswordUrl)
        }
    }

    private fun bindPasswordSubmit() {
        // The ?. chain means a layout without a password input, or one without an edit text, gets
        // no keyboard submit.
        binding.root.findViewById<PasswordTextInputLayout>(AccountLayoutIds.passwordInput)?.editText?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> submitLogin()
            }
            // Returning false leaves the action unconsumed, so the platform's default handling for
            // it still runs after submitLogin.
            false
        }
    }

    private fun observeLoginResult() {
        loginViewModel.loginSuccess.observeWithContext(context) {
            // Only Error and Empty produce feedback; any other state is ignored here.
            when (it) {
                is AccountContentState.Error -> {
                    // The error is turned into display text by the qualified mapper before being
                    // shown on the root view.
                    customSnackBar.showSnackBarWithAction(binding.root, errorToErrorStringMapperFactory.map(it.poqError))
                }
                AccountContentState.Empty -> {
                    // Empty carries no error to map, so a fixed string resource is shown instead.
                    customSnackBar.showSnackBarWithAction(binding.root, resources.getString(StyleResourceIds.footerRes))
                }
            }
        }
    }

    private fun observeRefresh() {
        // Any emitted value closes the screen; its content is not inspected.
        loginViewModel.navigationEvent.observeWithContext(context) { closeScreen() }
    }

    /**
     * The screen is finished first, then the forward transition is applied so the close uses it.
     */
    private fun closeScreen() {
        context.getFragmentActivity().finish()
        context.getFragmentActivity().applyForwardTransition()
    }

    /**
     * Validation covers every input under the root, which must be a ViewGroup, and its result is
     * always forwarded, leaving the view model to act on invalid fields.
     */
    private fun submitLogin() {
        (binding.root as ViewGroup).validateAll().let { loginViewModel.submitFields(it) }
    }

    private fun applyPasswordValidator() {
        // The login rule from the default settings is added to the password input's validator;
        // without that input nothing is added.
        AccountSettingsHolder.defaultSettings().loginPasswordValidation().let {
            binding.root.findViewById<PasswordTextInputLayout>(AccountLayoutIds.passwordInput)?.inputValidator?.addValidation(it)
        }
    }
}
