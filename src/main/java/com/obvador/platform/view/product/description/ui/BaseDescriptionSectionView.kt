/*
 * Abstract view built on KoinFrameLayout with the standard context and attrs constructor; every
 * subclass must supply a setUp that accepts a nullable Description.
 */
package com.obvador.platform.view.product.description.ui

import android.content.Context
import android.util.AttributeSet
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.component.product.detail.domain.model.Description

abstract class BaseDescriptionSectionView(
    context: Context,
    attrs: AttributeSet?
) : KoinFrameLayout(context, attrs) {

    abstract fun setUp(productDetail: Description?)
}
