/*
 * Image view that keeps the width from normal measurement but forces its height to a fixed size
 * taken from resources.
 */
package com.obvador.app.platform.view.category

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.obvador.app.platform.util.DimensionUtils
import com.obvador.app.platform.util.SettingProvider
import com.obvador.categories.R

open class CategoriesBannerImageView(context: Context, attrs: AttributeSet?) :
        AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The dimen value is read as a number of dp and converted to pixels, so the height does
        // not change with the measured width.
        val realHeight = SettingProvider.getInstance()
                .getFloat(context, R.dimen.category_image_aspect_ratio)
        val heightPixels = DimensionUtils.dpToPx(realHeight, context)
        setMeasuredDimension(measuredWidth, heightPixels)
    }
}
