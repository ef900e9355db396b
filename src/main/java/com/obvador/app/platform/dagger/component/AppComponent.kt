/*
 * An application-scoped injection contract: its Builder takes the Application before build()
 * produces the component, whose inject() receives the BaseApplication.
 */
package com.obvador.app.platform.dagger.component

import android.app.Application
import com.obvador.app.platform.BaseApplication
import javax.inject.Singleton

@Singleton
interface AppComponent {

    fun inject(application: BaseApplication)

    interface Builder {
        fun setApplication(application: Application): Builder

        fun build(): AppComponent
    }
}
