/*
 * Declares getters for two credential field validators, and either may return null.
 */
package com.obvador.app.platform.settingprovider

import com.obvador.platform.view.account.inputform.model.ValidatedField

interface SettingSource {

    fun getPrimaryCredentials(): ValidatedField<String>?

    fun getSecondaryCredentials(): ValidatedField<String>?
}
