/*
 * Koin definition that supplies the default handler for custom UI events on user generated
 * content. It reads nothing from the scope or the parameters, and it builds a new handler on every
 * call.
 */
package com.obvador.platform.view.content.usergeneratedcontent.di

import com.obvador.platform.view.content.usergeneratedcontent.view.CustomUiUserGeneratedContentEventHandler
import com.obvador.platform.view.content.usergeneratedcontent.view.DefaultCustomUiUserGeneratedContentEventHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentAdapterFactory : (Scope, ParametersHolder) -> CustomUiUserGeneratedContentEventHandler {

    /**
     * The module registers this with factoryFor, so every lookup, whether qualified or not, gets
     * its own handler.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CustomUiUserGeneratedContentEventHandler = DefaultCustomUiUserGeneratedContentEventHandler()
}
