/*
 * Inflates a menu resource with the hosting activity's inflater, then sets tinted icons on two
 * items and gives the cart badge item's action view to the injected CartBadgeView. Item selections
 * are passed straight to the MenuItemHandler. inflateMenu drives the whole setup, and the helpers
 * only work after inflation because they look items up by id in the inflated menu.
 */
package com.obvador.navigation.menu

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import com.obvador.app.platform.shared.presentation.ColorResources
import com.obvador.app.platform.shared.presentation.IntegerResources
import com.obvador.app.platform.shared.presentation.MenuIds
import com.obvador.app.platform.shared.presentation.StyleResources
import com.obvador.app.platform.view.base.MenuItemHandler
import com.obvador.platform.cartbadge.view.CartBadgeView
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getTintedDrawable

/**
 * Inflates the navigation menu items
 * @param context context
 * @param cartBadgeView a cart badge view
 * @param menuHandler a menu handler
 */
class CartBadgeMenu(
    private val context: Context,
    private val cartBadgeView: CartBadgeView,
    private val menuHandler: MenuItemHandler
) : MenuCallbacks {

    /**
     * Turns the given resource id into a drawable tinted with the shared style, via the
     * getTintedDrawable extension on the context.
     */
    private fun loadIcon(id: Int) = context.getTintedDrawable(
        id,
        StyleResources.STYLE_ID
    )

    private fun bindCartBadge(menu: Menu) {
        // The inflated menu must contain the cart badge item, since its action view is read with
        // no null check on the item.
        val item = menu.findItem(MenuIds.CART_BADGE_ITEM_ID)
        val actionView = item.actionView

        // If the item has no action view, nothing is tinted and the badge view is never given a
        // view.
        actionView?.run {
            val drawable = loadIcon(ColorResources.COLOR_ID_ONE)
            // The action view's layout must contain the icon view, or the non-null assertion
            // throws.
            findViewById<ImageView>(MenuIds.CART_BADGE_ICON_ID)!!.setImageDrawable(drawable)

            // The badge view receives the action view only after its icon is set.
            cartBadgeView.setActionView(this)
        }
    }

    private fun setMenuIcons(menu: Menu) {
        menu.findItem(MenuIds.ICON_ITEM_ONE_ID)
            .setIcon(loadIcon(ColorResources.COLOR_ID_TWO))

        menu.findItem(MenuIds.ICON_ITEM_TWO_ID)
            .setIcon(loadIcon(ColorResources.COLOR_ID_THREE))
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean = menuHandler.onMenuItemSelected(item)

    override fun inflateMenu(menu: Menu) {
        context.getFragmentActivity().menuInflater.inflate(
            IntegerResources.INTEGER_ID,
            menu
        )

        // Both steps run after inflation, because findItem can only see items the inflater has
        // added.
        setMenuIcons(menu)
        bindCartBadge(menu)
    }
}
