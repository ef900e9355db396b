package com.obvador.app.platform.data.network;

import java.util.Map;

/**
 * Supplies header name-to-value pairs for network requests.
 */
public interface HeadersProvider {

    /**
     * Get the headers.
     *
     * @return headers map
     */
    Map<String, String> getHeaders();
}
