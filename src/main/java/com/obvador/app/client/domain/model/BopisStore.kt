/*
 * Holds one store's pickup details: optional phone and distance, stock and pre-order state, and
 * delivery message.
 */
package com.obvador.app.client.domain.model

data class BopisStore(
	val id: String,
	val name: String,
	val address: String,
	val city: String,
	val county: String,
	val postCode: String,
	val phoneNumber: String?,
	val distance: Double?,
	val isInStock: Boolean,
	val deliveryMessage: String,
	val isPreOrder: Boolean,
)
