/*
 * Backs the edit account form. loadAccount fetches the profile and bindContent copies it into
 * observable fields. submit validates the form and sends an update request built from those
 * fields; on success it rebinds the returned profile, records analytics and navigates back. Screen
 * state moves through the StateViewModel base via showLoading, showContent, showEmpty and
 * showError. First and last name, phone and the newsletter flag live in the shared
 * baseFormAccountViewModel, while email and birthday live here.
 */
package com.obvador.app.client.presentation.editaccount

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.boxlunch.android.R
import com.obvador.app.client.domain.AccountDetailsUseCase
import com.obvador.app.client.domain.ProfileIdProvider
import com.obvador.app.client.domain.UpdateAccountProfile
import com.obvador.app.client.domain.models.HotTopicUpdateProfileRequest
import com.obvador.app.client.domain.models.dateOfBirth
import com.obvador.app.client.view.mapper.DateFormatter
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics
import com.obvador.app.platform.domain.format.PhoneFormatter
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.view.account.MyAccountViewModel
import com.obvador.app.platform.view.account.update.FormValidator
import com.obvador.app.platform.view.base.StateViewModel
import com.obvador.app.platform.view.base.addDisposable
import org.koin.core.component.KoinComponent
import java.util.Date

class EditAccountViewModel(
    private val updateAndSaveAccountDetailsUseCase: UpdateAccountProfile,
    private val getAccountDetails: AccountDetailsUseCase,
    private val getPoqUserId: ProfileIdProvider,
    override val baseFormAccountViewModel: MyAccountViewModel,
    private val validator: FormValidator,
    private val navigator: Navigator,
    private val phoneFormatter: PhoneFormatter,
    private val myAccountTracker: MyAccountAnalytics,
    private val userTracker: UserTracker,
    private val dateUiMapper: DateFormatter
) : StateViewModel<Profile>(), EditAccountContract, KoinComponent {

    private companion object {}

    override val email = ObservableField<String>()
    override val emailError = ObservableInt()
    override val birthdayText = ObservableField<String>()

    /**
     * Holds the birthday as a Date for the update request. birthdayText holds only its display
     * form.
     */
    private var selectedBirthday: Date? = null

    val errorMessage = ObservableField<String>()

    override val submitEnabled = ObservableBoolean()

    override val firstNameError = ObservableInt()
    override val lastNameError = ObservableInt()
    override val phoneError = ObservableInt()
    override val hasContactDetails = ObservableBoolean()

    override val nameField = ObservableField<String>()
    override val titleRes = ObservableInt()
    override val emailField = ObservableField<String>()

    /** Binds the profile values into the form */
    fun bindContent(contentValue: Profile) {
        // Passes the profile to the base state, so the content state is shown before the form
        // fields are filled.
        super.showContent(contentValue)
        baseFormAccountViewModel.firstName.set(contentValue.firstName)
        baseFormAccountViewModel.lastName.set(contentValue.lastName)
        baseFormAccountViewModel.phoneNumber.set(phoneFormatter.format(contentValue.phone))
        // The newsletter sign-up flag is kept in the form's loading field and is read back from
        // there in buildAccountDetails.
        baseFormAccountViewModel.loading.set(contentValue.isNewsletterSignUp)
        email.set(contentValue.email)
        val date = contentValue.dateOfBirth
        // A profile without a date of birth leaves any earlier selectedBirthday and birthdayText
        // unchanged.
        if (date != null) {
            selectedBirthday = date
            // The pattern shows month and day only, so month 3, day 7 renders as 03/07.
            birthdayText.set(dateUiMapper.format(date, "MM/dd"))
        }
    }

    private fun buildAccountDetails(): HotTopicUpdateProfileRequest {

        val firstName = baseFormAccountViewModel.firstName.get()
        val lastName = baseFormAccountViewModel.lastName.get()
        val isNewsLetterSignUp = baseFormAccountViewModel.loading.get()
        // Sends the form's formattedPhoneNumber rather than the raw phoneNumber text. Email is not
        // part of the request.
        val phone = baseFormAccountViewModel.formattedPhoneNumber
        return HotTopicUpdateProfileRequest(
            firstName = firstName, lastName = lastName, newsletterOptIn = isNewsLetterSignUp,
            birthdayDate = selectedBirthday, phoneNumber = phone
        )
    }

    override fun loadAccount() {
        showLoading()
        getAccountDetails.fetchAccountDetails()
            .subscribe { result ->
                if (result.isSuccess) {
                    bindContent(result.data)
                } else {
                    showError(result.message)
                }
            }.addDisposable(this)
    }

    override fun submit() {
        // Submit is turned off before validation and is turned back on here only when validation
        // fails.
        submitEnabled.set(false)
        if (validator.validate(this)) {
            // The saving message is set on the progress field, and showEmpty switches the screen
            // state while the request runs.
            progress().set(R.string.message_saving_account)
            showEmpty()
            updateAndSaveAccountDetailsUseCase.execute(buildAccountDetails())
                .subscribe { result ->
                    if (result.isSuccess) {
                        bindContent(result.data)
                        myAccountTracker.trackUpdateDetails(getPoqUserId.getProfileId())
                        userTracker.trackAccountUpdate(getPoqUserId.getProfileId())
                        // Navigation happens only after the returned profile is bound and both
                        // trackers have been called with the profile id.
                        navigator.goBackWithResult(-1)
                    } else {
                        showError(result.message)
                    }
                }.addDisposable(this)
        } else {
            submitEnabled.set(true)
        }
    }
}
