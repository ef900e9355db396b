/*
 * Contract for the report screen's rendering, which ReportUserGeneratedContentScreen looks up from
 * Koin. Implementations get the item id and the validation state, plus callbacks to close the
 * screen and to submit the input fields together with the report request.
 */
package com.obvador.platform.view.content.usergeneratedcontent.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.component.usergeneratedcontent.domain.model.ReportUserGeneratedContentRequest
import com.obvador.platform.core.ui.compose.KoinAware
import com.obvador.platform.view.account.inputform.model.InputField
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentValidation

interface ReportUserGeneratedContentScreenContent : KoinAware {

    @Composable
    fun renderReportScreen(
        modifier: Modifier,
        id: String,
        state: UserGeneratedContentValidation,
        closeScreen: () -> Unit,
        submitReport: (List<InputField<*>>, ReportUserGeneratedContentRequest) -> Unit,
    )
}
