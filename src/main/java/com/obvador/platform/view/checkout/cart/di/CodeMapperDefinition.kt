/*
 * Koin factory function that returns a new CodeToVoucherMapper as the CodeMapper on each
 * invocation and reads neither the scope nor the parameters.
 */
package com.obvador.platform.view.checkout.cart.di

import com.obvador.platform.view.checkout.cart.mapper.CodeMapper
import com.obvador.platform.view.checkout.cart.mapper.CodeToVoucherMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CodeMapperDefinition : (Scope, ParametersHolder) -> CodeMapper {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CodeMapper {
        return CodeToVoucherMapper()
    }
}
