package com.obvador.platform.component.usergeneratedcontent.domain.interactor

import com.obvador.platform.component.usergeneratedcontent.domain.model.ReportUserGeneratedContentRequest
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

/**
 * Interactor to report User Generated Content.
 */
interface UgcSuspendInteractor {
    /**
     * Sends [request] for the current country.
     */
    suspend fun execute(request: ReportUserGeneratedContentRequest): PoqResult<Unit, out Notice>
}
