/*
 * Maps the success value of a PoqResult through objectMapper and leaves failures as they are.
 */
package com.obvador.platform.poqresult

import com.obvador.app.platform.mapper.Mapper

open class ResultMapper<R, O, E>(private val objectMapper: Mapper<R, O>) : Mapper<PoqResult<out R, out E>, PoqResult<O, E>> {

    /**
     * Failure is PoqResult<Nothing, E>, so it is returned as is without remapping.
     */
    override fun map(origin: PoqResult<O, E>): PoqResult<R, E> =
        when (origin) {
            is PoqResult.Failure -> origin
            is PoqResult.Success -> PoqResult.Success(objectMapper.map(origin.value))
        }
}
