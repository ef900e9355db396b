/*
 * Contract for building an AccountProfile from the update-account view model and a country.
 */
package com.obvador.app.platform.view.account.update;

import com.obvador.app.platform.domain.account.models.AccountProfile;

public interface AccountMapper {

    AccountProfile map(UpdateAccountContract viewModel, String country);
}
