package com.obvador.app.platform.util

/**
 * Turns one string into an encoded form.
 */
interface StringEncoder {

    /**
     * Given a [String], returns an encoded [String].
     *
     * @param stringToEncode [String] that will be encoded.
     * @return Encoded [String].
     */
    fun encode(stringToEncode: String): String
}
