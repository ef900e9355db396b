package com.obvador.app.client.view.lookbook

/**
 * Navigation for opening a product detail from a hot topic; colour, size and url are optional.
 */
interface HotTopicNavigator {
	/**
	 * Open Hot Topic Product detail
	 * @param productId  product id
	 * @param colorId    color id
	 * @param sizeId     size id
	 * @param source     source
	 * @param url        url
	 */
	fun openHotTopicProductDetail(
			productId: String,
			colorId: String?,
			sizeId: String?,
			source: String,
			url: String?
	)
}
