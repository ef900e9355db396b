/*
 * Declares filter reporting; StaticFilterAnalytics implements it with a fixed set of filter
 * fields.
 */
package com.obvador.app.platform.domain.analytics.v2.catalogue

import com.obvador.app.platform.domain.product.models.Filter

interface FilterTracker {

    fun trackFilter(filter: Filter, filterType: String)

}
