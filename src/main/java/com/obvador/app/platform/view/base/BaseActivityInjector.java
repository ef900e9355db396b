/*
 * Static setters that write BaseActivity's three injected fields directly from outside the class;
 * onCreate, menu setup and onDestroy then read these fields.
 */
package com.obvador.app.platform.view.base;

import com.obvador.app.platform.util.SystemHelper;
import com.obvador.platform.cartbadge.view.CartBadgeView;

public final class BaseActivityInjector {

    public static void injectTracker(BaseActivity instance, SystemHelper tracker) {
        instance.tracker = tracker;
    }

    public static void injectCartBadgeView(BaseActivity instance, CartBadgeView cartBadgeView) {
        instance.cartBadgeView = cartBadgeView;
    }

    public static void injectMenuHandler(BaseActivity instance, MenuItemHandler menuHandler) {
        instance.menuHandler = menuHandler;
    }
}
