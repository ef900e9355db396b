/*
 * Base for a Koin-aware frame layout that shows one filter's options: it observes a lifecycle, is
 * bound to a filter id through setUp, and exposes an applied state and a label as LiveData.
 */
package com.obvador.platform.view.product.filters.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.DefaultLifecycleObserver
import com.obvador.core.ui.view.KoinFrameLayout

abstract class FiltersMultiSelectionDetailView(context: Context, attrs: AttributeSet?) :
    KoinFrameLayout(context, attrs), DefaultLifecycleObserver {

    abstract val areFiltersApplied: LiveData<Boolean>
    abstract val label: LiveData<String>

    /**
     * Binds [filterId] to the view
     */
    abstract fun setUp(filterId: String)

    abstract fun resetFilters()
}
