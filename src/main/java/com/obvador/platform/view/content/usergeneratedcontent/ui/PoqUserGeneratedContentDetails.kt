/*
 * Shows paged user generated content full screen on a black background, one item per page in a
 * horizontal pager, with close, report and retry controls and a page indicator drawn over it.
 * Nothing is drawn unless the state is Data. Its paging flow is collected into LazyPagingItems,
 * which supply the page count, the items, the load states and the retry action. The caller's
 * PagerState is shared by the pager, the indicator, the report action and the load-state overlays,
 * so all of them follow the page shown. Each change of selected page is reported once through
 * swipedItem.
 */
package com.obvador.platform.view.content.usergeneratedcontent.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.obvador.platform.core.ui.compose.appStyleState
import com.obvador.platform.core.ui.compose.paddingDefault
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.core.ui.compose.pager.InfiniteHorizontalPagerIndicator
import com.obvador.platform.core.ui.compose.button.PoqTertiaryButton
import com.obvador.platform.core.ui.compose.button.PoqIconButton
import com.obvador.platform.core.ui.compose.toComposeColor
import com.obvador.platform.view.content.usergeneratedcontent.R as UserGeneratedContentR
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentItem
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentState

/**
 * Open class whose protected open hooks (close button, report button, indicator and load-state
 * views) let a subclass restyle the overlays without changing how paging or the swipe callbacks
 * work.
 */
open class PoqUserGeneratedContentDetails : UserGeneratedContentDetailsView {

    /**
     * Shows the user generated contents full screen in a horizontal pager.
     *
     * @param state with the user generated content list and the sound flag
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun showDetails(
        modifier: Modifier,
        state: UserGeneratedContentState,
        pagerState: PagerState,
        swipedItem: (UserGeneratedContentItem) -> Unit,
        closeScreen: () -> Unit,
        reportContent: (String) -> Unit,
        shopAction: (List<String>) -> Unit,
    ) {
        // Last page reported through swipedItem, so each page change is reported once.
        var previousIndex by remember { mutableStateOf(pagerState.currentPage) }
        PoqTheme {
            // Any state other than Data renders an empty theme, with no pager and no close button.
            if (state is UserGeneratedContentState.Data) {
                val userGeneratedPagingItems = state.pagingItems.collectAsLazyPagingItems()
                Box(
                    modifier
                        .fillMaxSize()
                        .background(Color.Black),
                ) {
                    // A page whose paging item is still null renders nothing, and swipedItem is
                    // not called for it, even if it is the current page.
                    HorizontalPager(
                        count = userGeneratedPagingItems.itemCount,
                        modifier = modifier,
                        state = pagerState,
                    ) { pageIndex ->
                        userGeneratedPagingItems[pageIndex]?.let { userGeneratedContentItem ->
                            val isSelected = pageIndex == pagerState.currentPage
                            // Runs while the selected page composes. Because previousIndex starts
                            // at the initial page, that page is never reported. Example:
                            // previousIndex 0, the user swipes to page 1, page 1 composes as
                            // selected, 1 != 0, so swipedItem gets item 1 and previousIndex
                            // becomes 1. A later recomposition of page 1 then finds them equal and
                            // does not call swipedItem again.
                            if (isSelected && previousIndex != pageIndex) {
                                swipedItem(userGeneratedContentItem)
                                previousIndex = pageIndex
                            }
                            // The shop callback is bound to this page's own productIds, so it
                            // sends that item's ids and not the ids of whatever page is current
                            // when it is tapped.
                            UserGeneratedContentDetailsItem(
                                item = userGeneratedContentItem,
                                isSelected = isSelected,
                                isEnabled = state.isSoundEnabled,
                                shopAction = { shopAction(userGeneratedContentItem.productIds) },
                            )
                        }
                    }
                    // Box children added after the pager are drawn on top of it, so the buttons,
                    // load-state views and indicator float over the content.
                    closeAction(closeScreen)
                    reportIcon(
                        reportContent = {
                            if (pagerState.currentPage < userGeneratedPagingItems.itemCount) {
                                // The bounds check stops an index past the end when the item count
                                // has dropped below the current page. A null item or a null id
                                // reports nothing.
                                userGeneratedPagingItems[pagerState.currentPage]?.id?.let(reportContent)
                            }
                        },
                    )
                    addStateItems(userGeneratedPagingItems, pagerState)
                    pagerIndicator(
                        pagerState = pagerState,
                    )
                }
            }
        }
    }

    /**
     * True only on page index 0, which is also the case when there are no items at all.
     */
    @Composable
    private fun isFirstPage(pagerState: PagerState): Boolean =
        pagerState.currentPage == 0

