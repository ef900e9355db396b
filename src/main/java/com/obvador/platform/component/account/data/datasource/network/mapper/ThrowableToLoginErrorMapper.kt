/*
 * Turns a failure thrown while loading account content into an account content state. An HTTP 403
 * becomes the empty state, and every other throwable goes to an injected notice mapper.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.AccountContentState
import com.obvador.platform.poqresult.Notice
import retrofit2.HttpException

internal class ThrowableToLoginErrorMapper(
    private val networkThrowableToLoginErrorMapper: Mapper<Notice, Throwable>
) : Mapper<AccountContentState, Throwable> {
    override fun map(origin: Throwable): AccountContentState {
        // An HTTP 403 response yields the empty state instead of an error
        return if (origin is HttpException && origin.code() == 403) {
            AccountContentState.Empty
        } else {
            // Throwables that are not HTTP errors, and HTTP errors with other codes such as 401 or
            // 500, all end up here.
            AccountContentState.Error(
                networkThrowableToLoginErrorMapper.map(origin)
            )
        }
    }

    private companion object
}
