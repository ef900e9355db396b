/*
 * Abstracts integer and string lookup by resource id.
 */
package com.obvador.app.platform.util

interface ResourceProvider {

    fun getInteger(integerId: Int): Int
    fun getString(stringId: Int): String

}
