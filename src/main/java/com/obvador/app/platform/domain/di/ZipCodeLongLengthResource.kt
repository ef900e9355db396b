/*
 * Reads the long zip code length from Android Resources; bound under zipCodeLengthLongName, it
 * becomes the validator's fourth argument.
 */
package com.obvador.app.platform.domain.di

import android.content.res.Resources
import com.obvador.app.platform.domain.account.AccountResourceIds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ZipCodeLongLengthResource : Function2<Scope, ParametersHolder, Int> {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = scope.get<Resources>().getInteger(
      AccountResourceIds.zipCodeLongLengthId)
}
