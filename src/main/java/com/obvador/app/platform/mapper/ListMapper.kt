/*
 * Maps each element of a list through a single item mapper, keeping the order.
 */
package com.obvador.app.platform.mapper

open class ListMapper<R, O> constructor(private val itemMapper: Mapper<R, O>) : Mapper<List<R>, List<O>> {

    override fun map(origin: List<O>): List<R> {
        return origin.map { itemMapper.map(it) }
    }
}
