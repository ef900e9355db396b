/*
 * Shows the signed-in user's account for editing through an injected view model that is bound to
 * the layout with data binding. Two property callbacks are added in onCreate and removed in
 * onDestroy. One sends the loading flag to the progress dialog wrapper as its visibility, and the
 * other sends the progress value as its pending count. On each onResume the current user is
 * checked. An anonymous user is sent once to the login gate, and the screen closes if it resumes
 * again while still anonymous; otherwise the account is reloaded.
 */
package com.obvador.app.client.presentation.accountdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import com.boxlunch.android.R
import com.obvador.app.client.presentation.editaccount.EditAccountContract
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.util.VisibilityListener
import com.obvador.app.platform.view.base.BaseActivity
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.model.User
import javax.inject.Inject

/**
 * This Activity handles the UI for update the Account of the User.
 */
class HotTopicEditAccountActivity : BaseActivity() {

    @Inject
    lateinit var progressDialogWrapper: VisibilityListener

    @Inject
    lateinit var updateAccountViewModel: EditAccountContract

    @Inject
    lateinit var getUser: GetUser

    @Inject
    lateinit var navigator: Navigator

    /**
     * Records that the login gate has already been opened, so a second resume while still
     * anonymous finishes the screen instead of opening the gate again.
     */
    private var hasNavigated = false

    companion object {
        fun createIntent(context: Context?): Intent {
            return Intent(context, HotTopicEditAccountActivity::class.java)
        }
    }

    /**
     * Ignores which property changed and rereads the current isLoading value every time.
     */
    private val loadingObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            progressDialogWrapper.onVisibilityChanged(updateAccountViewModel.isLoading().get())
        }
    }

    /**
     * Passes each new progress value to the progress dialog wrapper as its pending count.
     */
    private val errorObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            progressDialogWrapper.setPendingCount(updateAccountViewModel.progress().get())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        useAlternateLayout = true
        super.onCreate(savedInstanceState)
        val binding: ViewDataBinding = DataBindingUtil.setContentView(
            this, resources.getResourceId(R.layout.editAccountActivityLayout)
        )
        binding.bindVariable(21, updateAccountViewModel)
        observeViewModel()
        setUpViews()
    }

    override fun onDestroy() {
        // Stops the view model and unregisters both callbacks added in observeViewModel, so
        // neither one reaches this activity after it is destroyed.
        updateAccountViewModel.stop()
        updateAccountViewModel.isLoading().removeOnPropertyChangedCallback(loadingObserver)
        updateAccountViewModel.progress().removeOnPropertyChangedCallback(errorObserver)
        super.onDestroy()
    }

    private fun setUpViews() {
        setLoadingObservable(updateAccountViewModel.isLoading())
        setErrorMessageObservable(updateAccountViewModel.errorMessageState())
        bindObservables()
    }

    override fun onResume() {
        super.onResume()
        if (isLoggedOut()) {
            if (!hasNavigated) {
                hasNavigated = true
                navigator.goToLoginGate(this)
            } else {
                finish()
            }
        } else {
            // Runs on every resume by a signed-in user, including a return from another screen, so
            // the account data is refreshed each time.
            updateAccountViewModel.loadAccount()
        }
    }

    private fun observeViewModel() {
        updateAccountViewModel.isLoading().addOnPropertyChangedCallback(loadingObserver)
        updateAccountViewModel.progress().addOnPropertyChangedCallback(errorObserver)
    }

    private fun isLoggedOut(): Boolean {
        return getUser.execute() is User.AnonymousUser
    }

}
