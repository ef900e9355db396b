/*
 * Registration screen state, extending ViewModelState for Profile. It holds its own name fields, a
 * loading flag, title and gender selections, the embedded My Account view model, and submit to
 * send the form.
 */
package com.obvador.app.platform.view.account.register;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obvador.app.platform.domain.account.models.Profile;
import com.obvador.app.platform.view.account.MyAccountViewModel;
import com.obvador.app.platform.view.base.ViewModelState;

public interface RegisterAccountViewModel extends ViewModelState<Profile> {

    ObservableField<String> getFirstName();

    ObservableField<String> getLastName();

    void submit();

    MyAccountViewModel getAccountViewModel();

    ObservableBoolean getLoading();

    ObservableInt getTitleSelection();

    ObservableInt getGenderSelection();

}
