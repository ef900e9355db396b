package com.obvador.app.platform.domain.mapper

import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.platform.user.domain.model.User

/**
 * Maps a [Profile] to a [User].
 */
interface UserMapper {

    /**
     * Implementations decide which kind of authenticated user to build from the profile's fields.
     */
    fun toUser(userId: String, profile: Profile): User
}
