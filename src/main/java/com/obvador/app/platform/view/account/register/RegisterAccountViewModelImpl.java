/*
 * Drives registration: submit validates the form, switches to a progress state, maps the form into
 * AccountSettings and subscribes to the register call. handleRegistrationResult then either shows
 * the profile, records sign-up events and navigates back, or shows the error message. Form state
 * is split between this object's own observables and the injected MyAccountViewModel. The
 * validator reads both through this object, and the mapper receives this object.
 */
package com.obvador.app.platform.view.account.register;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.domain.account.models.AccountSettings;
import com.obvador.app.platform.domain.account.models.Profile;
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.interactor.account.AccountUpdateInteractor;
import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.util.Formatter;
import com.obvador.app.platform.view.account.MyAccountViewModel;
import com.obvador.app.platform.view.base.StateViewModel;

import javax.inject.Inject;

public class RegisterAccountViewModelImpl extends StateViewModel<Profile> implements RegisterAccountViewModel {

    private final MyAccountViewModel accountViewModel;
    private final AccountUpdateInteractor registerInteractor;
    private final RegisterAccountValidator formValidator;
    private final RegisterAccountMapper mapper;
    private final Navigator navigator;
    private final MyAccountAnalytics myAccountAnalytics;
    private final UserTracker userAnalytics;
    private final Formatter stringProvider;

    /**
     * These fields are separate from those of accountViewModel; the validator feeds firstName to
     * the email check and lastName to the password check.
     */
    private final ObservableField<String> firstName = new ObservableField<>();
    private final ObservableField<String> lastName = new ObservableField<>();
    private final ObservableInt genderSelection = new ObservableInt();
    private final ObservableInt titleSelection = new ObservableInt();
    private final ObservableBoolean loading = new ObservableBoolean();

    @Inject
    public RegisterAccountViewModelImpl(MyAccountViewModel accountViewModel,
            AccountUpdateInteractor registerInteractor,
            RegisterAccountValidator formValidator,
            RegisterAccountMapper mapper,
            Navigator navigator,
            MyAccountAnalytics myAccountAnalytics,
            UserTracker userAnalytics,
            Formatter stringProvider) {
        this.accountViewModel = accountViewModel;
        this.registerInteractor = registerInteractor;
        this.formValidator = formValidator;
        this.mapper = mapper;
        this.navigator = navigator;
        this.myAccountAnalytics = myAccountAnalytics;
        this.userAnalytics = userAnalytics;
        this.stringProvider = stringProvider;
    }

    /**
     * On success, content is shown before tracking and navigation. The -1 passed to
     * goBackWithResult is kept as it stands. On failure only the result message is shown.
     */
    private void handleRegistrationResult(final AccountSettings accountSettings,
            final Result<Profile> result) throws Exception {
        if (result.isSuccess()) {
            showContent(result.getData());
            // The user id is fetched from the formatter once per tracking call, three times in all
            // on success.
            myAccountAnalytics.trackSignUp(stringProvider.getUserId(),
                    accountSettings.isActive());
            userAnalytics.trackSignUp(stringProvider.getUserId());
            userAnalytics.trackRegister(stringProvider.getUserId());
            navigator.goBackWithResult(-1);
        } else {
            showError(result.getMessage());
        }
    }

    @Override
    public ObservableBoolean getLoading() {
        return loading;
    }

    @Override
    public ObservableField<String> getLastName() {
        return lastName;
    }

    @Override
    public ObservableField<String> getFirstName() {
        return firstName;
    }

    @Override
    public MyAccountViewModel getAccountViewModel() {
        return accountViewModel;
    }

    @Override
    public ObservableInt getTitleSelection() {
        return titleSelection;
    }

    @Override
    public ObservableInt getGenderSelection() {
        return genderSelection;
    }

    @Override
    public void submit() {
        // Loading is cleared at the start of each submit and set back to true only on the invalid
        // branch; the valid branch leaves it false.
        loading.set(false);
        if (formValidator.isValid(this)) {
            // The progress id and empty state are set before subscribing, so they come before
            // whatever handleRegistrationResult later shows.
            progress().set(StyleIds.registerProgress);
            showEmpty();
            // The mapped settings are captured for the callback, which passes their isActive flag
            // to sign-up analytics.
            final AccountSettings accountSettings = mapper.toAccountRegistration(this);
            // The subscription is handed to the base class through addDisposable rather than kept
            // in a field.
            addDisposable(registerInteractor.register(accountSettings)
                    .subscribe(result -> handleRegistrationResult(accountSettings, result))
            );
        } else {
            loading.set(true);
        }
    }

}
