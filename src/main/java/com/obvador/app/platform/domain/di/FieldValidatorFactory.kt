/*
 * Builds the InputValidator from four integer limits looked up by qualifier: the password minimum
 * and maximum, then the short and long zip code lengths. The names must match ModuleDefinition's
 * qualifiers exactly, and the argument order matters because all four are Int.
 */
package com.obvador.app.platform.domain.di

import com.obvador.app.platform.domain.validator.DefaultInputValidator
import com.obvador.app.platform.domain.validator.InputValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object FieldValidatorFactory : Function2<Scope, ParametersHolder, InputValidator> {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = DefaultInputValidator(
      scope.get<Int>(named("minLengthPasswordName")),
      scope.get<Int>(named("maxLengthPasswordName")),
      scope.get<Int>(named("zipCodeLengthShortName")),
      scope.get<Int>(named("zipCodeLengthLongName")))
}
