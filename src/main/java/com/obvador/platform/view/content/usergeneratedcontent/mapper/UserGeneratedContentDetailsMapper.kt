/*
 * Internal contract for turning screen arguments into a content request, or into null when the
 * arguments give no filter.
 */
package com.obvador.platform.view.content.usergeneratedcontent.mapper

import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentDetailsArgs

internal interface UserGeneratedContentDetailsMapper {
    fun map(args: UserGeneratedContentDetailsArgs): UserGeneratedContentRequest?
}
