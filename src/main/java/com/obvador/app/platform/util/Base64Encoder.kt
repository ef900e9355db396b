package com.obvador.app.platform.util

import android.util.Base64

/**
 * Base64 of the UTF-8 bytes, on one line, as an HTTP Basic authorization header needs.
 */
class Base64Encoder : StringEncoder {

    override fun encode(stringToEncode: String): String =
        Base64.encodeToString(stringToEncode.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
