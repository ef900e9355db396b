package com.obvador.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import org.koin.core.component.KoinComponent

/**
 * Base for frame layouts that resolve dependencies through Koin; subclasses may call inject or get
 * from their own constructors and fields.
 */
abstract class KoinFrameLayout : FrameLayout, KoinComponent {

    /**
     * constructor
     * @param context [Context]
     */
    constructor(context: Context) : super(context)

    /**
     * constructor
     * @param context [Context]
     * @param attrs [AttributeSet]
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
