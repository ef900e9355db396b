package com.obvador.app.client.domain

import com.obvador.platform.user.domain.interactor.UserInteractor

internal class ProfileUserIdProvider(
    private val getUser: UserInteractor
) : ProfileIdProvider {

    override fun getProfileId(): String {
        // Reads the current user on every call, so a user change is picked up.
        return getUser.getCurrentUser().poqUserId
    }
}
