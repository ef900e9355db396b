package com.obvador.app.platform.view.base;

import android.view.MenuItem;

/**
 * Lets screens handle menu items before the default handling.
 */
public interface MenuItemHandler {

    /**
     * Handle menu item events.
     *
     * @param item The menu item.
     * @return True if the handler has handled the event. False, otherwise.
     */
    boolean onMenuItemSelected(MenuItem item);
}
