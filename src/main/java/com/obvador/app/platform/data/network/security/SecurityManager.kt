package com.obvador.app.platform.data.network.security

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.RequestBody
import okio.Buffer

/**
 * Signs a request for the Poq-Auth header: HMAC-SHA256, keyed with the key the app sets at start-up,
 * over the request body followed by the user id.
 */
internal class SecurityManager {

    fun createSignature(body: RequestBody?, poqUserId: String): String {
        val content = Buffer()
        body?.writeTo(content)
        content.writeUtf8(poqUserId)
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(SecurityKeyHolder.getKey() ?: ByteArray(1), "HmacSHA256"))
        return Base64.encodeToString(mac.doFinal(content.readByteArray()), Base64.NO_WRAP)
    }
}
