/*
 * Singleton-scoped component extending AppComponent that injects the application class and is
 * built from an Application through its builder.
 */
package com.obvador.app.client.di.modules.main

import android.app.Application
import com.obvador.app.client.HotTopicApplication
import com.obvador.app.platform.dagger.component.AppComponent
import javax.inject.Singleton

@Singleton
interface MainComponent : AppComponent {

    fun inject(application: HotTopicApplication)

    interface Builder {
        fun application(application: Application): Builder
        fun build(): MainComponent
    }
}
