/*
 * SwipeRefreshLayout whose progress spinner cycles through four colors from ColorResources, set at
 * construction so each instance gets the same scheme without extra setup.
 */
package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvador.core.presentation.ColorResources

class PoqSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeResources(
            ColorResources.refreshColorFirst,
            ColorResources.refreshColorSecond,
            ColorResources.refreshColorThird,
            ColorResources.refreshColorFourth
        )
    }
}
