package com.obvador.app.platform.presentation.addressBook.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obvador.app.platform.domain.format.AddressFormatter;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.view.base.BaseViewModel;

import javax.inject.Inject;

/**
 * Defines the behavior elements to use a form over address-book.
 */
public class AddressFormViewModel extends BaseViewModel implements AddressFormState {

    /**
     * The {@link ObservableField} to hold the address-edition note.
     */
    private final ObservableField<String> notesValue = new ObservableField<>();

    /**
     * {@link ObservableInt} to define the zip-code error.
     */
    private final ObservableInt zipErrorCode = new ObservableInt();

    /**
     * {@link ObservableField} to hold the address-edition street.
     */
    private final ObservableField<String> streetValue = new ObservableField<>();

    /**
     * {@link ObservableInt} to define the city's error.
     */
    private final ObservableInt cityErrorCode = new ObservableInt();

    /**
     * {@link ObservableField} to hold the address-edition postal.
     */
    private final ObservableField<String> postalValue = new ObservableField<>();

    /**
     * {@link ObservableInt} to define the street error.
     */
    private final ObservableInt streetErrorCode = new ObservableInt();

    /**
     * {@link ObservableField} to hold the address-edition city's value.
     */
    private final ObservableField<String> cityValue = new ObservableField<>();

    /**
     * {@link ObservableInt} to define the countries error.
     */
    private final ObservableInt countryErrorCode = new ObservableInt();

    /**
     * {@link ObservableInt} to define the name's error.
     */
    private final ObservableInt nameErrorCode = new ObservableInt();

    /**
     * {@link ObservableField} to hold the name's value.
     */
    private final ObservableField<String> nameValue = new ObservableField<>();

    /**
     * {@link ObservableInt} to define the state's error.
     */
    private final ObservableInt stateErrorCode = new ObservableInt();

    /**
     * {@link ObservableField} to hold the phone's value.
     */
    private final ObservableField<String> phoneValue = new ObservableField<>();

    /**
     * {@link ObservableInt} to define the phone's error.
     */
    private final ObservableInt phoneErrorCode = new ObservableInt();

    /**
     * {@link ObservableField} to the edition address's value-holder.
     */
    private final ObservableField<String> addressValue = new ObservableField<>();

    /**
     * The {@link ObservableInt} that defines the postal error code.
     */
    private final ObservableInt postalErrorCode = new ObservableInt();

    /**
     * The postal-code.
     */
    private final ObservableField<String> postalCodeValue = new ObservableField<>();

    /**
     * The delivery error code.
     */
    private final ObservableInt deliveryErrorCode = new ObservableInt();

    /**
     * The {@link ObservableBoolean} to define form visibility.
     */
    private final ObservableBoolean formVisible = new ObservableBoolean();

    /**
     * The {@link ObservableBoolean} to define if the save action is enabled.
     */
    private final ObservableBoolean saveEnabled = new ObservableBoolean();

    /**
     * The {@link StateSelector} to select and create a state from a list values.
     */
    private final StateSelector stateSelector;

    /**
     * The {@link AddressFormatter}.
     */
    private final AddressFormatter postalFormatter;

    /**
     * The {@link PhoneFormatter}.
     */
    private final PhoneFormatter cityFormatter;

    /**
     * Presenter to handle address-book operations.
     */
    private final CountryPickerViewModel presenter;

