/*
 * Progress image view that inflates the shimmer aspect-ratio layout into itself with attachToRoot
 * true and stores the returned root in rootView.
 */
package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.obvador.core.presentation.R

class ShimmerProgressImageViewAspectRatio(context: Context, attrs: AttributeSet?) :
    ProgressImageView(context, attrs) {
    override fun inflateLayout(context: Context) {
        rootView = LayoutInflater.from(context).inflate(
            R.layout.shimmer_progress_image_view_aspect_ratio, this, true
        )
    }
}
