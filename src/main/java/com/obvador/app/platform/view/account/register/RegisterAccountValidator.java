/*
 * Single check that reports whether a RegisterAccountViewModel's form passes validation.
 */
package com.obvador.app.platform.view.account.register;

public interface RegisterAccountValidator {

    boolean isValid(RegisterAccountViewModel viewModel);
}
