/*
 * Renders a carousel of user-generated content in Compose. It shows a shimmer placeholder, nothing
 * at all, or a horizontally scrolling row of paged items, depending on the screen state and the
 * paging load state. renderContentScreen wraps everything in the theme and a centred column,
 * collects the paging flow and hands off to Content, which picks one branch. Both ContentData and
 * LoadingScreen draw the titles first. The host learns whether to show the section through
 * isVisible: the visible branches call it with true, and an error or an empty, finished load calls
 * it with false.
 */
package com.obvador.platform.view.content.usergeneratedcontent.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.obvador.platform.core.ui.compose.paddingBig
import com.obvador.platform.core.ui.compose.paddingDefault
import com.obvador.platform.core.ui.compose.paddingSmall
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.core.ui.compose.shimmer.LoadingShimmer
import com.obvador.platform.pagination.ui.AppendStateItems
import com.obvador.platform.pagination.ui.PrependStateItems
import com.obvador.platform.pagination.ui.isEmptyAndNotLoading
import com.obvador.platform.pagination.ui.isRefreshError
import com.obvador.platform.pagination.ui.isRefreshLoading
import com.obvador.platform.view.content.usergeneratedcontent.UserGeneratedDimenIds
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentItem
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentState

/**
 * Content, ContentData and LoadingScreen are protected open, so a subclass can replace one branch.
 * UserGeneratedContentItems, Nothing and Titles stay private, so a subclass cannot reach them.
 */
