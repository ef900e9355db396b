/*
 * Placeholder frame that inflates the shimmer categories layout into itself when constructed; the
 * layout id goes through getResourceId before inflation, and the frame adds no other behaviour.
 */
package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.catalogue.categoriesv2.R

open class ShimmerCategoriesView(context: Context, attrs: AttributeSet?) : FrameLayout(
    context,
    attrs
) {

    init {
        inflate(
            context,
            resources.getResourceId(
                R.layout.shimmer_categories_view
            ),
            this
        )
    }
}
