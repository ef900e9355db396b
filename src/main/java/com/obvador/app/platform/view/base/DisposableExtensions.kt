package com.obvador.app.platform.view.base

import io.reactivex.disposables.Disposable

/**
 * Adds a disposable to a viewModel.
 *
 * @param baseViewModel the viewModel to add the Disposable to.
 */
fun Disposable.addDisposable(
        baseViewModel: BaseViewModel
) {
    // The view model holds the disposable, so its lifetime follows the view model's.
    baseViewModel.addDisposable(this)
}
