/*
 * Declares the network contract for user-generated content: the paging calls inherited from
 * BasePaginationApiService, typed to the network item, page and request models, plus a report
 * call. The report call's PoqResult carries Unit on success or a Notice on failure.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.apiservice

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkReportUserGeneratedContentBody
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContent
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContentItem
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest
import com.obvador.platform.pagination.apiservice.BasePaginationApiService
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

internal interface UserGeneratedContentApiService :
    BasePaginationApiService<NetworkUserGeneratedContentItem, NetworkUserGeneratedContent, UserGeneratedContentRequest> {
    suspend fun reportUserGeneratedContent(
        headers: Map<String, String>,
        body: NetworkReportUserGeneratedContentBody,
    ): PoqResult<Unit, Notice>
}
