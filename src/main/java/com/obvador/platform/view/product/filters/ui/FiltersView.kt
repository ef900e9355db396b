/*
 * Base for a Koin-aware frame layout listing filters that observes a lifecycle, exposes whether
 * filters are applied, and offers reset and refresh calls.
 */
package com.obvador.platform.view.product.filters.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.DefaultLifecycleObserver
import com.obvador.core.ui.view.KoinFrameLayout

abstract class FiltersView(context: Context, attrs: AttributeSet?) :
    KoinFrameLayout(context, attrs), DefaultLifecycleObserver {

    abstract val areFiltersApplied: LiveData<Boolean>

    abstract fun resetFilters()

    abstract fun refresh()
}
