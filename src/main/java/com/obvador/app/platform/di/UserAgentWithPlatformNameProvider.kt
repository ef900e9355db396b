/*
 * Forwards the String bound under userAgentWithPlatformName unchanged; PlatformModuleDefinition
 * registers it for the userAgentWebCheckoutName qualifier, so that key resolves to the same user
 * agent.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class UserAgentWithPlatformNameProvider : Function2<Scope, ParametersHolder, String> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): String =
        scope.get<String>(named("userAgentWithPlatformName"))

    companion object {
        val instance = UserAgentWithPlatformNameProvider()
    }
}
