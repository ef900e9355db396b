/*
 * Ignores its input and always returns null, so this implementation never produces request custom
 * data for user-generated content.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.platform.component.banner.domain.model.UserGeneratedContentCarouselData
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequestCustomData

class NullUserGeneratedContentMapper : CustomDataToUserGeneratedContentMapper {

    override fun map(customData: UserGeneratedContentCarouselData?): UserGeneratedContentRequestCustomData? {
        return null
    }
}
