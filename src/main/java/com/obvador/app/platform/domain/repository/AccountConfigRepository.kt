package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.account.models.AccountSettings

/**
 * The settings of the account kept on the device.
 */
interface AccountConfigRepository {

    fun getAccount(): AccountSettings
}
