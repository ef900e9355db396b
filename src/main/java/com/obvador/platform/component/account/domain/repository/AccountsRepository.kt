/*
 * Contract for loading the account content items of an authenticated user as a single RxJava
 * result, either a list or a Notice.
 */
package com.obvador.platform.component.account.domain.repository

import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface AccountsRepository {

    /**
     * The list may be empty; failures arrive as a Notice inside PoqResult, not as a Single error.
     */
    fun fetchAccounts(authentication: Authentication): Single<PoqResult<List<AccountContentItem>, Notice>>
}
