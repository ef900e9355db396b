/*
 * Shows the detail view of user generated content by resolving a UserGeneratedContentDetailsView
 * from Koin and delegating to showDetails with the same arguments. Paging is driven by the
 * caller's PagerState. The callbacks report the swiped item, closing, a report reason string and
 * product ids for shopping, and this function only forwards them.
 */
package com.obvador.platform.view.content.usergeneratedcontent.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerState
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentItem
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentState
import org.koin.java.KoinJavaComponent

@Composable
fun UserGeneratedContentDetails(
    modifier: Modifier = Modifier,
    state: UserGeneratedContentState,
    pagerState: PagerState,
    swipedItem: (UserGeneratedContentItem) -> Unit,
    closeScreen: () -> Unit,
    reportContent: (reason: String) -> Unit,
    shopAction: (productIds: List<String>) -> Unit
) {
    val koin = KoinJavaComponent.getKoin()
    return koin.get<UserGeneratedContentDetailsView>().showDetails(
        modifier = modifier,
        state = state,
        pagerState = pagerState,
        swipedItem = swipedItem,
        closeScreen = closeScreen,
        reportContent = reportContent,
        shopAction = shopAction
    )
}
