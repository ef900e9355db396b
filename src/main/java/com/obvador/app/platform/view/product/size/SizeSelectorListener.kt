/*
 * Callback that receives the position of the size the user picked.
 */
package com.obvador.app.platform.view.product.size

interface SizeSelectorListener {

    fun onSizeSelected(index: Int)

}
