package com.obvador.app.platform.util

import androidx.preference.PreferenceManager
import com.obvador.app.platform.BaseApplication
import com.obvador.app.platform.data.preferences.putValue
import com.obvador.app.platform.domain.interactor.splash.SplashCallback
import com.obvador.app.platform.domain.mightybot.models.ConfigItem

/**
 * Stores the remote settings in the default shared preferences, each under its key, where the
 * cloud settings are read from: "true"/"false" as a boolean, a number as a float, anything else as
 * text.
 */
open class BaseConfigApplier : SplashCallback {

    override fun onModelsLoaded(models: List<ConfigItem>) {
        applyConfigItems(models)
    }

    open fun applyConfigItems(configItemList: List<ConfigItem>) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext())
        configItemList.forEach { configItem ->
            val value = configItem.value
            preferences.putValue(
                configItem.key,
                value.toBooleanStrictOrNull() ?: value.toFloatOrNull() ?: value
            )
        }
    }
}
