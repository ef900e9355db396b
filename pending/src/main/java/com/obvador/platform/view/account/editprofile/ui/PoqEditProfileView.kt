/*
 * A custom view that shows and edits the user's profile, built around one lazily resolved
 * EditProfileViewModel that the data binding, click handlers and observers all share. render
 * connects everything in order: it binds the layout, wires the submit button and the retry action,
 * and starts observing errors and success. It then loads the profile unless a load is already
 * running. Errors show the full error screen when no profile has loaded yet, and a snackbar
 * otherwise. A successful update closes the screen through the navigator.
 */
package com.obvador.platform.view.account.editprofile.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.obvador.app.platform.di.getMapperClassName
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.core.ui.applyForwardTransition
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.account.account.AccountLayoutIds
import com.obvador.platform.view.account.account.BindingVariables
import com.obvador.platform.view.account.account.ViewIds
import com.obvador.platform.view.account.editprofile.viewmodel.EditProfileViewModel
import com.obvador.platform.view.account.inputform.ui.validateAll
import com.obvador.platform.view.account.navigator.AccountNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

open class PoqEditProfileView : EditProfileView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * The layout is inflated on first access, which render triggers through bindViewModel;
     * errorScreen and the submit button lookup both read views from this binding.
     */
    protected val binding: ViewDataBinding by lazy {
        inflateBinding(ViewIds.editProfileLayoutId)
    }

    // Resolved from the nav host fragment, then the activity, then the root Koin scope.
    protected val editProfileViewModel: EditProfileViewModel by lazy {
        try {
            // The !! throws when no nav host child fragment is found, which moves resolution to
            // the activity-scoped attempt in the catch.
            val fragment = context.findNavHostChildFragment()!!
            ViewModelProvider(
                    fragment.viewModelStore,
                    KoinViewModelFactory(
                            EditProfileViewModel::class,
                            fragment.getKoinScope(),
                            null,
                            toKoinParameters(context, null)
                    ),
                    fragment.defaultViewModelCreationExtras
            ).get(EditProfileViewModel::class.java)
        } catch (error: Exception) {
            try {
                val activity = context.getFragmentActivity()
                ViewModelProvider(
                        activity.viewModelStore,
                        KoinViewModelFactory(
                                EditProfileViewModel::class,
                                activity.getKoinScope(),
                                null,
                                toKoinParameters(activity, null)
                        ),
                        activity.defaultViewModelCreationExtras
                ).get(EditProfileViewModel::class.java)
            } catch (error: Exception) {
                // Last resort: the instance comes straight from Koin, so no ViewModelStore holds
                // it.
                KoinJavaComponent.getKoin().get(
                        EditProfileViewModel::class,
                        null,
                        toKoinParameters(context, null)
                )
            }
        }
    }

    private val navigator: AccountNavigator by inject { parametersOf(context.getFragmentActivity()) }
    private val customSnackBar: SnackBarView by inject()
    /**
     * Picked by qualifier name, this mapper turns each observed error into the text shown in the
     * snackbar.
     */
    private val errorToErrorStringMapperFactory: Mapper<String, Notice> by inject(named(getMapperClassName()))

    /**
     * Null when the layout has no view with this id, so every errorScreen call is then a no-op.
     */
    private val errorScreen: ErrorScreen? by lazy {
        binding.root.findViewById<ErrorScreen>(AccountLayoutIds.errorScreenId)
    }

    private fun observeNavigation() {
        // Each success finishes the screen with a forward transition.
        editProfileViewModel.success.observeWithContext(context) {
            context.getFragmentActivity().applyForwardTransition()
            navigator.finish(context)
        }
    }

    private fun bindViewModel() {
        binding.bindVariable(BindingVariables.viewModelVariable, editProfileViewModel)
        binding.executePendingBindings()
        // A binding needs a lifecycle owner to observe LiveData values in its expressions.
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun setupErrorScreen() {
        with(errorScreen) {
            // Retry reloads the profile and hides the error screen at once, without waiting for
            // the new result.
            this?.setButtonAction {
                editProfileViewModel.loadProfile()
                errorScreen?.isVisible = false
            }
        }
    }

    private fun observeErrors() {
        editProfileViewModel.error.observeWithContext(context) {
            // A null profile means the initial load failed, so the error screen covers the form;
            // once a profile exists, later errors only show a snackbar.
            if (editProfileViewModel.profile.value == null) {
                errorScreen?.isVisible = true
            } else {
                customSnackBar.showSnackBarWithAction(
                        absoluteView = binding.root,
                        text = errorToErrorStringMapperFactory.map(it)
                )
            }
        }
    }

    private fun setupSubmitButton() {
        binding.root.findViewById<View>(AccountLayoutIds.submitButtonId)
                .setOnClickListener {
                    submitForm()
                }
    }

    private fun submitForm() {
        // Validation runs over the whole root view group, and its result goes unchanged to
        // updateProfile.
        validateAll(binding.root as ViewGroup).let {
            editProfileViewModel.updateProfile(it)
        }
    }

    override fun render() {
        bindViewModel()
        setupSubmitButton()
        setupErrorScreen()
        observeErrors()
        observeNavigation()
        // This avoids starting a second request when render runs again while the shared view model
        // is still loading.
        if (!editProfileViewModel.isLoading)
            editProfileViewModel.loadProfile()
    }
}
