/*
 * Sends no custom data in report bodies.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper

import com.obvador.platform.component.usergeneratedcontent.domain.model.ReportCustomData

/**
 * Null implementation of [CustomDataMapper].
 */
class NullCustomDataMapper : CustomDataMapper {

    /**
     * Ignores its input and returns null, which DefaultReportUserGeneratedContentMapper puts in
     * the body's customData.
     */
    override fun map(customData: ReportCustomData?): Any? {
        return null
    }
}
