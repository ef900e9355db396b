/*
 * Implements ResourceProvider by reading integers and strings through the injected application
 * context, so callers need no Context of their own.
 */
package com.obvador.app.platform.util

import android.content.Context
import javax.inject.Inject
import javax.inject.Named

class AndroidResourceProvider
@Inject constructor(@Named("applicationContext") private val applicationContext: Context) : ResourceProvider {

    override fun getInteger(integerId: Int): Int = applicationContext.resources.getInteger(integerId)

    override fun getString(stringId: Int): String = applicationContext.getString(stringId)
}
