package com.obvador.app.platform.view.account.update

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.StyleIds
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics
import com.obvador.app.platform.domain.format.PhoneFormatter
import com.obvador.app.platform.domain.interactor.account.AccountSyncInteractor
import com.obvador.app.platform.domain.repository.AccountRepository
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.util.Formatter
import com.obvador.app.platform.view.account.MyAccountViewModel
import com.obvador.app.platform.view.base.StateViewModel
import com.obvador.app.platform.view.base.addDisposable
import javax.inject.Inject

/**
 * This class extends from [StateViewModel], to provide with the necessary mechanics taking an [Profile] instance.
 * Handles displaying the UI for showing profile information, error handling, and updating the information in the backend.
 *
 * In most of its operation interacts with:
 *  - the backend (getting current profile information, and updating the profile information); and
 *  - XML layouts, via Databinding.
 */
open class UpdateAccountViewModel @Inject constructor(
    private val updateAndSaveAccountDetailsUseCase: AccountSyncInteractor,
    private val accountRepository: AccountRepository,
    override val baseFormAccountViewModel: MyAccountViewModel,
    private val validator: FormValidator,
    private val mapper: AccountMapper,
    private val navigator: Navigator,
    private val phoneFormatter: PhoneFormatter,
    private val myAccountTracker: MyAccountAnalytics,
    private val userTracker: UserTracker,
    private val preferencesHelper: Formatter
) : StateViewModel<Profile>(), UpdateAccountContract {

    override val hasContactDetails = ObservableBoolean()
    override val emailField = ObservableField<String>()
    override val firstNameError = ObservableInt()
    override val lastNameError = ObservableInt()
    override val nameField = ObservableField<String>()
    override val phoneError = ObservableInt()
    override val emailError = ObservableInt()
    override val submitEnabled = ObservableBoolean()
    /**
     * Starts with the standard header, and applyAccountDetails switches it to the express-checkout
     * one.
     */
    override val titleRes = ObservableInt(StyleIds.inflate)

    open fun applyAccountDetails(contentValue: Profile) {
        // Moves the state to content first so that content.get() later returns this profile, which
        // supplies the email used in submit.
        super.showContent(contentValue)

        // Set header content
        titleRes.set(if (contentValue.isExpressCheckout) StyleIds.inflate2 else StyleIds.inflate)

        // Format data and set to the view fields
        baseFormAccountViewModel.firstName.set(contentValue.firstName)
        baseFormAccountViewModel.lastName.set(contentValue.lastName)
        baseFormAccountViewModel.phoneNumber.set(phoneFormatter.format(contentValue.phone))
        // The form's loading observable carries the profile's newsletter sign-up flag.
        baseFormAccountViewModel.loading.set(contentValue.isNewsletterSignUp)

        // Both ids must be non-empty; when either is missing the section is hidden and the old
        // field values stay as they were.
        if (contentValue.storeId.isNotEmpty() && contentValue.employeeId.isNotEmpty()) {
            hasContactDetails.set(true)
            nameField.set(contentValue.storeId)
            emailField.set(contentValue.employeeId)
        } else {
            hasContactDetails.set(false)
        }
    }

    /**
     * Requests the account details from [accountRepository] for display.
     *
     * On success calls [applyAccountDetails] to show them, otherwise shows the error message.
     */
    override fun loadAccount() {
        // The loading state shows until the repository emits; the subscription is tied to this
        // view model's lifetime.
        showLoading()

        accountRepository
            .accountDetails()
            .subscribe({ result ->
                if (result.isSuccess) {
                    applyAccountDetails(result.data)
                } else {
                    showError(result.message)
                }
            })
            .addDisposable(this)
    }

    /**
     * Saves the values entered in the view.
     *
     * [validator] checks the fields first. If validation fails, the updating process is interrupted;
     * otherwise the updated profile is sent and the result is applied to the view.
     */
    override fun submit() {
        // Disabled at once to block repeated taps, and only turned back on here when validation
        // fails.
        submitEnabled.set(false)

        if (validator.validate(this)) {
            // The progress indicator is set and the state is cleared to empty while the update is
            // in flight.
            progress.set(StyleIds.iconView)
            showEmpty()
            // An empty string is used when no profile has loaded yet, so the mapper never receives
            // a null email.
            val accountProfile = mapper.map(this, content.get()?.email ?: "")
            updateAndSaveAccountDetailsUseCase.updateAccount(accountProfile)
                .subscribe({ result ->
                    if (result.isSuccess) {
                        applyAccountDetails(result.data)

                        //  Update user ID for analytics
                        myAccountTracker.trackUser(preferencesHelper.newPoqUserId)
                        // Both trackers get the same user id, read after a successful update.
                        userTracker.trackAccountUpdate(preferencesHelper.newPoqUserId)

                        // Navigation happens only after success; on failure the user stays on the
                        // form with the error.
                        navigator.goBackWithResult(-1)
                    } else {
                        // The submit button stays disabled after a failed request, since it is
                        // re-enabled only on the validation branch.
                        showError(result.message)
                    }
                })
                .addDisposable(this)

        } else {
            submitEnabled.set(true)
        }
    }

}
