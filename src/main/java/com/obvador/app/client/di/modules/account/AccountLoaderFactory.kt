/*
 * Builds GetLoginEventTimestamp over the HotTopicLoyaltyDataStorage, so login timestamps are read
 * from the same storage that SaveLoginEventTimestamp writes to.
 */
package com.obvador.app.client.di.modules.account

import com.obvador.app.client.domain.HotTopicLoyaltyDataStorage
import com.obvador.app.client.domain.GetLoginEventTimestamp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountLoaderFactory : (Scope, ParametersHolder) -> GetLoginEventTimestamp {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLoginEventTimestamp {
        return GetLoginEventTimestamp(
            hotTopicLoyaltyDataStorage = scope.get<HotTopicLoyaltyDataStorage>()
        )
    }

}
