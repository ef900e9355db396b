package com.obvador.app.platform.data.repository

import com.obvador.app.platform.domain.models.AccountConfig
import com.obvador.app.platform.data.storage.AccountConfigStorage
import com.obvador.app.platform.domain.account.models.AccountSettings
import javax.inject.Inject

/**
 * Common Implementation of [AccountConfigRepository].
 * @property accountConfigStorage   [AccountConfigStorage] to access account preference.
 *
 */
public class PoqAccountConfigRepository @Inject constructor(
        private val accountConfigStorage: AccountConfigStorage
) : com.obvador.app.platform.domain.repository.AccountConfigRepository {

    /**
     * Delegates straight to storage with no network call, so the settings returned are whatever
     * was last stored locally.
     */
    override fun getAccount(): AccountSettings {
        return accountConfigStorage.getAccountSettings()
    }

    /**
     * No account service address is stored on the device, so the login screen shows none.
     */
    override fun getAccountConfig(): AccountConfig = AccountConfig(serviceUrl = "")

}
