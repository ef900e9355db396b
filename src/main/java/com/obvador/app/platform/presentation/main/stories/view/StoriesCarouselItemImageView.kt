/*
 * Image view that forces a fixed size, whatever the layout asks for. The size comes from the
 * screen width and an aspect ratio from cloud config.
 */
package com.obvador.app.platform.presentation.main.stories.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.obvador.app.platform.data.storage.CloudConfigStorage
import com.obvador.app.platform.util.screenWidth
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Suppress("FINAL_UPPER_BOUND")
class StoriesCarouselItemImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), KoinComponent {

    /**
     * The width is 70% of the screen, computed once when the view is built: a 1080 px screen gives
     * 756 px.
     */
    private val measuredWidth = (screenWidth(context) * 0.7f).toInt()
    /**
     * The height divides that width by the ratio fetched through Koin; a ratio of 1.5 gives 504
     * px.
     */
    private val measuredHeight = (measuredWidth / get<CloudConfigStorage>().getStoriesCarouselImageRatio()).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        setMeasuredDimension(measuredWidth, measuredHeight)
    }
}
