/*
 * Turns pairs of values read from AppCloudSettings into validators for two credential fields. Each
 * getter reads one value under a StyleIds key as the error text and another as a regular
 * expression, then wraps both in a RegexStringField.
 */
package com.obvador.app.platform.settingprovider

import com.obvador.app.platform.StyleIds
import com.obvador.app.platform.model.AppCloudSettings
import com.obvador.platform.view.account.inputform.model.InputFormError
import com.obvador.platform.view.account.inputform.model.RegexStringField
import com.obvador.platform.view.account.inputform.model.ValidatedField

class CloudSettingSource(
    private val appCloudSettings: AppCloudSettings
) : SettingSource {

    override fun getPrimaryCredentials(): ValidatedField<String>? {
        val errorResId = appCloudSettings.getString(StyleIds.apiKey)

        val matchString = appCloudSettings.getString(StyleIds.apiKeyFormat)

        // The result is null unless both values are non-empty. A non-empty but malformed pattern
        // makes toRegex throw.
        return if (errorResId.isNotEmpty() && matchString.isNotEmpty()) {
            RegexStringField(InputFormError.TextError(errorResId), matchString.toRegex())
        } else null
    }

    override fun getSecondaryCredentials(): ValidatedField<String>? {
        val errorResId = appCloudSettings.getString(StyleIds.internalSecret)

        val matchString = appCloudSettings.getString(StyleIds.internalSecretFormat)

        return if (errorResId.isNotEmpty() && matchString.isNotEmpty()) {
            RegexStringField(InputFormError.TextError(errorResId), matchString.toRegex())
        } else null
    }
}
