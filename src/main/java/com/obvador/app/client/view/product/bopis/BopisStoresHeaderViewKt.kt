/*
 * A top-level extension that passes name, size and color to setDetails unchanged.
 */
@file:JvmName("BopisStoresHeaderViewKt")

package com.obvador.app.client.view.product.bopis

fun BopisStoresHeaderView.setHeaderDetails(name: String?, size: String?, color: String?) {
  this.setDetails(name, size, color)
}
