/*
 * Maps a nullable list item by item into a fresh mutable list; a null input yields an empty list.
 */
package com.obvador.app.platform.mapper

open class SafeListMapperImpl<R, O> constructor(private val itemMapper: Mapper<R, O>) : SafeListMapper<List<R>, List<O>> {

    private fun mapAll(origin: List<O>): MutableList<R> {
        val items = mutableListOf<R>()
        origin.forEach {
            items.add(itemMapper.map(it))
        }
        return items
    }

    override fun map(origin: List<O>?): MutableList<R> {
        return origin?.let { mapAll(origin) } ?: mutableListOf()
    }
}
