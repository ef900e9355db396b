/*
 * Extends platform storage with a read of the stored customer name.
 */
package com.obvador.app.client.data.preferences

import com.obvador.app.client.domain.model.Customer
import com.obvador.app.platform.data.storage.PlatformStorage

interface AccountPreferences : PlatformStorage {

    fun getAccount(): Customer
}
