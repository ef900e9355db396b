/*
 * Contract for turning domain recently viewed ids plus the current country config into the local
 * storage model, so each stored entry carries an app identifier.
 */
package com.obvador.platform.component.product.detail.data.datasource.local.mapper

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.product.detail.data.datasource.local.model.LocalModel
import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds

internal interface RecentlyViewedEntityMapper {
    fun map(recentlyViewedIds: RecentlyViewedIds, countryConfig: CountryConfig): LocalModel
}
