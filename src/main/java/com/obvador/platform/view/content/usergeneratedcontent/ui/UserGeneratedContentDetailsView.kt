/*
 * Declares the full details screen contract that UserGeneratedContentDetails resolves from Koin
 * and calls.
 */
package com.obvador.platform.view.content.usergeneratedcontent.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerState
import com.obvador.platform.core.ui.compose.KoinAware
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentItem
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentState

interface UserGeneratedContentDetailsView : KoinAware {

    /**
     * Implementations receive the caller's PagerState, so the paging position is held outside
     * them. reportContent receives a reason string, and shopAction receives a list of product ids.
     */
    @Composable
    fun showDetails(
        modifier: Modifier,
        state: UserGeneratedContentState,
        pagerState: PagerState,
        swipedItem: (UserGeneratedContentItem) -> Unit,
        closeScreen: () -> Unit,
        reportContent: (String) -> Unit,
        shopAction: (List<String>) -> Unit
    )
}
