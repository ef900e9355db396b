/*
 * Converts registration form state from a RegisterAccountViewModel into AccountSettings.
 */
package com.obvador.app.platform.view.account.register;

import com.obvador.app.platform.domain.account.models.AccountSettings;

public interface RegisterAccountMapper {

    AccountSettings toAccountRegistration(RegisterAccountViewModel viewModel);

}
