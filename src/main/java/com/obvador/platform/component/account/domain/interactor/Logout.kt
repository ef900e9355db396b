package com.obvador.platform.component.account.domain.interactor

import io.reactivex.Single

/**
 * Interactor for logout actions.
 */
interface Logout {
    /**
     * Execute logout actions.
     */
    fun logout(): Single<Unit>
}
