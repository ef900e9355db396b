/*
 * Keeps a toolbar's background in step with a scroll view's position. It listens for scroll
 * changes on the view tree and removes that listener once the toolbar leaves the window.
 */
package com.obvador.platform.view.product.detail.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.Toolbar
import com.obvador.platform.view.product.detail.ColorResources

/**
 * canScrollVertically(-1) is true whenever the content can still move up, that is, whenever the
 * view is not at its top.
 */
private fun backgroundForScroll(scrollView: View) =
    if (scrollView.canScrollVertically(-1)) {
        ColorResources.scrolledToolbarBackground
    } else {
        ColorResources.topToolbarBackground
    }

fun Toolbar.bindToolbarScroll(scrollView: View) {
    // A single listener instance, so that the same one is removed on detach
    val toolbarBackgroundUpdater = ViewTreeObserver.OnScrollChangedListener {
        setBackgroundResource(backgroundForScroll(scrollView))
    }

    scrollView.viewTreeObserver
        .addOnScrollChangedListener(toolbarBackgroundUpdater)

    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
        }

        // Both listeners are removed here; without the second removal, the view tree would keep
        // updating the detached toolbar.
        override fun onViewDetachedFromWindow(view: View) {
            view.removeOnAttachStateChangeListener(this)
            scrollView.viewTreeObserver
                .removeOnScrollChangedListener(toolbarBackgroundUpdater)
        }
    })
}
