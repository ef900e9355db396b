package com.obvador.app.platform.domain.product.lookbook.models

import java.io.Serializable

/**
 * Hotspot on a lookbook image pointing to a product.
 */
data class LookbookHotspot internal constructor(
	val productId: Int,
	val x: Int,
	val y: Int,
	val externalId: String,
	val colorGroupId: String?
) : Serializable {

	/**
	 * Use this object to create instances of LookbookHotspot.
	 */
	companion object Factory {

		/**
		 * Maps missing values to defaults: a null productId becomes 0 and null coordinates become
		 * Int.MIN_VALUE, so an absent position stays distinguishable from zero.
		 */
		fun create(
			productId: Int?,
			x: Int?,
			y: Int?,
			externalId: String?,
			colorGroupId: String?
		) = LookbookHotspot(
			productId ?: 0,
			x ?: Int.MIN_VALUE,
			y ?: Int.MIN_VALUE,
			externalId ?: "",
			colorGroupId
		)

	}

}
