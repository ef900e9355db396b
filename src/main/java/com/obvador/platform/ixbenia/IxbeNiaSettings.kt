package com.obvador.platform.ixbenia

import android.content.res.Resources
import org.koin.java.KoinJavaComponent.getKoin

/**
 * IxbeNia Settings.
 *
 * @property clientKey The IxbeNia Client Key.
 * @property versionName The App Version.
 */
data class IxbeNiaSettings(
    val clientKey: String = "YOUR_IXBENIA_CLIENT_KEY",
    val versionName: String = getKoin().get<Resources>().getString(
        R.string.platform_version
    )
)
