package com.obvador.platform.view.product.info.poqdefault.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import com.obvador.core.ui.view.KoinFrameLayout

/**
 * The base view of an info expandable section.
 */
abstract class InfoSectionBaseView(context: Context, attrs: AttributeSet?) :
    KoinFrameLayout(context, attrs) {

    /**
     * Binds a Toolbar to a view for a Title.
     *
     * @param toolbar the toolbar to use of the item view.
     * @param scrollView the scroll view of the item view.
     * @param title the title to be attached
     */
    abstract fun bindToolbar(toolbar: Toolbar, scrollView: NestedScrollView, title: String?)

    /**
     * Sets the parent view whose height the section uses.
     */
    abstract fun setParentHeight(view: View)
}
