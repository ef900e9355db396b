/*
 * Holds core settings with defaults; the aspect ratio default is read through Koin's Resources on
 * each construction, and a non-numeric string throws NumberFormatException.
 */
package com.obvador.platform.settings

import android.content.res.Resources
import com.obvador.platform.core.R
import org.koin.java.KoinJavaComponent.getKoin

data class CoreSettings(
    val userScope: UserScope = UserScope.ONE_USER_PER_APP_IDENTIFIER,
    val useMoshi: Boolean = false,
    val isFacebookAnalyticsEnabled: Boolean = false,
    val productImageAspectRatio: Float = getKoin().get<Resources>()
        .getString(R.string.aspect_ratio_image_view).toFloat()
)
