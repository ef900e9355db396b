/*
 * Finds the ViewPager child that shows the current page by comparing currentItem with each child's
 * layout params position, which is read through reflection.
 */
package com.obvador.app.platform.view

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

@Suppress("SwallowedException")
fun ViewPager.findCurrentItemView(): View? {

    try {
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            val layoutParams = child.layoutParams as ViewPager.LayoutParams

            val positionField = layoutParams.javaClass.getDeclaredField("position")
            positionField.isAccessible = true

            // Decor children have no page position, so they are skipped.
            if (!layoutParams.isDecor) {
                val position = positionField.get(layoutParams)
                if (position is Int && currentItem == position) {
                    return child
                }
            }

        }
    } catch (e: Exception) {
        // reflection failures leave the current view unresolved
    }

    // Reached when no child matches or reflection throws.
    return null
}
