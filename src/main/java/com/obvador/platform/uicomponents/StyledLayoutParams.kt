/*
 * Extends FrameLayout params by reading one integer attribute from a supplied styleable array when
 * the params are built.
 */
package com.obvador.platform.uicomponents

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Layout params with custom attr helpers.
 */
open class StyledLayoutParams(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: IntArray,
    styleable: Int
) : FrameLayout.LayoutParams(context, attrs) {

    /**
     * Get styled int from defStyleAttr.
     */
    val styleableInteger: Int

    init {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, defStyleAttr)
        // Yields -1 when the attribute is unset; styleable is an index into defStyleAttr, not an
        // attribute id.
        styleableInteger = ta.getInteger(styleable, -1)
        // Recycled right after the read, so the array must not be touched again.
        ta.recycle()
    }

    companion object
}
