package com.obvador.platform.component.account.domain.interactor

import com.obvador.platform.Optional
import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Observable

/**
 * Interactor for account screen content - menu links
 */
interface ObserveAccountLinks {
    /**
     * Observes account screen list menu links.
     *
     * @return Observable with an Optional that could contain a PoqResult.
     * PoqResult represents with a failure an error or
     * with a success state content of menu links.
     */
    fun observeAccountLinks(): Observable<Optional<PoqResult<List<AccountContentItem>, Notice>>>
}
