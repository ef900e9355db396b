/*
 * Provides an empty, stateless implementation of the ProductDetailMarker interface.
 */
package com.obvador.platform.view.product.detail.mapper

class ProductDetailMarkerImpl : ProductDetailMarker
