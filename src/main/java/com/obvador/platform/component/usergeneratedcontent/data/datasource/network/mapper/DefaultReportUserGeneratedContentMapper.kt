/*
 * Builds the report request body from a domain report request, copying fields across and passing
 * customData to the injected mapper.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkReportUserGeneratedContentBody
import com.obvador.platform.component.usergeneratedcontent.domain.model.ReportUserGeneratedContentRequest

/**
 * Default [DomainToNetworkReportMapper]. Forwards `id`, `email` and `reason` as-is and delegates the
 * `customData` field to [CustomDataMapper].
 */
class DefaultReportUserGeneratedContentMapper(
    private val customDataMapper: CustomDataMapper,
) : DomainToNetworkReportMapper {

    /**
     * The domain reason goes into the body's text field. Whatever the injected CustomDataMapper
     * returns, including null from NullCustomDataMapper, is placed in customData unchanged.
     */
    override fun map(request: ReportUserGeneratedContentRequest): NetworkReportUserGeneratedContentBody =
        NetworkReportUserGeneratedContentBody(
            id = request.id,
            email = request.email,
            text = request.reason,
            customData = customDataMapper.map(customData = request.customData),
        )
}
