/*
 * Builds the launch intent for a product detail subclass: the base activity's factory builds the
 * intent from the arguments, then the target is switched to this class.
 */
package com.obvador.app.client.view.product.detail.ui

import android.content.Context
import android.content.Intent
import com.obvador.platform.view.product.detail.model.ProductDetailArgs
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity

class HotTopicProductDetailActivity : ProductDetailActivity() {

    companion object {
        fun createIntent(
            context: Context,
            productId: String,
            listingId: String?,
            variantId: String?,
            selectedFormIds: List<String>?,
            source: String,
            url: String?,
            isModal: Boolean,
        ): Intent = ProductDetailActivity.createIntent(
            context,
            ProductDetailArgs.create(
                productId,
                listingId,
                variantId,
                selectedFormIds,
                source,
                appendZoomParam(url),
                isModal,
            ),
        )
            .setClassName(context, HotTopicProductDetailActivity::class.java.canonicalName)

        /**
         * Adds the zoom suffix only once. A url that already contains it, or a null url, comes
         * back unchanged. For example, a url ending in .jpg gains ?$pdp_hero_zoom$.
         */
        private fun appendZoomParam(url: String?): String? =
            url?.takeIf { "?\$pdp_hero_zoom\$" !in it }?.plus("?\$pdp_hero_zoom\$") ?: url
    }
}
