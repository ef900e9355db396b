/*
 * Declares a Koin module that builds a HotTopicNavigator per request and exposes it through an
 * object.
 */
package com.obvador.app.client.di.modules.lookbook

import android.app.Activity
import com.obvador.app.client.view.lookbook.HotTopicNavigator
import com.obvador.app.client.view.lookbook.LookbookPlatformNavigator
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val lookBookModule = module {
    // Callers must pass the Activity through parametersOf. It is forwarded to resolve the second
    // dependency, and a new navigator is built on each resolution.
    factory<HotTopicNavigator> { (activity: Activity) ->
        LookbookPlatformNavigator(activity, get { parametersOf(activity) })
    }
}

/**
 * The form HotTopicApplication's module list calls: LookBookModule.getModule().
 */
object LookBookModule {
    fun getModule(): Module = lookBookModule
}
