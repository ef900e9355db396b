package com.obvador.app.platform.presentation.splash.viewModel

import androidx.lifecycle.LiveData
import com.obvador.app.platform.domain.interactor.splash.model.SplashState
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.view.base.Lifecycle
import io.reactivex.Observable

/**
 * Source of the splash destination state and of errors raised while computing it.
 */
interface SplashStateSource : Lifecycle {
    /**
     * Emits errors of the SplashUseCase
     */
    val showErrorStream: Observable<DialogMessage>

    /**
     * Event used to trigger the splash state
     */
    val splashStateLiveData: LiveData<SplashState>
}
