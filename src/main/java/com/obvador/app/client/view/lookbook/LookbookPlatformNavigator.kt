/*
 * Starts the hot topic product detail screen from the held activity, and forwards all other
 * Navigator calls to the wrapped platform navigator.
 */
package com.obvador.app.client.view.lookbook

import android.app.Activity
import com.obvador.app.client.view.product.detail.ui.HotTopicProductDetailActivity
import com.obvador.app.platform.navigation.Navigator

class LookbookPlatformNavigator(private val activity: Activity,
								private val platformNavigator: Navigator
) : Navigator by platformNavigator, HotTopicNavigator {
	override fun openHotTopicProductDetail(productId: String, colorId: String?, sizeId: String?, source: String, url: String?) {
		// The intent always gets an empty list and false for the arguments the interface does not
		// expose.
		activity.startActivity(
			HotTopicProductDetailActivity.createIntent(
				activity,
				productId,
				colorId,
				sizeId,
				emptyList(),
				source,
				url,
				false
			)
		)
	}
}
