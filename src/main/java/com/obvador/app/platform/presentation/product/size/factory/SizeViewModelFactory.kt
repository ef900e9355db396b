/*
 * Creates size item view models wired to an RxJava observer that receives indices.
 */
package com.obvador.app.platform.presentation.product.size.factory

import com.obvador.app.platform.presentation.product.size.viewmodel.SizeItemViewModel
import io.reactivex.Observer

interface SizeViewModelFactory {

    fun createViewModel(indexObserver: Observer<Int>): SizeItemViewModel
}