    /**
     * Constructor to create the address-book view-model.
     *
     * @param stateSelector {@link StateSelector}
     * @param presenter     {@link CountryPickerViewModel}
     * @param postalFormatter {@link AddressFormatter}
     * @param cityFormatter {@link PhoneFormatter}
     */
    @Inject
    public AddressFormViewModel(StateSelector stateSelector,
                                CountryPickerViewModel presenter,
                                AddressFormatter postalFormatter,
                                PhoneFormatter cityFormatter) {
        // The formatters are named by the field they act on, not by their type. The phone
        // formatter handles the city value and the address formatter handles the postal-code
        // value.
        this.stateSelector = stateSelector;
        this.postalFormatter = postalFormatter;
        this.cityFormatter = cityFormatter;
        this.presenter = presenter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObservableBoolean isSaveEnabled() {
        return saveEnabled;
    }

    @Override
    public ObservableInt getStreetErrorCode() {
        return streetErrorCode;
    }

    @Override
    public ObservableInt getCityErrorCode() {
        return cityErrorCode;
    }

    @Override
    public ObservableField<String> getNameValue() {
        return nameValue;
    }

    @Override
    public ObservableField<String> getPhoneValue() {
        return phoneValue;
    }

    @Override
    public String getFormattedPostalCode() {
        // Formats a copy for display only; the stored postal-code value is left untouched.
        return postalFormatter.format(getPostalCodeValue().get());
    }

    @Override
    public ObservableInt getPhoneErrorCode() {
        return phoneErrorCode;
    }

    @Override
    public void formatCity(boolean mask) {
        // With mask set the city value is formatted in place, otherwise it is unformatted in
        // place. Either way the result replaces the field's current content.
        if (mask) {
            getCityValue().set(cityFormatter.format(getCityValue().get()));
        } else {
            getCityValue().set(cityFormatter.unformat(getCityValue().get()));
        }
    }

    @Override
    public ObservableInt getNameErrorCode() {
        return nameErrorCode;
    }

    @Override
    public ObservableInt getPostalErrorCode() {
        return postalErrorCode;
    }

    @Override
    public String getFormattedCity() {
        // Unlike formatCity, this returns the formatted text and does not write it back to the
        // field.
        return cityFormatter.format(getCityValue().get());
    }

    @Override
    public ObservableInt getCountryErrorCode() {
        return countryErrorCode;
    }

    @Override
    public ObservableField<String> getAddressValue() {
        return addressValue;
    }

    @Override
    public ObservableField<String> getNotesValue() {
        return notesValue;
    }

    @Override
    public ObservableField<String> getStreetValue() {
        return streetValue;
    }

    @Override
    public ObservableInt getZipErrorCode() {
        return zipErrorCode;
    }

    @Override
    public void start() {
        // The base model starts first, then the presenter, then the state selector, so the
        // selector subscribes last.
        super.start();
        presenter.start();
        stateSelector.start();
    }

    @Override
    public void clear() {
        notesValue.set(null);
        streetValue.set(null);
        postalValue.set(null);
        cityValue.set(null);
        nameValue.set(null);
        phoneValue.set(null);
        addressValue.set(null);
        postalCodeValue.set(null);
    }

    @Override
    public void resetErrorCode(ObservableInt errorCode) {
        // Zero is the value written to clear an error code.
        errorCode.set(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CountryPickerViewModel getPresenter() {
        return presenter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObservableBoolean isFormVisible() {
        return formVisible;
    }

    @Override
    public StateSelector getStateSelector() {
        return stateSelector;
    }

    @Override
    public void stop() {
        // Children are stopped in the reverse order of start: the selector first, then the
        // presenter.
        super.stop();
        stateSelector.stop();
        presenter.stop();
    }

    @Override
    public ObservableInt getStateErrorCode() {
        return stateErrorCode;
    }

    @Override
    public ObservableField<String> getPostalValue() {
        return postalValue;
    }


    @Override
    public ObservableField<String> getPostalCodeValue() {
        return postalCodeValue;
    }

    @Override
    public ObservableInt getDeliveryErrorCode() {
        return deliveryErrorCode;
    }

    @Override
    public void formatPostalCode(boolean mask) {
        if (mask) {
            // The postal-code counterpart of formatCity; the stored value is replaced by its
            // formatted or unformatted form.
            getPostalCodeValue().set(postalFormatter.format(getPostalCodeValue().get()));
        } else {
            getPostalCodeValue().set(postalFormatter.unformat(getPostalCodeValue().get()));
        }
    }

    @Override
    public ObservableField<String> getCityValue() {
        return cityValue;
    }

}
