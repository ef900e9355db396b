package com.obvador.app.platform.data.storage

import com.obvador.app.platform.domain.account.models.Profile

/**
 * Keeps the profile of the signed-in user on the device.
 */
interface PlatformStorage {

    fun saveProfile(profile: Profile)

    fun getReferral(): String?

    fun clear()
}
