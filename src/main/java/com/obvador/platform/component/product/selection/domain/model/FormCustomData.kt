/*
 * Marker interface with no members; FormWithStock carries it as optional customData.
 */
package com.obvador.platform.component.product.selection.domain.model

interface FormCustomData
