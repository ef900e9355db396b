/*
 * Holds a reassignable factory for default AccountSettings, whose default has no legal links.
 */
package com.obvador.platform.view.account.settings

object AccountSettingsHolder {
    var defaultSettings: () -> AccountSettings = {
        AccountSettings(
            forgotPasswordUrl = "",
            registerLegalBindingsTextLinks = null
        )
    }
}
