/*
 * Maps toolbar and menu item ids to navigator calls. onMenuItemSelected returns true once an id
 * has started a navigation, and false for any other id so the caller can handle that item itself.
 */
package com.obvador.app.platform.view.base

import android.view.MenuItem
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.shared.presentation.R

class NavigationMenuListener(private val navigator: Navigator) : MenuItemHandler {

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home (up) button goes back.
            android.R.id.home ->
                navigator.goBack()
            R.id.sorting_clear_action ->
                navigator.goBackToHome(null)
            R.id.toolbar_dialog_close_action ->
                navigator.openSearch()
            R.id.toolbar_search_close_action ->
                navigator.openFavouriteStore()
            R.id.toolbar_search_open_menu_action ->
                navigator.openFindStore(true)
            R.id.toolbar_search_open_action ->
                navigator.goToSearch()
            R.id.menu_account_login_action ->
                navigator.openAccountTab()
            else ->
                return false
        }
        // Only reached after a matched branch, because the else branch has already returned false.
        return true
    }
}
