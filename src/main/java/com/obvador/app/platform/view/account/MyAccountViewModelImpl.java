/*
 * Holds the My Account form state as data-binding observables and handles the phone text through a
 * PhoneFormatter. It reads the country index from CloudConfigStorage. The getters return the same
 * final observable objects every time, so bound views and validators share one instance of each
 * field.
 */
package com.obvador.app.platform.view.account;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obvador.app.platform.data.storage.CloudConfigStorage;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.view.base.BaseViewModel;

import javax.inject.Inject;

public class MyAccountViewModelImpl extends BaseViewModel implements MyAccountViewModel {

    /**
     * String fields stay null until something sets them; the int selections start at 0 and loading
     * starts at false.
     */
    private final ObservableField<String> firstName = new ObservableField<>();
    private final ObservableField<String> lastName = new ObservableField<>();
    private final ObservableField<String> phoneNumber = new ObservableField<>();
    private final ObservableBoolean loading = new ObservableBoolean(false);
    private final ObservableInt titleSelection = new ObservableInt();
    private final ObservableInt genderSelection = new ObservableInt();
    private final ObservableInt countryCodeSelection = new ObservableInt();
    private final ObservableInt dialCodeSelection = new ObservableInt();

    private final PhoneFormatter phoneFormatter;
    private final CloudConfigStorage preferences;

    @Inject
    public MyAccountViewModelImpl(PhoneFormatter phoneFormatter, CloudConfigStorage preferences) {
        this.phoneFormatter = phoneFormatter;
        this.preferences = preferences;
    }

    @Override
    public ObservableField<String> getFirstName() {
        return firstName;
    }

    @Override
    public ObservableField<String> getLastName() {
        return lastName;
    }

    @Override
    public ObservableBoolean getLoading() {
        return loading;
    }

    @Override
    public ObservableInt getGenderSelection() {
        return genderSelection;
    }

    @Override
    public ObservableInt getTitleSelection() {
        return titleSelection;
    }

    @Override
    public ObservableInt getCountryCodeSelection() {
        return countryCodeSelection;
    }

    @Override
    public ObservableInt getDialCodeSelection() {
        return dialCodeSelection;
    }

    @Override
    public ObservableField<String> getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public void setPhoneFormatted(boolean isAlreadyFormatted) {
        // Rewrites the stored phone text in place: true stores the formatted form and false strips
        // the formatting. The new value goes through set, so observers are notified when it
        // differs.
        if (isAlreadyFormatted) {
            getPhoneNumber().set(
                    phoneFormatter.format(getPhoneNumber().get())
            );
        } else {
            getPhoneNumber().set(
                    phoneFormatter.removeFormatting(getPhoneNumber().get())
            );
        }
    }

    @Override
    public String getFormattedPhoneNumber() {
        // Formats a copy for callers such as MyAccountFormValidator and leaves the stored phone
        // field unchanged.
        return phoneFormatter.format(getPhoneNumber().get());
    }

    @Override
    public int getSelectedCountryIndex() {
        // Read from storage on each call rather than kept in a field.
        return preferences.getSelectedCountryIndex();
    }

    @Override
    public void clearSelection(ObservableInt selection) {
        // Resets whichever ObservableInt is passed, not only this object's own fields; 0 is also
        // their starting value.
        selection.set(0);
    }
}
