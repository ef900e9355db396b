/*
 * Maps any network account content entry to null and ignores its contents, so no content-specific
 * value is ever produced.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent

internal class NullContentMapper : Mapper<Any?, NetworkAccountContent> {
    override fun map(origin: NetworkAccountContent): Any? {
        return null
    }
}
