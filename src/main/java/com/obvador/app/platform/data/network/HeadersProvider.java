package com.obvador.app.platform.data.network;

import java.util.Map;

/**
 * Supplies query parameter name-to-value pairs for network requests (sent as a Retrofit QueryMap).
 */
public interface HeadersProvider {

    /**
     * Get the query options.
     *
     * @return query options map
     */
    Map<String, String> getQueryOptions();
}
