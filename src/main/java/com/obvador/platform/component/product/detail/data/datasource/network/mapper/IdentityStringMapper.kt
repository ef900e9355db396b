/*
 * Returns the input string unchanged, as a Mapper from string to string.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper

internal class IdentityStringMapper : Mapper<String, String> {
    override fun map(origin: String): String {
        return origin
    }
}