    @Composable
    private fun isLastPage(
        userGeneratedPagingItems: LazyPagingItems<UserGeneratedContentItem>,
        pagerState: PagerState
    ): Boolean {
        // Example: 5 items with currentPage 4 gives 5 == 4 + 1, so it is the last page. With 0
        // items it is never true, because currentPage + 1 is at least 1.
        return userGeneratedPagingItems.itemCount == pagerState.currentPage + 1
    }

    /**
     * Loading and error [LoadState] items of the user generated contents on the first and last
     * pager items.
     *
     * @param userGeneratedPagingItems Lazy list of paging user generated content
     */
    @Composable
    @ExperimentalPagerApi
    private fun BoxScope.addStateItems(
        userGeneratedPagingItems: LazyPagingItems<UserGeneratedContentItem>,
        pagerState: PagerState
    ) {
        val isFirstPage = isFirstPage(pagerState)
        // The first page takes precedence: with a single item, page 0 is both first and last, but
        // only the refresh state is shown, so append progress or errors are hidden there.
        when {
            isFirstPage -> stateItems(
                modifier = Modifier.align(Alignment.TopCenter),
                loadState = userGeneratedPagingItems.loadState.refresh,
                retry = userGeneratedPagingItems::retry,
            )

            // On the last page the append state is centred, which is where a loading spinner or
            // retry button appears while the next page loads.
            isLastPage(userGeneratedPagingItems, pagerState) -> stateItems(
                modifier = Modifier.align(Alignment.Center),
                loadState = userGeneratedPagingItems.loadState.append,
                retry = userGeneratedPagingItems::retry,
            )
        }
    }

    @Composable
    @ExperimentalPagerApi
    protected open fun BoxScope.pagerIndicator(
        pagerState: PagerState,
    ) {
        // Anchored bottom centre above the default padding, with white for the active page and
        // gray for the others.
        InfiniteHorizontalPagerIndicator(
            modifier = Modifier.padding(bottom = paddingDefault().dp)
                .align(Alignment.BottomCenter),
            pagerState = pagerState,
            activeColor = Color.White,
            inactiveColor = Color.Gray,
        )
    }

    @Composable
    protected open fun BoxScope.closeAction(
        closeScreen: () -> Unit
    ) {
        // Top-start close button. It uses the style's onDark colour on a filled black container so
        // the icon stays visible over the black background.
        PoqIconButton(
            painter = rememberVectorPainter(Icons.Filled.Close),
            contentDescription = stringResource(UserGeneratedContentR.string.ugc_action_close),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(paddingDefault().dp),
            iconColor = appStyleState.current.colors.onDark.value.toComposeColor(),
            filled = true,
            containerColor = Color.Black,
            onClick = closeScreen,
        )
    }

    @Composable
    protected open fun BoxScope.reportIcon(
        reportContent: () -> Unit,
    ) {
        // Top-end report button. Its click runs the lambda built in showDetails, which looks up
        // the current page's id when tapped.
        PoqIconButton(
            painter = painterResource(id = UserGeneratedContentR.drawable.ugc_ic_report),
            contentDescription = stringResource(UserGeneratedContentR.string.ugc_android_report),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(paddingDefault().dp),
            iconColor = appStyleState.current.colors.onDark.value.toComposeColor(),
            filled = true,
            containerColor = Color.Black,
            onClick = reportContent,
        )
    }

    @Composable
    protected open fun stateItems(
        modifier: Modifier,
        loadState: LoadState,
        retry: () -> Unit
    ) {
        // Loading shows a 24dp spinner and Error shows a retry button. Any other state, such as
        // NotLoading, draws nothing, so the overlay goes away once loading ends.
        when (loadState) {
            LoadState.Loading ->
                CircularProgressIndicator(
                    modifier = modifier
                        .padding(paddingDefault().dp)
                        .size(24.dp),
                    strokeWidth = 2.dp,
                )
            is LoadState.Error ->
                PoqTertiaryButton(
                    label = stringResource(UserGeneratedContentR.string.ugc_retry),
                    modifier = modifier,
                    onClick = retry,
                )
            else -> Unit
        }
    }
}
