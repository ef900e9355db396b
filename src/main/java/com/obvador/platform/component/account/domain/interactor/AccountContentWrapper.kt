/*
 * Wraps each fetched account content result, success or notice alike, in Optional.Some so it
 * shares the stream type with the Optional.None that the interactor emits before each fetch.
 */
package com.obvador.platform.component.account.domain.interactor

import com.obvador.platform.Optional
import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.functions.Function

/**
 * Kotlin object to wrap the account content into [Optional.Some].
 */
internal object AccountContentWrapper : Function<PoqResult<List<AccountContentItem>, Notice>, Optional.Some<PoqResult<List<AccountContentItem>, Notice>>> {
    override fun apply(accountContentResult: PoqResult<List<AccountContentItem>, Notice>):
        Optional.Some<PoqResult<List<AccountContentItem>, Notice>> {
        // The result passes through unchanged, with nothing filtered or unwrapped.
        return Optional.Some(accountContentResult)
    }
}
