/*
 * Declares a ViewPager base for the gallery that can resolve Koin dependencies.
 */
package com.obvador.platform.view.product.gallery.fullscreengallery.ui

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import org.koin.core.component.KoinComponent

/**
 * Gallery view pager
 */
abstract class GalleryViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs), KoinComponent {

    abstract fun setupAdapter()

    /**
     * The list may be null; PoqFullScreenGalleryViewPager then leaves its adapter unchanged.
     */
    abstract fun setSource(images: List<String>?)
}
