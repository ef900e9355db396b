/*
 * Arguments passed to the content details screen. Parcelize generates the Parcelable code and Keep
 * keeps the class through code shrinking. Only id and initialPage are required.
 */
package com.obvador.platform.view.content.usergeneratedcontent.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class UserGeneratedContentDetailsArgs(
    val id: String,
    val initialPage: Int,
    val productId: String? = null,
    val tags: List<String> = emptyList(),
    val albums: List<String> = emptyList(),
    val customData: Parcelable? = null,
) : Parcelable
