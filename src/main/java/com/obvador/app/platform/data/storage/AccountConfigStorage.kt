package com.obvador.app.platform.data.storage

import com.obvador.app.platform.domain.account.models.AccountSettings

/**
 * The account settings kept on the device.
 */
interface AccountConfigStorage {

    fun getAccountSettings(): AccountSettings
}
