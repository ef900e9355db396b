/*
 * Groups four button styles, icon, primary, secondary and tertiary, each a LocalAppStylePoqButton
 * and each required.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class LocalAppStylePoqButtons(
    val icon: LocalAppStylePoqButton,
    val primary: LocalAppStylePoqButton,
    val secondary: LocalAppStylePoqButton,
    val tertiary: LocalAppStylePoqButton
)
