/*
 * Hands the HotTopicLoginActivity provider a SyncWishlist and a RegisterRepository, fetching each
 * one from the global Koin container on every call; the declared return type picks which
 * definition is used.
 */
package com.obvador.app.client.di.modules.login

import com.obvador.app.client.data.repository.register.RegisterRepository
import com.obvador.app.client.presentation.login.HotTopicLoginActivity
import com.obvador.platform.component.wishlist.domain.interactor.SyncWishlist
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class HotTopicLoginModule: ActivityProvider<HotTopicLoginActivity>(), KoinComponent {

    fun provideSyncWishlist(): SyncWishlist {
        return get()
    }

    fun provideRegisterRepository(): RegisterRepository{
        return get()
    }
}
