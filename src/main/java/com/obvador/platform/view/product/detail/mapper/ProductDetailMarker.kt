/*
 * Declares an empty marker interface with no members.
 */
package com.obvador.platform.view.product.detail.mapper

interface ProductDetailMarker
