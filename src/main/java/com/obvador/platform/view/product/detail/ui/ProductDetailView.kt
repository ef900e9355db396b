package com.obvador.platform.view.product.detail.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.DefaultLifecycleObserver
import org.koin.core.component.KoinComponent
import com.obvador.platform.component.product.detail.domain.model.DetailTarget

/**
 * The content of the product detail screen. The fragment binds it once with the product to show;
 * implementations load and render the product and keep the scroll position.
 */
abstract class ProductDetailView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), DefaultLifecycleObserver, KoinComponent {

    abstract fun getScrollState(): Int

    abstract fun setScrollState(scrollState: Int)

    /**
     * Shows the product of [productDetailArgs]; [feature] names where the user came from and
     * [initialDeeplink] is the link that opened the screen, if any.
     */
    fun bind(productDetailArgs: DetailTarget, toolbar: Toolbar, feature: String, initialDeeplink: String?) {
        setupProductDetail(productDetailArgs, toolbar, feature, initialDeeplink)
    }

    protected abstract fun setupProductDetail(
        productDetailIds: DetailTarget,
        toolbar: Toolbar,
        source: String,
        collectionId: String?
    )
}
