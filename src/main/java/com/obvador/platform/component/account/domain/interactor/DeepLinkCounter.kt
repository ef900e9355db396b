/*
 * Keeps one count per deep link and lets callers observe the whole map of counts.
 */
package com.obvador.platform.component.account.domain.interactor

import com.obvador.platform.component.links.domain.model.DeepLink
import kotlinx.coroutines.flow.Flow

interface DeepLinkCounter {
    fun observeDeepLinkCounts(): Flow<Map<DeepLink, Int>>
    fun putDeepLinkCount(deepLink: DeepLink, count: Int)
}
