/*
 * Runs the delegate's initialization first, then starts three tag syncs that run concurrently on
 * the provider's dispatcher.
 */
package com.obvador.app.client.airship.tag

import com.obvador.app.platform.airship.tag.AirshipInitializer
import com.obvador.platform.coroutines.DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * Initializes Airship and applies tags to an Airship channel.
 */
internal class HotTopicAirshipTagInitializer(
    private val delegate: AirshipInitializer,
    private val airshipTagObservers: AirshipTagObservers,
    private val dispatcherProvider: DispatcherProvider
) :
    AirshipInitializer {

    override fun run() {
        delegate.run()

        // GlobalScope ties the syncs to no caller, so run() returns at once and nothing outside
        // cancels them. If one sync throws, the launch fails and its sibling syncs are cancelled.
        GlobalScope.launch(dispatcherProvider.getDispatcher()) {
            listOf(
                async { airshipTagObservers.observeCartItems() },
                async { airshipTagObservers.syncLoginState() },
                async { airshipTagObservers.syncCountryConfig() }
            ).awaitAll()
        }
    }
}
