/*
 * Converts a network Throwable into a CheckoutFailure. The throwable is first mapped to a Notice
 * through the injected mapper. Only an HTTP 424 whose Notice is a Message becomes Invalid,
 * carrying that message; every other case becomes Generic, wrapping the Notice.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.domain.model.CheckoutFailure
import com.obvador.platform.poqresult.Notice
import retrofit2.HttpException

/**
 * Mapper to transform errors.
 * Based on [Mapper]
 */
internal class NetworkThrowableToCheckoutErrorMapper(
    private val networkThrowableToPoqErrorMapper: Mapper<Notice, Throwable>
) : Mapper<CheckoutFailure, Throwable> {

    override fun map(origin: Throwable): CheckoutFailure {
        val error = networkThrowableToPoqErrorMapper.map(origin)
        return if (checkIfInvalid(origin, error)) {
            // This cast cannot fail, because checkIfInvalid has already required error to be a
            // Notice.Message.
            CheckoutFailure.Invalid((error as Notice.Message).message)
        } else {
            CheckoutFailure.Generic(error)
        }
    }

    /**
     * Example: an HttpException with code 424 that maps to Notice.Message gives true. A 424 that
     * maps to another Notice type, or any 500, gives false.
     */
    private fun checkIfInvalid(origin: Throwable, error: Notice): Boolean =
        origin is HttpException &&
            origin.code() == HTTP_FAILED_DEPENDENCY &&
            error is Notice.Message

    private companion object {
        // HTTP status 424 (Failed Dependency)
        private const val HTTP_FAILED_DEPENDENCY = 424
    }
}
