package com.obvador.app.platform.domain.product.models

import java.io.Serializable

/**
 * Model that will hold available filter categories.
 */
data class FilterCategory(
	val id: String = "",
	val title: String = ""
) : Serializable {

	/**
	 * Use this object to create instances of FilterCategory.
	 */
	companion object Factory {

		/**
		 * A single shared instance with an empty id and title; it is equal to any FilterCategory()
		 * built with defaults.
		 */
		val EMPTY = FilterCategory()

		/**
		 * A null id or title becomes "", so the result never holds null and compares equal to
		 * EMPTY when both are missing.
		 */
		fun create(
			id: String?,
			title: String?
		) = FilterCategory(id ?: "", title ?: "")

	}

}
