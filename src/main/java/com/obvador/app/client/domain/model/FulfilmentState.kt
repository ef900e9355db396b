/*
 * A closed set of three singleton fulfilment states that a when can cover completely.
 */
package com.obvador.app.client.domain.model

sealed interface FulfilmentState {
	object Pending : FulfilmentState
	object Available : FulfilmentState
	object Unavailable : FulfilmentState
}
