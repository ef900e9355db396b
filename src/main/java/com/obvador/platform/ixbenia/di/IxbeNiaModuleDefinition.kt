/*
 * Declares the IxbeNia bindings: one shared SDK builder, plus an interceptor and activity
 * callbacks that are created anew on each request and are both built on that builder.
 */
package com.obvador.platform.ixbenia.di

import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.obvador.platform.core.ui.ActivityLifecycleCallbacks
import org.koin.core.module.Module

object IxbeNiaModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<IxbeNiaSDK.Builder> { SdkBuilderDefinition(this, it) }
        module.factory<IxbeNiaInterceptor> { InterceptorDefinition(this, it) }
        module.factory<ActivityLifecycleCallbacks> { ProtectionServiceDefinition(this, it) }
    }
}
