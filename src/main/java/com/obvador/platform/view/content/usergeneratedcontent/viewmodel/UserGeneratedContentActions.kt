/*
 * Contract for a report form: validate checks input fields and returns whether they pass, submit
 * sends a report request, and the two flows expose one-off events and the current validation
 * result.
 */
package com.obvador.platform.view.content.usergeneratedcontent.viewmodel

import com.obvador.platform.component.usergeneratedcontent.domain.model.ReportUserGeneratedContentRequest
import com.obvador.platform.view.account.inputform.model.InputField
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentEvent
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentValidation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface UserGeneratedContentActions {
    fun submit(request: ReportUserGeneratedContentRequest)
    fun validate(validationFields: List<InputField<*>>): Boolean
    val uiStateFlow: Flow<UserGeneratedContentEvent>
    val validationState: StateFlow<UserGeneratedContentValidation>
}
