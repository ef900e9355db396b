/*
 * Single check that reports whether a MyAccountViewModel's form state passes validation.
 */
package com.obvador.app.platform.view.account;

public interface AccountValidator {

    boolean isValid(MyAccountViewModel viewModel);
}
