package com.obvador.platform.view.checkout.webcheckout.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import org.koin.core.component.KoinComponent

/**
 * Base class for web checkout views: the screen loads the checkout and hands its back and close
 * actions to the view.
 */
abstract class WebCheckoutView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), KoinComponent, DefaultLifecycleObserver {

    /** Starts the checkout and shows its page. */
    abstract fun load()

    /** Back step inside the checkout. */
    abstract fun back()

    /** Leaves the checkout. */
    abstract fun close()
}