internal open class PoqUserGeneratedContentCarousel : UserGeneratedContentScreenContent {
    @Composable
    override fun renderContentScreen(
        modifier: Modifier,
        title: String?,
        subtitle: String?,
        state: UserGeneratedContentState,
        updateListState: (LazyListState) -> Unit,
        isVisible: (Boolean) -> Unit,
        itemClicked: (Int, UserGeneratedContentItem) -> Unit,
    ) = PoqTheme {
        Column(
            modifier = modifier.background(
                color = MaterialTheme.colors.background,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (state) {
                // The Empty state shows shimmer placeholders rather than nothing and also marks
                // the section visible.
                UserGeneratedContentState.Empty -> LoadingScreen(
                    title = title,
                    subtitle = subtitle,
                    isVisible = isVisible,
                )

                is UserGeneratedContentState.Data -> {
                    // Collecting here turns the paging flow into items that recompose each time a
                    // page load changes the snapshot or the load state.
                    val pagingItems = state.pagingItems.collectAsLazyPagingItems()
                    // When the state carries no listState, a new one is remembered and passed
                    // upward through updateListState, so later states can hand it back and the
                    // scroll position is kept. When the state already holds one,
                    // rememberLazyListState is not called.
                    val listState = state.listState ?: rememberLazyListState().also {
                        updateListState(it)
                    }
                    Content(
                        pagingItems = pagingItems,
                        title = title,
                        subtitle = subtitle,
                        lazyListState = listState,
                        retry = pagingItems::retry,
                        isVisible = isVisible,
                        itemClicked = itemClicked,
                    )
                }

                else -> Unit
            }
        }
    }

    @Composable
    protected open fun Content(
        pagingItems: LazyPagingItems<UserGeneratedContentItem>,
        title: String?,
        subtitle: String?,
        lazyListState: LazyListState,
        retry: () -> Unit,
        isVisible: (Boolean) -> Unit,
        itemClicked: (Int, UserGeneratedContentItem) -> Unit,
    ) {
        // Order matters. The error and empty checks run before the loading check, so a failed
        // refresh hides the section instead of leaving the shimmer on screen.
        when {
            pagingItems.isEmptyAndNotLoading() || pagingItems.isRefreshError() -> Nothing(
                isVisible,
            )

            // A zero item count that did not match the first branch still shows the shimmer, so an
            // empty LazyRow is never shown with titles above it.
            pagingItems.isRefreshLoading() || pagingItems.itemCount == 0 -> LoadingScreen(
                title = title,
                subtitle = subtitle,
                isVisible = isVisible,
            )

            else -> ContentData(
                title = title,
                subtitle = subtitle,
                pagingItems = pagingItems,
                retry = retry,
                lazyListState = lazyListState,
                isVisible = isVisible,
                itemClicked = itemClicked,
            )
        }
    }

    @Composable
    protected open fun ContentData(
        title: String?,
        subtitle: String?,
        pagingItems: LazyPagingItems<UserGeneratedContentItem>,
        retry: () -> Unit,
        lazyListState: LazyListState,
        isVisible: (Boolean) -> Unit,
        itemClicked: (Int, UserGeneratedContentItem) -> Unit,
    ) {
        Titles(title = title, subtitle = subtitle)
        UserGeneratedContentItems(
            lazyListState = lazyListState,
            pagingItems = pagingItems,
            retry = retry,
            itemClicked = itemClicked,
        )
        // This runs during composition, so the host is told true again on every recomposition of
        // this branch, not just once.
        isVisible(true)
    }

    @Composable
    private fun UserGeneratedContentItems(
        lazyListState: LazyListState,
        pagingItems: LazyPagingItems<UserGeneratedContentItem>,
        itemClicked: (Int, UserGeneratedContentItem) -> Unit,
        retry: () -> Unit,
    ) {
        LazyRow(
            modifier = Modifier.testTag("listTag"),
            state = lazyListState,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading item puts a paddingDefault-wide gap before the first card and shows the
            // prepend load indicator and retry there.
            item {
                Spacer(Modifier.size(paddingDefault().dp))
                PrependStateItems(
                    loadState = pagingItems.loadState,
                    retry = retry,
                )
            }
            // The row is sized by itemCount. Indexing pagingItems goes through the paging
            // library's get, which can start loading further pages as the user scrolls.
            items(pagingItems.itemCount) { index ->
                val item = pagingItems[index]
                // A null entry is a placeholder for data that has not loaded yet, and it renders
                // nothing in its slot.
                if (item != null) {
                    // The click reports a position found by searching itemSnapshotList for the
                    // item at click time, not the lambda's index. If several entries are equal,
                    // indexOf returns the first match.
                    UserGeneratedContentCarouselItem(
                        modifier = Modifier
                            .padding(horizontal = paddingSmall().dp)
                            .padding(bottom = paddingDefault().dp),
                        uiUserGeneratedContentItem = item,
                        onClick = { itemClicked(pagingItems.itemSnapshotList.indexOf(item), item) },
                    )
                }
            }
            // The trailing item shows the append load state, such as a spinner or a retry control,
            // after the last loaded card.
            item {
                AppendStateItems(
                    loadState = pagingItems.loadState,
                    retry = retry,
                )
            }
        }
    }

    @Composable
    private fun Nothing(isVisible: (Boolean) -> Unit) {
        isVisible(false)
    }

    @Composable
    protected open fun LoadingScreen(
        title: String?,
        subtitle: String?,
        isVisible: (Boolean) -> Unit,
    ) {
        isVisible(true)
        Titles(title = title, subtitle = subtitle)
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(Modifier.size(paddingDefault().dp))
            // Five fixed shimmer boxes stand in for cards. Each is a square whose width and height
            // both come from the UGC_DIMEN_ID dimension resource.
            repeat(5) {
                LoadingShimmer(
                    modifier = Modifier
                        .padding(horizontal = paddingSmall().dp)
                        .padding(bottom = paddingDefault().dp)
                        .size(
                            size = dimensionResource(
                                id = UserGeneratedDimenIds.UGC_DIMEN_ID,
                            ),
                        ),
                )
            }
        }
    }

    @Composable
    private fun Titles(title: String?, subtitle: String?) {
        if (title != null) {
            Text(
                modifier = Modifier
                    .padding(horizontal = paddingBig().dp)
                    .padding(vertical = paddingDefault().dp),
                text = title,
                style = MaterialTheme.typography.h6,
            )
        }
        if (subtitle != null) {
            Text(
                modifier = if (title == null) {
                    Modifier
                        .padding(vertical = paddingDefault().dp)
                } else {
                    Modifier
                        .padding(bottom = paddingDefault().dp)
                }.padding(horizontal = paddingBig().dp),
                text = subtitle,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
