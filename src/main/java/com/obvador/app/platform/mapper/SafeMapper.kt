package com.obvador.app.platform.mapper

/**
 * A [Mapper] that takes a nullable origin and always gives a result (a default for null).
 */
interface SafeMapper<R, O> : Mapper<R, O>
