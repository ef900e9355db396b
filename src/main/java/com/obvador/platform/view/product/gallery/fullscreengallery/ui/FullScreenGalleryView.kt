/*
 * Declares a frame layout base for the full-screen gallery that also observes a lifecycle.
 */
package com.obvador.platform.view.product.gallery.fullscreengallery.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import com.obvador.core.ui.view.KoinFrameLayout

/**
 * Full screen gallery custom view
 */
abstract class FullScreenGalleryView(context: Context, attrs: AttributeSet?) :
    KoinFrameLayout(context, attrs), DefaultLifecycleObserver {

    /**
     * Called by PoqFullScreenGalleryFragment after the view is inflated and registered as a
     * lifecycle observer.
     */
    abstract fun initialize()
}
