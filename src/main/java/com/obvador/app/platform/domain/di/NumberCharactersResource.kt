/*
 * Reads the integer resource whose id is AccountResourceIds.numberCharactersId from the scope's
 * Resources; ModuleDefinition exposes it only under the numberCharactersName qualifier and its
 * copy.
 */
package com.obvador.app.platform.domain.di

import android.content.res.Resources
import com.obvador.app.platform.domain.account.AccountResourceIds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NumberCharactersResource : Function2<Scope, ParametersHolder, Int> {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = scope.get<Resources>().getInteger(
      AccountResourceIds.numberCharactersId)
}
