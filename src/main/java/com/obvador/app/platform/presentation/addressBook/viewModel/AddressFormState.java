package com.obvador.app.platform.presentation.addressBook.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obvador.app.platform.view.base.Lifecycle;

/**
 * The {@link AddressFormState} exposes fields to use address-book operations as shipping address.
 */
public interface AddressFormState extends Lifecycle {

    /**
     * Returns the save-enabled flag.
     *
     * @return The save-enabled flag.
     */
    ObservableBoolean isSaveEnabled();

    /**
     * Returns the street error code.
     *
     * @return The street error code.
     */
    ObservableInt getStreetErrorCode();

    /**
     * Returns the city error code.
     *
     * @return The city error code.
     */
    ObservableInt getCityErrorCode();

    /**
     * Returns the name value-holder.
     *
     * @return The name value-holder.
     */
    ObservableField<String> getNameValue();

    /**
     * Returns the phone value-holder.
     *
     * @return The phone value-holder.
     */
    ObservableField<String> getPhoneValue();

    /**
     * Returns the formatted postal-code.
     *
     * @return The formatted postal-code.
     */
    String getFormattedPostalCode();

    /**
     * Returns the phone value-holder error code.
     *
     * @return The phone value-holder error code.
     */
    ObservableInt getPhoneErrorCode();

    /**
     * Applies the formatting operations over selected value.
     *
     * @param mask to apply
     */
    void formatCity(boolean mask);

    /**
     * Returns the name value-holder error code.
     *
     * @return The name value-holder error code.
     */
    ObservableInt getNameErrorCode();

    /**
     * Returns the postal error code.
     *
     * @return The postal error code.
     */
    ObservableInt getPostalErrorCode();

    /**
     * Returns the formatted city.
     *
     * @return The formatted city.
     */
    String getFormattedCity();

    /**
     * Returns the country error code.
     *
     * @return The country error code.
     */
    ObservableInt getCountryErrorCode();

    /**
     * Returns the address value-holder.
     *
     * @return The address value-holder.
     */
    ObservableField<String> getAddressValue();

    /**
     * Returns the notes value-holder.
     *
     * @return The notes value-holder.
     */
    ObservableField<String> getNotesValue();

    /**
     * Returns the street value-holder.
     *
     * @return The street value-holder.
     */
    ObservableField<String> getStreetValue();

    /**
     * Returns the zip-code error code.
     *
     * @return The zip-code error code.
     */
    ObservableInt getZipErrorCode();

    /**
     * Sets the error code.
     *
     * @param errorCode to reset.
     */
    void resetErrorCode(ObservableInt errorCode);

    /**
     * Returns the address-book's presenter.
     *
     * @return The address-book's presenter.
     */
    AddressBookViewModel2 getPresenter();

    /**
     * Returns the form's visibility.
     *
     * @return The form's visibility.
     */
    ObservableBoolean isFormVisible();

    /**
     * Returns the state's selector view-model.
     *
     * @return The state's selector view-model.
     */
    StateSelector getStateSelector();

    /**
     * Returns the state error code.
     *
     * @return The state error code.
     */
    ObservableInt getStateErrorCode();

    /**
     * Returns the postal value-holder.
     *
     * @return The postal value-holder.
     */
    ObservableField<String> getPostalValue();

    /**
     * Return the postal-code value.
     *
     * @return The postal-code value.
     */
    ObservableField<String> getPostalCodeValue();

    /**
     * Return the delivery error code.
     *
     * @return The delivery error code.
     */
    ObservableInt getDeliveryErrorCode();

    /**
     * Applies the formatting operations over selected value.
     *
     * @param mask to apply
     */
    void formatPostalCode(boolean mask);

    /**
     * Returns the city value-holder.
     *
     * @return The city value-holder.
     */
    ObservableField<String> getCityValue();

}
