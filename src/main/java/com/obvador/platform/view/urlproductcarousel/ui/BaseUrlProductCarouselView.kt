/*
 * Abstract FrameLayout base for URL product carousel views that can resolve dependencies through
 * Koin; callers configure a concrete view by passing a UrlProductCarousel to setUp.
 */
package com.obvador.platform.view.urlproductcarousel.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.obvador.platform.view.urlproductcarousel.model.UrlProductCarousel
import org.koin.core.component.KoinComponent

abstract class BaseUrlProductCarouselView(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs), KoinComponent {

    abstract fun setUp(urlProductCarousel: UrlProductCarousel)
}
