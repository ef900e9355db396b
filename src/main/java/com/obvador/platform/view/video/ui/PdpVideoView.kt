package com.obvador.platform.view.video.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.view.video.model.ProductVideo

/**
 * Base view that shows a [ProductVideo] and can be added as an observer of a lifecycle.
 */
abstract class PdpVideoView : KoinFrameLayout, DefaultLifecycleObserver {

    /**
     * Both arguments are passed to the base so attributes from an XML layout reach the frame
     * layout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Binds the given [ProductVideo] to this view
     */
    abstract fun setUp(productVideo: ProductVideo)
}
