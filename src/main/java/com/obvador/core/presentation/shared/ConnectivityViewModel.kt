/*
 * Exposes network connectivity as LiveData and sends non-empty search queries and screen
 * selections to an analytics tracker. The connection stream is subscribed only when start runs, so
 * connectionState holds no value before that, and the subscription is added to the inherited
 * disposables.
 */
package com.obvador.core.presentation.shared

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.analytics.v1.miscellaneous.MiscAnalyticsTracker
import com.obvador.app.platform.domain.interactor.connection.ConnectionStatusProvider
import com.obvador.app.platform.view.base.BaseViewModel
import io.reactivex.rxkotlin.addTo

class ConnectivityViewModel(
    private val connectionUseCase: ConnectionStatusProvider,
    private val miscellaneousTracker: MiscAnalyticsTracker
) : BaseViewModel(), ConnectivityContract {

    override val connectionState: MutableLiveData<Boolean> = MutableLiveData()

    private fun observeConnectionState() {
        connectionUseCase
            .observeConnectionStatus()
            .subscribe {
                connectionState.value = it
            }.addTo(disposables)
    }

    override fun trackQuery(query: String?) {
        // Null and empty strings are skipped, so an empty search box sends no menu-title event.
        if (!query.isNullOrEmpty()) {
            miscellaneousTracker.trackMenuTitle(query)
        }
    }

    override fun trackSelection(selection: String?) {
        if (!selection.isNullOrEmpty()) {
            miscellaneousTracker.trackScreenName(selection)
        }
    }

    override fun start() {
        super.start()
        observeConnectionState()
    }
}
