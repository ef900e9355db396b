package com.obvador.app.platform.presentation.splash.viewModel

import com.obvador.app.platform.domain.interactor.splash.SplashDestinationUseCase
import com.obvador.app.platform.domain.interactor.splash.model.SplashState
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.presentation.system.DialogMessageFactory
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.view.base.addDisposable
import com.obvador.core.presentation.livedata.SingleEventLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Runs the splash use case and delivers the resulting state as a single event, or an error dialog
 * through showErrorStream.
 */
open class SplashStateSourceImpl
@Inject
constructor(private val splashUseCase: SplashDestinationUseCase,
            private val errorDialogMessageFactory: DialogMessageFactory) : BaseViewModel(), SplashStateSource {
    private val showErrorPublishSubject: PublishSubject<DialogMessage> = PublishSubject.create()
    // hide exposes the subject only as an Observable, so callers cannot push errors into it.
    override val showErrorStream: Observable<DialogMessage> = showErrorPublishSubject.hide()

    /**
     * LiveData to send an event to the view
     */
    override val splashStateLiveData = SingleEventLiveData<SplashState>()

    /**
     * Handles the [result] to either send the splash state or show an error
     */
    private fun handleSubscription(result: RepositoryModel<SplashState>) {
        // On failure nothing is sent on splashStateLiveData, so the splash flow stops until start
        // runs again.
        when (result.isSuccess) {
            true -> splashStateLiveData.postValue(result.data)
            false -> showErrorDialog(result.message)
        }
    }

    /**
     * Emits an error dialog built from the [typeOfError] message
     */
    private fun showErrorDialog(typeOfError: String) {
        showErrorPublishSubject.onNext(errorDialogMessageFactory.createErrorMessage(typeOfError))
    }

    /**
     * It executes all the splash calls needed for determining which event must be sent
     */
    override fun start() {
        // Results are handled on the main thread because they set LiveData and emit dialogs to the
        // view; the subscription is disposed with this view model.
        splashUseCase.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleSubscription(it) }
                .addDisposable(this)
    }
}
