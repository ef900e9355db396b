package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.ViewParent
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Scalable Image view with max height one screen
 */
class ScalableImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /**
     * When this flag is true, the image height is limited to the height of the parent recycler view
     */
    var maximumHeightOneScreen = false

    /**
     * Height of image to scalate
     */
    var imageHeight: Int? = null
        set(value) {
            field = value
            updateLayout()
        }

    /**
     * Width of image to scalate
     */
    var imageWidth: Int? = null
        set(value) {
            field = value
            updateLayout()
        }

    /**
     * Invalidate the view when both image dimensions are known
     */
    private fun updateLayout() {
        // Relayout only once both dimensions are set, so setting them one by one triggers a single
        // pass.
        if (imageHeight != null && imageWidth != null) {
            invalidate()
            requestLayout()
        }
    }

    /**
     * Get the recycler view parent of the view to take height as reference to scale the image
     */
    private fun getRecyclerViewParent(): RecyclerView? {

        // A detached view has no parent, so no recycler view height applies.
        var recyclerViewParent: ViewParent? = parent ?: return null

        while (recyclerViewParent != null) {
            if (recyclerViewParent is RecyclerView) {
                return recyclerViewParent
            }

            recyclerViewParent = recyclerViewParent.parent
        }

        return null
    }

    /**
     * Get the parent recycler view measures
     */
    private fun getRecyclerViewParentHeight(): Int? {
        return getRecyclerViewParent()?.measuredHeight
    }

    /**
     * Sets the measures of the layout calculating the new image height
     * from the image aspect ratio and the measured width
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Until both dimensions are known the default measurement from the superclass stands.
        if (imageHeight == null || imageWidth == null) {
            return
        }
        // Height keeps the image aspect ratio against the measured width, e.g. 1200x800 image at
        // width 400 gives 1200 * 400 / 800 = 600. Multiplication runs first so integer division
        // does not lose the ratio.
        var height = imageHeight!! * measuredWidth / imageWidth!!

        getRecyclerViewParentHeight()?.let {
            // Only when the scaled height exceeds the recycler view height and the flag is set is
            // the height capped; centre crop then fills the capped box instead of letterboxing.
            if (height > it && maximumHeightOneScreen) {
                scaleType = ImageView.ScaleType.CENTER_CROP
                height = it
            }
        }

        setMeasuredDimension(measuredWidth, height)
    }
}
