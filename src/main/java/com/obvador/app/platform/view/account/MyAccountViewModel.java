/*
 * Observable form state for the My Account screen: name, phone, a loading flag and four int
 * selections. It also has helpers that reformat the phone text, report a stored country index and
 * reset a selection.
 */
package com.obvador.app.platform.view.account;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public interface MyAccountViewModel {

    ObservableField<String> getFirstName();

    ObservableField<String> getLastName();

    ObservableField<String> getPhoneNumber();

    ObservableBoolean getLoading();

    ObservableInt getGenderSelection();

    ObservableInt getTitleSelection();

    ObservableInt getCountryCodeSelection();

    ObservableInt getDialCodeSelection();

    void setPhoneFormatted(boolean isAlteredText);

    String getFormattedPhoneNumber();

    int getSelectedCountryIndex();

    void clearSelection(ObservableInt selection);

}
