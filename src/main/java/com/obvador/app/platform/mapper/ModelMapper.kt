/*
 * Marker subtype of Mapper that adds no members of its own.
 */
package com.obvador.app.platform.mapper

interface ModelMapper<R, O> : Mapper<R, O>
