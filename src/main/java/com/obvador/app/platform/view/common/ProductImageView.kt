/*
 * Image view whose height always equals its measured width times a ratio read from a string
 * resource, ignoring the height spec.
 */
package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.obvador.core.presentation.StringResources

class ProductImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The ratio is parsed on every measure. For example, width 400 and ratio 1.5 give height
        // 600, and a non-numeric string throws NumberFormatException.
        val actualHeight = context.getString(StringResources.imageViewAspectRatio).toFloat()
        val width = measuredWidth
        val height = (width * actualHeight).toInt()

        setMeasuredDimension(width, height)
    }
}
