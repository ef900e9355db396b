package com.obvador.navigation.menu

import android.view.Menu
import android.view.MenuItem

/**
 * Menu callbacks for navigation.
 */
interface MenuCallbacks {

    /**
     * Handles the option menu
     * @param item menu item
     * @return true if the item is handled
     */
    fun onMenuItemSelected(item: MenuItem): Boolean

    /**
     * Inflates the menu items
     * @param menu menu
     */
    fun inflateMenu(menu: Menu)
}
