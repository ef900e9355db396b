package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Local app style.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LocalAppStyle(val data: LocalAppStyleData)
