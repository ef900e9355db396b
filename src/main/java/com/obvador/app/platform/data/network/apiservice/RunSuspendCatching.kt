package com.obvador.app.platform.data.network.apiservice

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a suspending network call and returns its value as a success; anything it throws, except
 * cancellation, becomes a failure with the notice that [errorResolver] makes of it.
 */
suspend fun <T> runSuspendCatching(
    errorResolver: (Throwable) -> Notice,
    call: suspend () -> T
): PoqResult<T, Notice> =
    try {
        PoqResult.Success(call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        PoqResult.Failure(errorResolver(e))
    }
