package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkReportUserGeneratedContentBody
import com.obvador.platform.component.usergeneratedcontent.domain.model.ReportUserGeneratedContentRequest

/**
 * Translates domain [ReportUserGeneratedContentRequest] into the server-shape body that the
 * report request consumes.
 */
interface DomainToNetworkReportMapper {
    /**
     * The request is non-null and a body must always be returned; no report can be skipped here.
     */
    fun map(request: ReportUserGeneratedContentRequest): NetworkReportUserGeneratedContentBody
}
