/*
 * Builds IsLoginEventExpired for Koin from a login timestamp reader and a date difference
 * calculator, both resolved from the current scope.
 */
package com.obvador.app.client.di.modules.account

import com.obvador.app.client.domain.IsLoginEventExpired
import com.obvador.app.client.domain.GetLoginEventTimestamp
import com.obvador.app.client.domain.product.reviewdetail.interactor.GetDateDifference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountReviewsFactory : (Scope, ParametersHolder) -> IsLoginEventExpired {

    /**
     * IsLoginEventExpired receives two collaborators. The timestamp reader reads the stored login
     * time, and GetDateDifference comes from the product review detail package.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsLoginEventExpired {
        // GetLoginEventTimestamp comes from AccountLoaderFactory in this same module.
        return IsLoginEventExpired(
            getLoginEventTimestamp = scope.get<GetLoginEventTimestamp>(),
            getDateDifference = scope.get<GetDateDifference>()
        )
    }

}
