package com.obvador.platform.view.product.link.ui

import android.content.Context
import android.util.AttributeSet
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.component.product.detail.domain.model.TitledBlock

/**
 * Base Product [TitledBlock] Section View.
 *
 * @param context the [Context] to use within the view.
 * @param attrs the [AttributeSet] to use with this view.
 */
abstract class LinkSectionBaseView(context: Context, attrs: AttributeSet?) :
        KoinFrameLayout(context, attrs){

    /**
     * Set up view with Product [TitledBlock] link.
     *
     * @param link the [TitledBlock] link .
     */
    abstract fun setUp(link: TitledBlock)
}
