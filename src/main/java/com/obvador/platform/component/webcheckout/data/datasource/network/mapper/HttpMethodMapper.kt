/*
 * Turns an optional HTTP method name into WebCheckoutHttpMethod, and only POST is treated as
 * special.
 */
package com.obvador.platform.component.webcheckout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.SafeMapper
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutHttpMethod

/**
 * Maps a nullable [String] with the HTTP method to a non-nullable [WebCheckoutHttpMethod]
 */
public class HttpMethodMapper : SafeMapper<WebCheckoutHttpMethod, String?> {
    override fun map(origin: String?): WebCheckoutHttpMethod {
        // Matching ignores case, so "POST" and "Post" both give Post. Null, an empty string or any
        // other method such as "put" falls back to Get.
        return when (origin?.lowercase()) {
            HTTP_METHOD_POST -> WebCheckoutHttpMethod.Post
            else -> WebCheckoutHttpMethod.Get
        }
    }

    private companion object {
        private const val HTTP_METHOD_POST = "post"
    }
}
