package com.obvador.platform

/**
 * Containers class to represent the optional parameter.
 * Class Some is a wrapper of the value.
 * Object None is saying that there is no value.
 */
sealed class Optional<out T> {
    /**
     * Declared covariant, so None, typed as Optional<Nothing>, fits any Optional<T> without a
     * cast.
     */
    class Some<out T>(val value: T) : Optional<T>()
    object None : Optional<Nothing>()
}
