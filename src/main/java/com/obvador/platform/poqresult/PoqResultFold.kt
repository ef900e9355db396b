package com.obvador.platform.poqresult

/**
 * Gives onSuccess of the value or onFailure of the error.
 */
inline fun <T, E, R> PoqResult<T, E>.fold(onFailure: (E) -> R, onSuccess: (T) -> R): R =
    when (this) {
        is PoqResult.Success -> onSuccess(value)
        is PoqResult.Failure -> onFailure(error)
    }
