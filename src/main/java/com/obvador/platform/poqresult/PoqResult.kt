/*
 * Either a Success holding a value or a Failure holding an error.
 */
package com.obvador.platform.poqresult

sealed class PoqResult<out T, out E> {
    data class Success<out T>(val value: T) : PoqResult<T, Nothing>()
    data class Failure<out E>(val error: E) : PoqResult<Nothing, E>()
}
