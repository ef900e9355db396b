package com.obvador.app.platform.domain.interactor.account

/** Interface of action to clear the account. */
interface AccountClearer {

    /** Clears the current account. */
    fun clearAccount()
}
