package com.obvador.platform.view.content.usergeneratedcontent.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest
import com.obvador.platform.core.ui.compose.PoqAbstractComposeView
import org.koin.core.component.KoinComponent

/**
 * Hosts compose content and observes the lifecycle; Koin injection is available to subclasses
 * through KoinComponent.
 */
public abstract class UserGeneratedContentCarouselView(context: Context, attrs: AttributeSet?) :
    PoqAbstractComposeView(context, attrs), DefaultLifecycleObserver, KoinComponent {

    /**
     * Sets the content to display.
     *
     * @param [id] identifies this ugc post to cache data
     * @param [userGeneratedContentRequest] parameters of the UGC configuration
     * @param [productId] optional id of the related product.
     * @param [tag] optional tag.
     * @param [isVisible] callback to get notified when the visibility of the list changes.
     * @param [itemClicked] callback invoked with the index of the clicked item.
     */
    abstract fun setUp(
        id: String,
        productId: String? = null,
        tag: String? = null,
        userGeneratedContentRequest: UserGeneratedContentRequest,
        isVisible: (Boolean) -> Unit = {},
        itemClicked: (index: Int) -> Unit
    )
}
