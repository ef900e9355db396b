package com.obvador.app.platform.util

import android.content.SharedPreferences
import com.obvador.platform.user.domain.interactor.GetUser
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent

/**
 * Reads the session values; the user id is sent with the account, address and order requests.
 * The preferences no longer hold the user (the user storage does), so the id is read from the
 * session user, off the main thread as the storage requires.
 */
class Formatter(private val sharedPreferences: SharedPreferences) {

    /**
     * The id of the user of the session.
     */
    val userId: String
        get() = Single.fromCallable { KoinJavaComponent.get<GetUser>(GetUser::class.java).execute().poqUserId }
            .subscribeOn(Schedulers.io()).blockingGet()
}
