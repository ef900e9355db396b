package com.obvador.platform.component.account.domain.interactor

import io.reactivex.Single

/**
 * Interactor for clearing user data
 */
interface ClearUserData {
    /**
     * Clears user's data
     */
    fun clearUserData(): Single<Unit>
}
