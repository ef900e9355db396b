/*
 * Abstract Koin-aware frame layout that also acts as a lifecycle observer; subclasses render the
 * HTML string passed to setUp.
 */
package com.obvador.platform.view.htmlcontent.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import com.obvador.core.ui.view.KoinFrameLayout

abstract class HTMLContentView(context: Context, attrs: AttributeSet?) : KoinFrameLayout(context, attrs), DefaultLifecycleObserver {

    abstract fun setUp(content: String)

}
