/*
 * Builds SaveLoginEventTimestamp, which gets the current time from CurrentTimeProvider and the
 * storage it writes to from HotTopicLoyaltyDataStorage.
 */
package com.obvador.app.client.di.modules.account

import com.obvador.app.client.domain.CurrentTimeProvider
import com.obvador.app.client.domain.HotTopicLoyaltyDataStorage
import com.obvador.app.client.domain.SaveLoginEventTimestamp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountSyncFactory : (Scope, ParametersHolder) -> SaveLoginEventTimestamp {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveLoginEventTimestamp {
        // The storage here is the same type that GetLoginEventTimestamp reads from.
        return SaveLoginEventTimestamp(
            getTime = scope.get<CurrentTimeProvider>(),
            hotTopicLoyaltyDataStorage = scope.get<HotTopicLoyaltyDataStorage>()
        )
    }

}
