/*
 * Base for a FrameLayout categories view that subclasses attach and detach through bind and
 * unbind, and that can observe a lifecycle.
 */
package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import org.koin.core.component.KoinComponent

abstract class CategoriesView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    KoinComponent,
    LifecycleObserver {

    abstract fun bind()

    abstract fun unbind()
}
