package com.obvador.app.platform.mapper

/**
 * Converts an origin of type O into a result of type R; the result type comes first in the type
 * parameters.
 */
interface Mapper<R, O> {

    /**
     * Map the given Object and return the Result object
     */
    fun map(origin: O): R
}
