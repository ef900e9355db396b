/*
 * Runs GetUser synchronously on every call and returns that user's poqUserId as the profile id.
 */
package com.obvador.app.client.domain

import com.obvador.platform.user.domain.interactor.GetUser

internal class ProfileUserIdProvider(
    private val userInteractor: GetUser
) : ProfileIdProvider {

    override fun getProfileId(): String {
        return userInteractor.execute().poqUserId
    }
}
