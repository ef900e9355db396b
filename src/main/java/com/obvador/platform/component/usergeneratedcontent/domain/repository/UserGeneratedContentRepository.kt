/*
 * Declares the contract for reporting a piece of user-generated content and for fetching such
 * content, with each call scoped by a CountryConfig.
 */
package com.obvador.platform.component.usergeneratedcontent.domain.repository

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.usergeneratedcontent.domain.model.ReportUserGeneratedContentRequest
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContent
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

interface UserGeneratedContentRepository {

    /**
     * Suspending; the result holds either Unit on success or a Notice describing the failure.
     */
    suspend fun reportContent(
        countryConfig: CountryConfig,
        request: ReportUserGeneratedContentRequest
    ): PoqResult<Unit, Notice>

    /**
     * Not suspending, and it returns the content directly with no PoqResult wrapper around it.
     */
    fun fetchContent(countryConfig: CountryConfig, request: UserGeneratedContentRequest): UserGeneratedContent
}
