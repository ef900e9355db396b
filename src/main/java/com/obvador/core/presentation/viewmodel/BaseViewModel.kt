/*
 * Base ViewModel that owns one CompositeDisposable, which subclasses reach through
 * compositeDisposable; it is disposed when the ViewModel is cleared.
 */
package com.obvador.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    protected val compositeDisposable: CompositeDisposable
        get() = disposables
}
