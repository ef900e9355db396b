/*
 * One button's style: an integer corner radius, a label style and button states, none of them
 * nullable.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class LocalAppStylePoqButton(
    val cornerRadius: Int,
    val label: LocalAppStyleLabel,
    val state: LocalAppStyleButtonStates
)
