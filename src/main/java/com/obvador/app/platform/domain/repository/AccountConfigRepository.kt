package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.models.AccountConfig

/**
 * Gives the account configuration stored on the device.
 */
interface AccountConfigRepository {

    fun getAccountConfig(): AccountConfig
}
