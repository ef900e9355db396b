/*
 * Starts the three tag sync loops together in one coroutine on the provided dispatcher and returns
 * at once. The job is not kept, so nothing shown here cancels it.
 */
package com.obvador.app.platform.airship.tag

import com.obvador.platform.coroutines.DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class AirshipTagInitializerImpl(
    private val airshipTagObservers: AirshipTagObservers,
    private val dispatcherProvider: DispatcherProvider
) : AirshipInitializer {
    override fun run() {
        GlobalScope.launch(dispatcherProvider.getDispatcher()) {
            // The async children run concurrently. awaitAll resumes only after all three finish,
            // and a failure in one cancels the launch and its siblings.
            listOf(
                async { airshipTagObservers.syncCartItemCount() },
                async { airshipTagObservers.syncLoginState() },
                async { airshipTagObservers.syncCountryConfig() }
            ).awaitAll()
        }
    }
}
