/*
 * Contract for checking an update-account view model and reporting whether it passed.
 */
package com.obvador.app.platform.view.account.update;

public interface FormValidator {

    boolean validate(UpdateAccountContract viewModel);
}
