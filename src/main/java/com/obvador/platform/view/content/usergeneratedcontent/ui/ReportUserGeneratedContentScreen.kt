/*
 * Entry point for the report screen that holds no layout of its own: it fetches the
 * ReportUserGeneratedContentScreenContent implementation from the global Koin container and passes
 * every argument on to it unchanged.
 */
package com.obvador.platform.view.content.usergeneratedcontent.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.component.usergeneratedcontent.domain.model.ReportUserGeneratedContentRequest
import com.obvador.platform.view.account.inputform.model.InputField
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentValidation
import org.koin.java.KoinJavaComponent

@Composable
fun ReportUserGeneratedContentScreen(
    modifier: Modifier = Modifier,
    id: String,
    state: UserGeneratedContentValidation,
    closeScreen: () -> Unit,
    submitReport: (List<InputField<*>>, ReportUserGeneratedContentRequest) -> Unit,
) {
    // The implementation is looked up again on each recomposition; if none is registered in Koin,
    // get throws instead of rendering.
    KoinJavaComponent.getKoin().get<ReportUserGeneratedContentScreenContent>().renderReportScreen(
        modifier = modifier,
        id = id,
        state = state,
        closeScreen = closeScreen,
        submitReport = submitReport,
    )
}
