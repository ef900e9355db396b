/*
 * Holds a serializable lookbook image: its picture id, url, product count, hotspots and three
 * product id lists. The constructor is internal, so code outside the module builds instances
 * through Factory.create, which replaces each null argument with a default.
 */
package com.obvador.app.platform.domain.product.lookbook.models

import java.io.Serializable

/**
 * Lookbook image model.
 */
data class LookbookImage internal constructor(
	val pictureId: Int,
	val url: String,
	val numberOfProducts: Int,
	val hotspots: List<LookbookHotspot>,
	val productExternalIds: List<String>,
	val productIds: List<Int>,
	val productCompatibilityIds: List<String>
) : Serializable {

	/**
	 * Use this object to create instances of LookbookImage.
	 */
	companion object Factory {

		/**
		 * Each null becomes 0, an empty string or an empty list, so create(null, null, null, null,
		 * null, null, null) gives pictureId 0, url "" and four empty lists; nothing checks that
		 * numberOfProducts matches any list size.
		 */
		fun create(
			pictureId: Int?,
			url: String?,
			numberOfProducts: Int?,
			hotspots: List<LookbookHotspot>?,
			productExternalIds: List<String>?,
			productIds: List<Int>?,
			productCompatibilityIds: List<String>?
		) = LookbookImage(
			pictureId ?: 0,
			url ?: "",
			numberOfProducts ?: 0,
			hotspots ?: listOf(),
			productExternalIds ?: listOf(),
			productIds ?: listOf(),
			productCompatibilityIds ?: listOf()
		)

	}

}
