/*
 * Creates the size selector for an activity. It returns a new SizeSelectorDialogLauncher for each
 * call and gives it the injected SizeViewModelFactory instead of a finished view model.
 */
package com.obvador.app.platform.factory.view

import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.presentation.product.size.factory.SizeViewModelFactory
import com.obvador.app.platform.view.product.size.SizeSelectorDialogLauncher
import com.obvador.app.platform.view.product.size.SizeSelectorView
import com.obvador.app.platform.view.product.size.SizeSelectorViewFactory
import javax.inject.Inject

class SizeItemViewFactory @Inject constructor(
    private val sizeItemViewModelFactory: SizeViewModelFactory
) : SizeSelectorViewFactory {

    override fun createSizeSelectorView(activity: AppCompatActivity): SizeSelectorView {
        return SizeSelectorDialogLauncher(activity, sizeItemViewModelFactory)
    }
}
