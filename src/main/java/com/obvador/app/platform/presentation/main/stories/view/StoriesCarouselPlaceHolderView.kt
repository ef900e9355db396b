/*
 * Placeholder for the stories carousel. When it is built, it inflates the phone or tablet
 * placeholder layout into itself through data binding.
 */
package com.obvador.app.platform.presentation.main.stories.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.AppFeatureKeys
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.util.SettingProvider

class StoriesCarouselPlaceHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * layout and isTablet are getters, not stored fields, so reading them here works even though
     * they are declared after this block.
     */
    init {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            layout,
            this,
            true
        )
    }

    private val isTablet: Boolean
        get() = SettingProvider.getInstance().getBoolean(context, AppFeatureKeys.isTablet)

    private val layout: Int
        get() = if (isTablet) {
            LayoutIds.storiesPlaceholderTablet
        } else {
            LayoutIds.storiesPlaceholder
        }
}
