package com.obvador.platform.component.usergeneratedcontent.domain.interactor

import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContent
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest

/**
 * Interactor to fetch User Generated Content.
 */
interface UgcRequestInteractor {
    /**
     * Fetches content for [request].
     */
    fun execute(request: UserGeneratedContentRequest): UserGeneratedContent
}
