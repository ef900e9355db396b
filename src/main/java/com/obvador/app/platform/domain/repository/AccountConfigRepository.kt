package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.account.models.AccountSettings
import com.obvador.app.platform.domain.models.AccountConfig

/**
 * The settings of the account kept on the device, and the account configuration stored there.
 */
interface AccountConfigRepository {

    fun getAccount(): AccountSettings

    fun getAccountConfig(): AccountConfig
}
