package com.obvador.platform.view.wishlistv3.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import org.koin.core.component.KoinComponent

/**
 * Base view of the wishlist component
 */
abstract class WishlistView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), KoinComponent, DefaultLifecycleObserver {

    /**
     * Called explicitly to render the initial state of the component
     */
    abstract fun render()

    /**
     * Called by the hosting fragment to release the component
     */
    abstract fun release()
}
