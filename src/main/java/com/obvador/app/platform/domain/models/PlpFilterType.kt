/*
 * A closed set of two singleton product-list filter styles, compared by identity.
 */
package com.obvador.app.platform.domain.models

sealed class PlpFilterType {

    object Standard : PlpFilterType()

    object Alternative : PlpFilterType()
}
