/*
 * Resolves the Mapper that turns an error String into a Notice, for lazy delegation. It looks in
 * the component's own Koin scope when it has one, otherwise in the root scope.
 */
package com.obvador.platform.view.account.login.ui

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.poqresult.Notice
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ErrorMapperProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    val parameters: (() -> ParametersHolder)? = null
) : () -> Mapper<String, Notice> {
    /**
     * The class-literal lookup loses the type arguments, so the result is cast unchecked to the
     * String-to-Notice mapper.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Mapper<String, Notice> =
        with(if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope) {
            get(Mapper::class, qualifier, parameters) as Mapper<String, Notice>
        }
}
