/*
 * Builds a size selector view bound to a given activity.
 */
package com.obvador.app.platform.view.product.size

import androidx.appcompat.app.AppCompatActivity

interface SizeSelectorViewFactory {

    fun createSizeSelectorView(activity: AppCompatActivity): SizeSelectorView

}
