/*
 * Koin definition that supplies activity lifecycle callbacks as IxbeNiaActivityCallbacks wrapped
 * around the shared SDK builder. It ignores its parameters, and because it is registered as a
 * factory, each request builds new callbacks.
 */
package com.obvador.platform.ixbenia.di

import co.ixbenia.sdk.IxbeNiaSDK
import com.obvador.platform.core.ui.ActivityLifecycleCallbacks
import com.obvador.platform.ixbenia.IxbeNiaActivityCallbacks
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProtectionServiceDefinition : (Scope, ParametersHolder) -> ActivityLifecycleCallbacks {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityLifecycleCallbacks {
        return IxbeNiaActivityCallbacks(scope.get<IxbeNiaSDK.Builder>())
    }
}
