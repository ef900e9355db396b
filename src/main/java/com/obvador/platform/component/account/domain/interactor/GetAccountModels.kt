package com.obvador.platform.component.account.domain.interactor

import com.obvador.platform.model.Cookie
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Interactor for account screen content - cookie models
 */
interface GetAccountModels {
    /**
     * Gets account screen cookie models list items.
     *
     * @return Rx single with a PoqResult that represents an error or a list of CookieModel.
     */
    fun getAccountModels(): Single<PoqResult<List<Cookie>, Notice>>
}
