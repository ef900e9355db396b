package com.obvador.app.client.view.account

import com.obvador.app.platform.view.account.MyAccountViewModel

/**
 * Interface for the validation
 *
 */
interface AccountNamesValidator {

    /**
     * Validates the account data.
     *
     * @param viewModel [MyAccountViewModel]
     *
     * @return [Boolean] whether the data is correct or not.
     */
    fun validate(viewModel: MyAccountViewModel): Boolean
}
