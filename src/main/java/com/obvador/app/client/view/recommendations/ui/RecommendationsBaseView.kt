/*
 * Abstract base for recommendation views that passes through both the code-only and the
 * attribute-set constructors of KoinFrameLayout.
 */
package com.obvador.app.client.view.recommendations.ui

import android.content.Context
import android.util.AttributeSet
import com.obvador.core.ui.view.KoinFrameLayout

abstract class RecommendationsBaseView : KoinFrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
