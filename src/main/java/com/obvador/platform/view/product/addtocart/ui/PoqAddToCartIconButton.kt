/*
 * Default icon implementation: it draws the shared painterIconButton with a fixed drawable and an
 * add-to-cart content description, and passes enabled and onClick straight through.
 */
package com.obvador.platform.view.product.addtocart.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.obvador.platform.core.ui.compose.button.painterIconButton
import com.obvador.platform.view.product.list.DrawableResources
import com.obvador.platform.view.product.list.ProductListStrings

class PoqAddToCartIconButton : AddToCartIconButtonContract {
    @Composable
    override fun showIconButton(modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
        // The caller's modifier is kept and the test tag is added to it, so UI tests can find the
        // button by that tag.
        painterIconButton(
            painter = painterResource(id = DrawableResources.ICON_EMPTY),
            descriptionId = stringResource(id = ProductListStrings.ADD_TO_CART),
            modifier = modifier.testTag("addToCartTag"),
            hasRipple = true,
            enabled = enabled,
            onClick = onClick
        )
    }
}
