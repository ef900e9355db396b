/*
 * Shows one item in the details view by resolving UserGeneratedContentDetailsItemView from Koin
 * and calling its showItem.
 */
package com.obvador.platform.view.content.usergeneratedcontent.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentItem
import org.koin.java.KoinJavaComponent

@Composable
fun UserGeneratedContentDetailsItem(
    modifier: Modifier = Modifier,
    item: UserGeneratedContentItem,
    isSelected: Boolean,
    isEnabled: Boolean,
    shopAction: () -> Unit
) {
    // Arguments go by position, and isSelected and isEnabled are both Boolean, so swapping them
    // would still compile.
    KoinJavaComponent.getKoin().get<UserGeneratedContentDetailsItemView>().showItem(
        modifier,
        item,
        isSelected,
        isEnabled,
        shopAction
    )
}
