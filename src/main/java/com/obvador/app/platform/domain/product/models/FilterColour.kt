package com.obvador.app.platform.domain.product.models

import java.io.Serializable

/**
 * Model that will hold available filter colours.
 */
data class FilterColour(
	val id: String = "",
	val title: String = ""
) : Serializable {

	/**
	 * Use this object to create instances of FilterColour.
	 */
	companion object Factory {

		/**
		 * A single shared instance with an empty id and title; it is equal to any FilterColour()
		 * built with defaults.
		 */
		val EMPTY = FilterColour()

		/**
		 * A null id or title becomes "", so the result never holds null and compares equal to
		 * EMPTY when both are missing.
		 */
		fun create(
			id: String?,
			title: String?
		) = FilterColour(id ?: "", title ?: "")

	}

}
