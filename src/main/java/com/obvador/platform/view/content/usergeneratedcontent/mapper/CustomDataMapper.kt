/*
 * Single-method functional interface that turns an optional Parcelable into optional request
 * custom data, so an implementation can be passed as a lambda.
 */
package com.obvador.platform.view.content.usergeneratedcontent.mapper

import android.os.Parcelable
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequestCustomData

fun interface CustomDataMapper {
    fun map(customData: Parcelable?): UserGeneratedContentRequestCustomData?
}
