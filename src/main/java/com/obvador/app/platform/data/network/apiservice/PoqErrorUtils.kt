package com.obvador.app.platform.data.network.apiservice

import com.obvador.platform.poqresult.PoqResult
import java.util.concurrent.CancellationException

/**
 * Maps the value of a successful [origin] with [mapper]; a failure is returned unchanged.
 */
fun <I, O, E : Any> mapResult(origin: PoqResult<I, E>, mapper: (I) -> O): PoqResult<O, E> {
    return when (origin) {
        is PoqResult.Success -> PoqResult.Success(mapper(origin.value))
        is PoqResult.Failure -> origin
    }
}

/**
 * Runs [origin] and wraps its result in a [PoqResult.Success]. Any thrown [Throwable] is mapped with
 * [errorMapper] into a [PoqResult.Failure], except [CancellationException], which is rethrown.
 */
suspend fun <T, E : Any> runPoqSuspendCatching(
    errorMapper: (Throwable) -> E,
    origin: suspend () -> T
): PoqResult<T, E> {
    // Only the call to origin is guarded, so an exception thrown by errorMapper itself is not
    // caught.
    return try {
        PoqResult.Success(origin())
    } catch (cause: CancellationException) {
        throw cause
    } catch (error: Throwable) {
        PoqResult.Failure(errorMapper.invoke(error))
    }
}
