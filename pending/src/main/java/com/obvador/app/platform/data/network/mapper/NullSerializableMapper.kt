package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.mapper.ModelMapper
import java.io.Serializable

/**
 * Always returns null, so the Address custom field is left unset.
 */
internal class NullSerializableMapper<T> : ModelMapper<Serializable, T> {

    override fun map(origin: T): Serializable? = null
}
