package com.obvador.app.client.domain.models

import com.obvador.app.platform.domain.models.Store

/**
 * Get external id from a store's custom pair
 */
val Store.externalId: String?
    get() = (custom as? Pair<*, *>)?.second as String?
