/*
 * Supplies the loading placeholder shown by the account view: a FrameLayout that, when
 * constructed, inflates the layout resolved from ViewIds.shimmerLayout into itself.
 */
package com.obvador.platform.view.account.account.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.account.account.ViewIds

open class ShimmerAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    init {
        View.inflate(
            context,
            resources.getResourceId(ViewIds.shimmerLayout),
            this
        )
    }
}
