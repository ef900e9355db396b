/*
 * Contract that converts optional carousel custom data into request custom data for user-generated
 * content, and may return null.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.platform.component.banner.domain.model.UserGeneratedContentCarouselData
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequestCustomData

interface CustomDataToUserGeneratedContentMapper {

    fun map(customData: UserGeneratedContentCarouselData?): UserGeneratedContentRequestCustomData?
}
