/*
 * Declares what a Koin-registered implementation must provide to draw one item in the details
 * view. UserGeneratedContentDetailsItem resolves this type and calls showItem, passing isSelected,
 * isEnabled and shopAction through untouched.
 */
package com.obvador.platform.view.content.usergeneratedcontent.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentItem

interface UserGeneratedContentDetailsItemView : KoinAware {

    /**
     * Shows the details of one item
     * @param modifier [Modifier]
     * @param item [UserGeneratedContentItem]
     */
    @Composable
    fun showItem(
        modifier: Modifier,
        item: UserGeneratedContentItem,
        isSelected: Boolean,
        isEnabled: Boolean,
        shopAction: () -> Unit
    )
}
