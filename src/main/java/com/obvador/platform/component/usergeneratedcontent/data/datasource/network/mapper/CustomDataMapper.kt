package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper

import com.obvador.platform.component.usergeneratedcontent.domain.model.ReportCustomData

/**
 * Maps domain [ReportCustomData] to its network representation consumed as the
 * `NetworkReportUserGeneratedContentBody.customData` field. Implementations decide which fields of
 * the domain model land in the server body and which are intentionally dropped.
 */
interface CustomDataMapper {
    /**
     * Input and output may both be null; the result goes into the report body unchanged.
     */
    fun map(customData: ReportCustomData?): Any?
}
