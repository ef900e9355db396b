/*
 * Publishes two launcher shortcuts, wishlist and search, as the app's dynamic shortcuts. Each
 * shortcut is built from an id that doubles as the intent action and data URI, and it targets
 * HotTopicSplashActivity, which reads that action to route onward. publishShortcuts is the only
 * entry point and replaces the whole dynamic set each time it runs.
 */
package com.obvador.app.client.view.splash.shortcut

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import com.boxlunch.android.R
import com.obvador.app.client.view.splash.HotTopicSplashActivity
import com.obvador.app.platform.presentation.splash.view.shortcut.ShortcutPublisher
import javax.inject.Inject

class ShortcutInstaller @Inject constructor(private val context: Context) : ShortcutPublisher {
    companion object {
        /**
         * Each id is used three times: as the shortcut id, the intent action and the parsed data
         * URI, so renaming one changes all three.
         */
        private const val SEARCH_SHORTCUT_ID = "products/search"
        private const val WISHLIST_SHORTCUT_ID = "wishlist"
    }

    /**
     * Creates the shortcut that launches the search view.
     */
    private fun createSearchShortcut(): ShortcutInfo {
        val searchIntent = Intent(SEARCH_SHORTCUT_ID, Uri.parse(SEARCH_SHORTCUT_ID), context, HotTopicSplashActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK drops any existing task, so the splash screen always starts
            // fresh, never on top of an old back stack.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        return ShortcutInfo.Builder(context, SEARCH_SHORTCUT_ID)
            .setShortLabel(context.getString(R.string.title_shortcut_search))
            .setIcon(Icon.createWithResource(context, R.drawable.shortcut_search))
            .setIntent(searchIntent)
            .build()
    }

    /**
     * Creates the shortcut that launches the wishlist view.
     */
    private fun createWishlistShortcut(): ShortcutInfo {
        val wishlistIntent = Intent(WISHLIST_SHORTCUT_ID, Uri.parse(WISHLIST_SHORTCUT_ID), context, HotTopicSplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        return ShortcutInfo.Builder(context, WISHLIST_SHORTCUT_ID)
            .setShortLabel(context.getString(R.string.title_shortcut_wish_list))
            .setIcon(Icon.createWithResource(context, R.drawable.shortcut_wish_list))
            .setIntent(wishlistIntent)
            .build()
    }

    override fun publishShortcuts() {
        // ShortcutManager exists only from API 25 (N_MR1), so earlier devices publish nothing; a
        // null service is also skipped by the safe call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Assigning dynamicShortcuts replaces every dynamic shortcut previously set, so
            // repeated calls leave exactly these two, listed wishlist first.
            context.getSystemService(ShortcutManager::class.java)?.dynamicShortcuts = listOf(
                createWishlistShortcut(), createSearchShortcut()
            )
        }
    }
}
