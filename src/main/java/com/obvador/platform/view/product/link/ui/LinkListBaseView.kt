package com.obvador.platform.view.product.link.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.obvador.platform.component.product.detail.domain.model.TitledBlock

/**
 * Base Product [TitledBlock] List View
 */
abstract class LinkListBaseView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * Set up view with Product links.
     *
     * @param links the [TitledBlock] list.
     */
    abstract fun setUp(links: List<TitledBlock>)
}
