package com.obvador.platform.core.ui.navigation

import android.view.View
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.Navigator

/**
 * If this controller currently sits on our anchor destination, jump straight to the next one.
 * If not, ignore the call.
 */
fun View.navigateFromView(@IdRes anchorId: Int, next: NavDirections, extras: Navigator.Extras? = null) {
    // Looks up the NavController that owns this view, then applies the same anchor check.
    val controller = Navigation.findNavController(this)
    controller.navigateFromController(anchorId, next, extras)
}

/**
 * Same idea as the View overload above, but for code that already holds a NavController.
 */
fun NavController.navigateFromController(@IdRes anchorId: Int, next: NavDirections, extras: Navigator.Extras? = null) {
    val current = currentDestination
    // A null current destination or any other destination makes this a no-op, which stops a
    // repeated tap from navigating twice.
    if (current?.id == anchorId) {
        // The extras overload is only used when extras are given; otherwise the plain
        // navigate(next) call is made.
        if (extras != null) {
            navigate(next, extras)
        } else {
            navigate(next)
        }
    }
}
