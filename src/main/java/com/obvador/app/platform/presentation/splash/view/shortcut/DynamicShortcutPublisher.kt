/*
 * Publishes two launcher dynamic shortcuts, wishlist and search, and each one opens SplashActivity
 * in a fresh task. Each private builder uses one constant as the intent action, the intent data
 * and the shortcut id. publishShortcuts runs the builders only on API 25 and above.
 */
package com.obvador.app.platform.presentation.splash.view.shortcut

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import com.obvador.app.platform.R
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import javax.inject.Inject

class DynamicShortcutPublisher @Inject constructor(private val context: Context) : ShortcutPublisher {

    private companion object {
        // Used as intent action, intent data and shortcut id
        const val SEARCH_SHORTCUT = "products/search"
        const val WISHLIST_SHORTCUT = "wishlist"
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun createSearchShortcut(): ShortcutInfo {
        // The action and the data both carry the constant, for example action "products/search"
        // with data URI "products/search".
        val intent = Intent(SEARCH_SHORTCUT,
                Uri.parse(SEARCH_SHORTCUT), context, SplashActivity::class.java)
        // Combining NEW_TASK with CLEAR_TASK discards any existing task, so the shortcut starts
        // from SplashActivity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The shortcut id equals the intent action, so publishing again replaces this shortcut
        // rather than duplicating it.
        return ShortcutInfo.Builder(context, SEARCH_SHORTCUT)
                .setShortLabel(context.getString(R.string.shortcut_search))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_search))
                .setIntent(intent)
                .build()
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun createWishlistShortcut(): ShortcutInfo {
        val intent = Intent(WISHLIST_SHORTCUT,
                Uri.parse(WISHLIST_SHORTCUT), context, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        return ShortcutInfo.Builder(context, WISHLIST_SHORTCUT)
                .setShortLabel(context.getString(R.string.shortcut_wishlist))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_wishlist))
                .setIntent(intent)
                .build()
    }

    override fun publishShortcuts() {
        // ShortcutManager exists only from API 25 (N_MR1), so older devices get no shortcuts.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val manager = context.getSystemService(ShortcutManager::class.java)
            // Assigning dynamicShortcuts replaces the whole previous set, and a null manager skips
            // publishing.
            manager?.dynamicShortcuts = listOf(createWishlistShortcut(), createSearchShortcut())
        }
    }
}
